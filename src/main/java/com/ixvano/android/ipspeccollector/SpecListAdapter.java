/*
 * Feeds an ExpandableListView of spec items. Group rows bind string maps to TextViews, and each
 * child row shows an item name, its result, a favorite star, an API info button and, for items in
 * Constants.codeListBC, a more button. While binding a child, bindChildView records the row's flat
 * position under the hashCode of the star, more and API views. Click handlers can then map the
 * clicked view back to a row with getStarPosition, getMorePosition and getApiPosition. The more
 * and API listeners are copied onto the buttons at bind time, so setMoreClickListener and
 * setApiClickListener need to run before rows are drawn.
 */
package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnHoverListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.util.FieldExtractor;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecListAdapter extends BaseExpandableListAdapter implements OnClickListener {	// スペック項目を表示するエクスパンダブルリストアダプタ
	protected int groupLayout;
	protected int childLayout;
	protected int selectedChildLayout;
	/**
	 * -1 matches no group position; nothing in this class assigns another value.
	 */
	protected int selectedGroup	= -1;
	protected Context context;
	protected List<Map<String, String>> groups;
	protected String[] groupFrom;
	protected int[] groupTo;
	/**
	 * Indexed by group, then by child; each map holds its SpecItem under "specResult".
	 */
	protected List<List<Map<String, SpecItem>>> children;
	protected String[] childFrom;
	protected int[] childTo;
	protected LayoutInflater layoutInflater;
	protected WindowManager windowManager;
	protected boolean filterEnabled;
	/**
	 * These three maps key a view's hashCode to the flat child position last bound into that view.
	 * Because rows are recycled, a rebind overwrites the entry with the new position.
	 */
	protected Map<Integer, Integer> starPositions;
	protected Map<Integer, Integer> moreButtonPositions;
	protected Map<Integer, Integer> apiButtonPositions;
	/**
	 * clickListener receives star clicks through onClick, while moreClickListener and
	 * apiInfoClickListener are set on the buttons directly.
	 */
	protected OnClickListener clickListener;
	protected OnClickListener moreClickListener;
	protected OnClickListener apiInfoClickListener;
	
	public SpecListAdapter(
			Context context,
			List<Map<String, String>> groups,
			int groupLayout,
			String[] groupFrom,
			int[] groupTo,
			List<List<Map<String, SpecItem>>> children,
			int childLayout,
			String[] childFrom,
			int[] childTo ) {
		this.groups = groups;
		this.groupLayout = groupLayout;
		this.groupFrom = groupFrom;
		this.groupTo = groupTo;
		this.childLayout = childLayout;
		// Starts equal to childLayout, so the last child uses the same layout unless a subclass
		// assigns another id.
		this.selectedChildLayout = childLayout;
		this.children = children;
		this.childFrom = childFrom;
		this.childTo = childTo;
		this.starPositions = new HashMap<Integer, Integer>();
		this.moreButtonPositions = new HashMap<Integer, Integer>();
		this.apiButtonPositions = new HashMap<Integer, Integer>();
		this.windowManager = (WindowManager)context.getSystemService( Context.WINDOW_SERVICE );
		this.layoutInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		this.filterEnabled = true;
		this.context = context;
	}

	public void setItemClickListener( OnClickListener onClickListener ) {
		this.clickListener = onClickListener;
	}
	
	/**
	 * Resolves each id in AppConstants.NOT_SUPPORTED_STRING_IDS through the context, building a
	 * new list on each call for isGroupMatching.
	 */
	private List<String> loadSpecNames() {
		List<String> mSpecNames = new ArrayList<String>();		// 新たに、リソースファイル(strings)の画面表示文字を登録し、最後にmSpecNamesとして保存する
		for(int i=0; i < AppConstants.NOT_SUPPORTED_STRING_IDS.length; i++) {
			mSpecNames.add(context.getString(AppConstants.NOT_SUPPORTED_STRING_IDS[i]));
		}
		return mSpecNames;
	}
	
	@Override
	public Object getChild( int groupPosition, int childPosition ) {	// getChild/getGroup 両者の順序は、データに従っているようだ
		return children.get( groupPosition ).get( childPosition );
	}

	@Override
	public long getChildId( int groupPosition, int childPosition ) {
		return childPosition;
	}
	
	/**
	 * Sums the sizes of all earlier groups and adds childPosition; e.g. sizes 3, 2 and 4 put group
	 * 2 child 1 at 3 + 2 + 1 = 6. This is the number stored in the position maps.
	 */
	protected int getFlatChildPosition( int groupPosition, int childPosition ) {
		int position = 0;
		for( int i = 0; i < children.size(); i++ ) {
			if( i == groupPosition ) {
				position += childPosition;
				break;
			}
			position += children.get( i ).size();
		}
		
		return position;
	}
	
	/**
	 * childTo needs at least three ids, and the childTo[0] view must exist because its padding is
	 * read before any null check. Whenever the childTo[1] view exists, the row also needs
	 * R.id.more and R.id.apiinfo buttons.
	 */
	protected void bindChildView(
			View view,
			Map<String, SpecItem> child,
			String[] childFrom,
			int[] childTo,
			int position,
			int width ) {	// 子項目のビューにデータを設定する
		int toLength = childTo.length;
		// A throwaway ImageView loaded with the plus drawable supplies that drawable's minimum
		// width for the layout math.
		ImageView imageView = new ImageView( view.getContext() );
		int defaultWidth;
		int[] toLineWidth = new int[toLength - 1];
		TextView textView;
		
		imageView.setImageResource( R.drawable.btn_plus_default );
		
		textView = (TextView)view.findViewById( childTo[0] );
		// Width left for text is the parent width minus the name view's right padding and two
		// plus-drawable widths, split evenly over toLength - 1 columns. For example, 720 - 16 - 2
		// × 48 = 608 gives two columns of 304 when toLength is 3.
		defaultWidth = width - textView.getPaddingRight();
		defaultWidth -= imageView.getDrawable().getMinimumWidth() * 2;
		
		for( int i = 0; i < toLineWidth.length; i++ ) {
			toLineWidth[i] = defaultWidth / (toLength - 1);
		}
		SpecItem specData = child.get( "specResult" );
		
		textView = (TextView)view.findViewById( childTo[0] );
		TextView textView2 = (TextView)view.findViewById(childTo[1]);
		ImageView imageView2 = (ImageView)view.findViewById(childTo[2]);
		ImageButton button = (ImageButton)view.findViewById( R.id.more );
		ImageButton button2 = (ImageButton)view.findViewById( R.id.apiinfo );
		if( textView != null ) {
			String displayName = specData.itemName;
			
			// Category lists are checked in EC, JC, KC order; only the first match appends its
			// label after a blank line.
			if ( Constants.codeListEC.contains(new Integer((int)specData.id))) {
				displayName = String.format(
						"%s\n\n%s",
						displayName,
						context.getText(R.string.category_openmaxil_16006_16029) );
			} else if ( Constants.codeListJC.contains(new Integer((int)specData.id))) {
				displayName = String.format(
						"%s\n\n%s",
						displayName,
						context.getText(R.string.category_camera_17079_17149) );
			} else if ( Constants.codeListKC.contains(new Integer((int)specData.id))) {
				displayName = String.format(
						"%s\n\n%s",
						displayName,
						context.getText(R.string.category_camera_19017_19018_19035_19036) );
			}
			
			textView.setText( displayName );
			textView.setWidth( toLineWidth[0] );
		}
		
		if( textView2 != null ) {
			String sumarry;
			sumarry = specData.result;
			// The more button is hidden first on every bind, so a recycled row does not keep it
			// visible from an item it showed before.
			button.setVisibility( View.GONE );
			if( Constants.codeListBC.contains( (int)specData.id ) ) {
				// Inside codeListBC, items 12007 and 12008 use extractName on the raw result.
				// Other ids show "N/A" for a null or "N/A" result, and otherwise the CN part, or
				// the spec_devide_label_cn_nothing text when there is none.
				if( specData.id == 12008 || specData.id == 12007) {
					sumarry = FieldExtractor.extractName( sumarry );
				} else if ( sumarry == null || sumarry.equals("N/A")) {
					sumarry = "N/A";
				} else {
					sumarry = FieldExtractor.extractCn( sumarry );
					if (sumarry == null) {
						sumarry = context.getString(R.string.spec_devide_label_cn_nothing);
					}
				}
				button.setOnClickListener( moreClickListener );
				// Recording the position under the button's hashCode lets getMorePosition turn the
				// clicked button back into a flat row index.
				moreButtonPositions.put( button.hashCode(), position );
				button.setVisibility( View.VISIBLE );
			}
			
			// The API button is wired on every row with whatever listener is set at this moment,
			// null included.
			button2.setOnClickListener( apiInfoClickListener );
			apiButtonPositions.put( button2.hashCode(), position );
			
			textView2.setText( sumarry );
			textView2.setWidth( toLineWidth[1] );
		}
		
		if( imageView2 != null ) {
			// The star routes clicks to this adapter's onClick, and its image follows
			// specData.favorite, so the rebind after notifyDataSetChanged redraws it.
			starPositions.put( imageView2.hashCode(), position );
			imageView2.setOnClickListener( this );
			imageView2.setImageResource( specData.favorite ? R.drawable.btn_star_big_on : R.drawable.btn_star_big_off );
			starPositions.put( imageView2.hashCode(), position );
			imageView2.setOnClickListener( this );
		}

		// View.setOnHoverListener exists only from API level 14, so older devices return before it
		// is called.
		if( Build.VERSION.SDK_INT < 14 ) {
			return;
		}
		
		OnHoverListener onHoverListener = new ChildHoverListener( this );
		view.setOnHoverListener( onHoverListener );
	}
	
	@Override
	public int getChildrenCount( int groupPosition ) {	// pseudoは、フィルタ対象のときに、子スペック項目も不可視とする
		boolean pseudo = false;
		boolean filter = filterEnabled;
		// With isChildrenVisible as written here returning true, the count is the full child list
		// size whether the filter is on or off.
		boolean childFilter = isChildrenVisible( groupPosition );
		
		if( filter && !childFilter ) {
			pseudo = true;
		}

		if( pseudo ) {
			return 0;
		}
		
		return children.get( groupPosition ).size();
	}
	
	/**
	 * Returns true for every group in this class; subclasses can override it to hide children.
	 */
	protected boolean isChildrenVisible( int groupPosition ) {
		if( !filterEnabled ) {
			
		}
		return true;
	}
	
	@Override
	public View getChildView(
			int groupPosition,
			int childPosition,
			boolean isLastChild,
			View convertView,
			ViewGroup parent ) {	// 子スペック項目の表示を取り仕切る
		View view = convertView;
		// The layout is picked only when inflating; a recycled convertView keeps the layout it was
		// first built with.
		int id = childLayout;
		if( view == null ) {
			if( isLastChild ) {
				id = selectedChildLayout;
			}
			view = layoutInflater.inflate( id, parent, false );
		}
		
		Map<String, SpecItem> feed = children.get( groupPosition ).get( childPosition );
		int flatChildPosition = getFlatChildPosition( groupPosition, childPosition );
		int desiredWidth = parent.getWidth();
		
		bindChildView( view, feed, childFrom, childTo, flatChildPosition, desiredWidth );
		
		return view;
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable( int groupPosition, int childPosition ) {
		return true;
	}
	
	@Override
	public Object getGroup( int groupPosition ) {
		return groups.get( groupPosition );
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId( int groupPosition ) {
		return groupPosition;
	}
	
	// 値が未設定か、一覧の文字列以外の値を持つ子項目が一つでもあればグループを有効とする
	protected boolean isGroupMatching( int groupPosition ) {
		// With the filter off, every group counts as matching.
		if( !filterEnabled ) {
			return true;
		}
		
		// pseudo turns true at the first child whose result is null or not a not-supported string,
		// ending the loop. A group with no children, or whose every result is in the list, returns
		// false.
		boolean pseudo = false;
		boolean categoryMatching = false;
		for( Map<String, SpecItem> child : children.get( groupPosition ) ) {
			SpecItem specData = child.get( "specResult" );
			
			if(specData.result == null) {
				categoryMatching = false;
			} else {
				List<String> mSpecNames = new ArrayList<String>();
				boolean check = false;
				
				mSpecNames = loadSpecNames();
				String str = "";
				
				for(int k=0; k < mSpecNames.size(); k++) {
					str = mSpecNames.get(k);
					if(specData.result.equals(str)) {
						check = true;
						break;
					}
				}
				categoryMatching = check;
			}
			if( !categoryMatching ) {
				pseudo = true;
				break;
			}
		}
		
		return pseudo;
	}
	
	@Override
	public View getGroupView(
			int groupPosition,
			boolean isExpanded,
			View convertView,
			ViewGroup parent ) {	// グループの表示を取り仕切る
		View view = convertView;
		if( view == null ) {
			view = layoutInflater.inflate( groupLayout, parent, false );
		}

		Map<String, String> feed = groups.get( groupPosition );
		int toLength = groupTo.length;
		
		for( int i = 0; i < toLength; i++ ) {
			TextView textView = (TextView)view.findViewById( groupTo[i] );
			if( textView != null ) {
				textView.setText( (String)feed.get( groupFrom[i] ) );
			}
		}
		
		// Matching groups are enabled, and selected if equal to selectedGroup, while other groups
		// are disabled along with their text views. Here the filter affects only the enabled
		// state, since getChildrenCount does not consult isGroupMatching.
		if( filterEnabled ) {
			if( isGroupMatching( groupPosition ) ) {
				for( int i = 0; i < toLength; i++ ) {
					TextView textView = (TextView)view.findViewById( groupTo[i] );
					if( textView != null ) {
						textView.setEnabled( true );
						if( groupPosition == selectedGroup ) {
							textView.setSelected( true );
						}
					}
				}
				view.setEnabled( true );
				if( groupPosition == selectedGroup ) {
					view.setSelected( true );
				}
			} else {
				for( int i = 0; i < toLength; i++ ) {
					TextView textView = (TextView)view.findViewById( groupTo[i] );
					if( textView != null ) {
						textView.setEnabled( false );
					}
				}
				view.setEnabled( false );
			}
		}

		// Hover listeners need API level 14, so older versions return the row without one.
		if( Build.VERSION.SDK_INT < 14 ) {
			return view;
		}
		
		OnHoverListener onHoverListener = new LimpidHoverListener( this );
		view.setOnHoverListener( onHoverListener );
		
		return view;
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		// Returns false because group rows can be disabled by the filter.
		return false;
	}

	@Override
	public void onClick( View view ) {
		// Runs for star clicks; the outer listener goes first so any data it changes is in place
		// when notifyDataSetChanged rebinds the rows.
		if( clickListener != null ) {
			clickListener.onClick( view );
		}
		notifyDataSetChanged();
	}
	
	public void disableFilter() {
		// Only clears the flag; the list needs a refresh for group rows to redraw as enabled.
		filterEnabled = false;
	}

	public int getStarPosition( View view ) {
		int position;
		// Finds the position by the view's hashCode, so it must be the same star view object that
		// bindChildView recorded; -1 when none was recorded.
		Integer value = starPositions.get( view.hashCode() );
		if( value == null ) {
			position = -1;
		} else {
			position = value.intValue();
		}
		
		return position;
	}
	
	/**
	 * Must be set before rows are bound: bindChildView copies this listener onto each more button
	 * it binds, and rows already drawn keep the old one until rebound.
	 */
	void setMoreClickListener( OnClickListener ocl ) {
		this.moreClickListener = ocl;
	}
	
	public int getMorePosition( View view ) {
		int position;
		// -1 when this button was never bound.
		Integer value = moreButtonPositions.get( view.hashCode() );
		if( value == null ) {
			position = -1;
		} else {
			position = value.intValue();
		}
		
		return position;
	}
	
	/**
	 * Same timing as setMoreClickListener: the listener is copied onto API buttons when rows are
	 * bound.
	 */
	void setApiClickListener( OnClickListener ocl ) {
		this.apiInfoClickListener = ocl;
	}
	
	public int getApiPosition( View view ) {
		int position;
		// Returns the flat position last bound into that API button, or -1.
		Integer value = apiButtonPositions.get( view.hashCode() );
		if( value == null ) {
			position = -1;
		} else {
			position = value.intValue();
		}
		return position;
	}
}

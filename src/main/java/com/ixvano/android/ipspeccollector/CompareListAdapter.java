/*
 * Feeds an ExpandableListView that compares spec items side by side. Each group row is a map of
 * strings bound to TextViews, and each child row shows an item name plus a result value and a
 * summary value taken from a SpecResultForCompare. The list view calls getGroupCount,
 * getChildrenCount and the two view getters. While the filter is on, both getChildrenCount and
 * getGroupView ask isGroupMatching, so a group whose every child holds one of the not-supported
 * strings is drawn disabled and has no children. disableFilter turns that check off, and onClick
 * forwards to the item listener before asking the list to redraw.
 */
package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.util.FieldExtractor;
import com.ixvano.android.ipspeccollector.framework.compare.SpecResultForCompare;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompareListAdapter extends BaseExpandableListAdapter implements OnClickListener {
	protected int groupLayout;
	protected int childLayout;
	protected int selectedChildLayout;
	/**
	 * Group position drawn as selected; -1 matches no position, and nothing in this class assigns
	 * another value.
	 */
	protected int selectedGroup	= -1;
	protected Context context;
	/**
	 * One string map per group; getGroupView copies groupFrom[i] from it into the view with id
	 * groupTo[i], so groupFrom needs at least as many keys as groupTo has ids.
	 */
	protected List<Map<String, String>> groups;
	protected String[] groupFrom;
	protected int[] groupTo;
	/**
	 * Indexed by group, then by child, in the same group order as groups; each map holds its data
	 * under the key "specResult", which bindChildView and isGroupMatching read.
	 */
	protected List<List<Map<String, SpecResultForCompare>>> children;
	protected String[] childFrom;
	protected int[] childTo;
	protected LayoutInflater layoutInflater;
	protected WindowManager windowManager;
	/**
	 * True from construction until disableFilter is called; while it is true, isGroupMatching
	 * decides which groups are enabled and which report no children.
	 */
	protected boolean filterEnabled;
	/**
	 * Both maps key a view's hashCode to a flat child position; getStarPosition and
	 * getDetailPosition read them and fall back to -1.
	 */
	protected Map<Integer, Integer> starPositions;
	protected Map<Integer, Integer> detailPositions;
	protected OnClickListener itemClickListener;
	protected OnClickListener detailClickListener;
	
	public CompareListAdapter(
			Context context,
			List<Map<String, String>> groups,
			int groupLayout,
			String[] groupFrom,
			int[] groupTo,
			List<List<Map<String, SpecResultForCompare>>> children,
			int childLayout,
			String[] childFrom,
			int[] childTo ) {
		this.groups = groups;
		this.groupLayout = groupLayout;
		this.groupFrom = groupFrom;
		this.groupTo = groupTo;
		this.childLayout = childLayout;
		// The last-child layout starts equal to the normal one, so getChildView inflates the same
		// layout either way unless a subclass assigns a different id.
		this.selectedChildLayout = childLayout;
		this.children = children;
		this.childFrom = childFrom;
		this.childTo = childTo;
		this.starPositions = new HashMap<Integer, Integer>();
		this.detailPositions = new HashMap<Integer, Integer>();
		this.windowManager = (WindowManager)context.getSystemService( Context.WINDOW_SERVICE );
		this.layoutInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		this.filterEnabled = true;
		this.context = context;
	}

	public void setItemClickListener( OnClickListener onClickListener ) {
		// Called by onClick before the list is refreshed.
		this.itemClickListener = onClickListener;
	}
	
	void setDetailClickListener( OnClickListener ocl ) {
		this.detailClickListener = ocl;
	}
	
	/**
	 * Resolves every id in AppConstants.NOT_SUPPORTED_STRING_IDS to its text through the context,
	 * building a fresh list on each call; isGroupMatching compares child results against it.
	 */
	private List<String> loadSpecNames() {
		List<String> mSpecNames = new ArrayList<String>();		// 新たに、リソースファイル(strings)の画面表示文字を登録し、最後にmSpecNamesとして保存する
		for(int i=0; i < AppConstants.NOT_SUPPORTED_STRING_IDS.length; i++) {
			mSpecNames.add(context.getString(AppConstants.NOT_SUPPORTED_STRING_IDS[i]));
		}
		return mSpecNames;
	}
	
	@Override
	public Object getChild( int groupPosition, int childPosition ) {
		return children.get( groupPosition ).get( childPosition );
	}

	@Override
	public long getChildId( int groupPosition, int childPosition ) {
		return childPosition;
	}
	
	/**
	 * Counts the children of all earlier groups, then adds childPosition; e.g. with group sizes 3,
	 * 2 and 4, group 2 child 1 gives 3 + 2 + 1 = 6. It walks the unfiltered lists, and a
	 * groupPosition past the last group returns the total child count without childPosition.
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
	 * Fills one child row: childTo[0] gets the item name, and childTo[1] and childTo[2] get the
	 * two value columns. childTo therefore needs at least three ids, and the map must hold a
	 * "specResult" entry.
	 */
	protected void bindChildView(
			View view,
			Map<String, SpecResultForCompare> child,
			String[] childFrom,
			int[] childTo,
			int position,
			int width ) {
		int toLength = childTo.length;
		int[] toLineWidth = new int[toLength];
		TextView textView;
		
		for( int i = 0; i < toLineWidth.length; i++ ) {
			toLineWidth[i] = width / toLength;
		}
		
		SpecResultForCompare specData = child.get( "specResult" );

		textView = (TextView)view.findViewById( childTo[0] );
		TextView textView2 = (TextView)view.findViewById(childTo[1]);
		TextView textView3 = (TextView)view.findViewById(childTo[2]);
		
		if( textView != null ) {
			String displayName = specData.itemName;

			// The category lists are tried in EC, JC, KC order, and only the first hit adds its
			// label after a blank line below the name; an id in none of them shows the bare name.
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
		}
		
		if( textView2 != null ) {
			String localSumarry = "";
			String othersSumarry = "";
			// Items 12007 and 12008 pass both values through FieldExtractor.extractName and show
			// an empty cell instead of "N/A"; a null value also leaves the cell empty.
			if( specData.id == 12007) {
				if(specData.result != null) {
					localSumarry = FieldExtractor.extractName( specData.result );
					if(localSumarry.equals("N/A")) {
						localSumarry = "";
					}
				}
				if(specData.summary != null) {
					othersSumarry = FieldExtractor.extractName( specData.summary );
					if(othersSumarry.equals("N/A")) {
						othersSumarry = "";
					}
				}
			} else if( specData.id == 12008) {
				if(specData.result != null) {
					localSumarry = FieldExtractor.extractName( specData.result );
					if(localSumarry.equals("N/A")) {
						localSumarry = "";
					}
				}

				if(specData.summary != null) {
					othersSumarry = FieldExtractor.extractName( specData.summary );
					if(othersSumarry.equals("N/A")) {
						othersSumarry = "";
					}
				}
			} else if( specData.id == 11004) {
				if(specData.result == null || specData.result.equals("")) {
					localSumarry = "";
				} else {
					localSumarry = FieldExtractor.extractCn( specData.result );
					if (localSumarry == null) {
						localSumarry = context.getString(R.string.spec_devide_label_cn_nothing);
					}
				}

				if(specData.summary == null || specData.summary.equals("")) {
					othersSumarry = "";
				} else {
					othersSumarry = FieldExtractor.extractCn( specData.summary );
					if (othersSumarry == null) {
						othersSumarry = context.getString(R.string.spec_devide_label_cn_nothing);
					}
				}
			} else {
				// Any other item shows its result and summary as stored, with null turned into an
				// empty string.
				localSumarry = specData.result;
				if(localSumarry == null) {
					localSumarry = "";
				}
				othersSumarry = specData.summary;
				if(othersSumarry == null) {
					othersSumarry = "";
				}
			}

			textView2.setText( localSumarry );
			// textView3 is written only inside the textView2 check, so a layout that has the
			// childTo[1] view must also have the childTo[2] view.
			textView3.setText( othersSumarry );
			
		}
	}
	
	@Override
	public int getChildrenCount( int groupPosition ) {
		// While the filter is on, a group that isGroupMatching rejects reports zero children, so
		// it cannot expand. Examples are a group whose every child result is a not-supported
		// string, or a group with no children at all.
		boolean pseudo = false;
		boolean filter = filterEnabled;
		boolean childFilter = isGroupMatching( groupPosition );

		if( filter && !childFilter ) {
			pseudo = true;
		}

		if( pseudo ) {
			return 0;
		}
		
		return children.get( groupPosition ).size();
	}
	
	@Override
	public View getChildView(
			int groupPosition,
			int childPosition,
			boolean isLastChild,
			View convertView,
			ViewGroup parent ) {
		View view = convertView;
		// The layout is chosen only when inflating; a recycled convertView keeps whatever layout
		// it was built with, whether or not it is now the last child.
		int id = childLayout;
		if( view == null ) {
			if( isLastChild ) {
				id = selectedChildLayout;
			}
			view = layoutInflater.inflate( id, parent, false );
		}
		
		Map<String, SpecResultForCompare> feed = children.get( groupPosition ).get( childPosition );
		int flatChildPosition = getFlatChildPosition( groupPosition, childPosition );
		// The parent's current width is passed as the space available to the row.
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
		
		// pseudo turns true at the first child whose result is null or not in the not-supported
		// list, and the loop stops there. If every child's result is in the list, or the group has
		// no children, the method returns false.
		boolean pseudo = false;
		boolean categoryMatching = false;
		for( Map<String, SpecResultForCompare> child : children.get( groupPosition ) ) {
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
			ViewGroup parent ) {
		View view = convertView;
		if( view == null ) {
			view = layoutInflater.inflate( groupLayout, parent, false );
		}

		// Each groupFrom key is copied into the TextView with the matching groupTo id; ids with no
		// view in the layout are skipped.
		Map<String, String> feed = groups.get( groupPosition );
		int toLength = groupTo.length;
		
		for( int i = 0; i < toLength; i++ ) {
			TextView textView = (TextView)view.findViewById( groupTo[i] );
			if( textView != null ) {
				textView.setText( (String)feed.get( groupFrom[i] ) );
			}
		}

		// With the filter on, matching groups are enabled, and marked selected when they equal
		// selectedGroup, while other groups have the row and its text views disabled. With the
		// filter off, the enabled state is left as the view already had it.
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

		return view;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Reports that not every row is enabled, since the filter can disable group rows.
		return false;
	}

	@Override
	public void onClick( View view ) {
		// The outer listener runs first, so any data it changes is already in place when
		// notifyDataSetChanged makes the list rebind its rows.
		if( itemClickListener != null ) {
			itemClickListener.onClick( view );
		}
		notifyDataSetChanged();
	}
	
	public void disableFilter() {
		// Only flips the flag; the caller must refresh the list, e.g. with notifyDataSetChanged,
		// for hidden children and disabled groups to come back.
		filterEnabled = false;
	}

	public int getStarPosition( View view ) {
		int position;
		// Looks up by the view's hashCode, so the answer is the position recorded for that view
		// object; -1 means none was recorded.
		Integer value = starPositions.get( view.hashCode() );
		if( value == null ) {
			position = -1;
		} else {
			position = value.intValue();
		}
		
		return position;
	}

	public int getDetailPosition( View view ) {
		int position;
		// Same lookup as getStarPosition, over the detail map.
		Integer value = detailPositions.get( view.hashCode() );
		if( value == null ) {
			position = -1;
		} else {
			position = value.intValue();
		}
		
		return position;
	}
}

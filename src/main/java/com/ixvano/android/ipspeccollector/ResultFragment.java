/*
 * Loads spec results from SpecResultRepository according to the "id" and "keyword" arguments and
 * shows them in an expandable list grouped by parentName. onCreateView reads the arguments,
 * queries the repository, and runs a filtering pass and then a grouping pass over the same
 * SpecItem list. It hands the nested group and child lists to SpecListAdapter and keeps the
 * filtered list in specs, so onClick can map a tapped star back to its item and toggle the
 * favorite in the repository. buildDetailText composes a multi-line class, method, field, argument
 * and complement description for one item, choosing fixed resource strings or item fields by id,
 * and passes OpenMax ids to five helper builders. onAttach requires the host activity to implement
 * both callback interfaces.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the adapter's star images and as the group expand listener,
 * which collapses groups again when the adapter marks their children as not visible.
 */
public class ResultFragment extends Fragment implements View.OnClickListener,
                                                        ExpandableListView.OnGroupExpandListener {

    /**
     * Selects what is loaded: ALL_SPECS_ID loads favorites, 990 loads keyword search results, and
     * any other value is used as an index into Spec.values().
     */
    private int specId;
    /**
     * After onCreateView this holds the filtered flat list, in the order the grouping pass walked
     * it, so a position from the adapter indexes into it.
     */
    List<SpecItem> specs;
    SpecListAdapter adapter;
    private CustomExpandableListView resultList;
    OnSpecSelectListener detailCallback;
    OnResultActionListener actionCallback;
    /**
     * An id of 6 loads favorites instead of Spec.values()[6] and also turns off the adapter
     * filter.
     */
    private static final int ALL_SPECS_ID = 6;
    /**
     * Read only when specId is 990; a null keyword there gives an empty list instead of a search.
     */
    private String keyword;

    /**
     * Both listeners are created at field initialization with this fragment and handed to the
     * adapter in onCreateView: infoClickListener through setMoreClickListener and
     * favoriteClickListener through setApiClickListener.
     */
    private View.OnClickListener infoClickListener = new MoreButtonClickListener(ResultFragment.this);
    private View.OnClickListener favoriteClickListener = new ApiInfoClickListener(ResultFragment.this);

    /**
     * 親Activityが実装するコールバック
     */
    public interface OnSpecSelectListener {
        public void onSpecSelected(String section, String subSection);
    }

    /**
     * 親Activityが実装するコールバック
     */
    public interface OnResultActionListener {
        public void onResultAction(String actionId, String specGroupId, String specId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        try {
        	// Both casts sit in one try block, so an activity that implements only
        	// OnSpecSelectListener still fails on the second cast, with detailCallback already
        	// assigned when the exception is rethrown.
        	detailCallback = (OnSpecSelectListener) activity;
            actionCallback = (OnResultActionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                                         + " must implement OnMoreButtonSelectedListener");
        }
    }

    /**
     * Acts only on ImageView clicks, which reach this method through
     * adapter.setItemClickListener(this). The position from getStarPosition indexes the filtered
     * specs list, so the adapter must count child rows the same way the grouping pass laid them
     * out.
     */
    @Override
    public void onClick(final View v) {
        if (v instanceof ImageView) {
            int position = adapter.getStarPosition(v);
            SpecItem si = specs.get(position);
            SpecResultRepository specResultRepository = SpecResultRepositoryProvider.getInstance(getActivity());
            // The flag is flipped in memory before the repository call, so the call sees the new
            // value: a false item becomes true and is added to favorites, and a true item becomes
            // false and is removed.
            si.favorite = !si.favorite;
            if (si.favorite) {
                specResultRepository.addFavorite(si);
            } else {
                specResultRepository.removeFavorite(si);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.resultfragment, container, false);

        Bundle bd = this.getArguments();
        // Without arguments specId falls back to 0, which selects Spec.values()[0] below.
        if (bd != null) {
            // Bundle.getInt returns 0 and getString returns null for a missing key, so a bundle
            // without these keys behaves like having no bundle.
            specId = this.getArguments().getInt("id");
            keyword = this.getArguments().getString("keyword");
        } else {
            specId = 0;
            keyword = null;
        }

        resultList = (CustomExpandableListView)rootView.findViewById(R.id.expandableResult);

        // DB読み込み
        SpecResultRepository specResultRepository =
                SpecResultRepositoryProvider.getInstance(getActivity());
        if (specId == ALL_SPECS_ID) {
            specs = specResultRepository.getFavorites();
        } else if (specId == 990) {
            if (keyword != null) {
                specs = specResultRepository.search(keyword);
            } else {
                specs = new ArrayList<SpecItem>();
            }
        } else {
            // Any specId other than 6 and 990 must be a valid ordinal of Spec, or the array index
            // throws ArrayIndexOutOfBoundsException.
            specs = specResultRepository.getBySpec(Spec.values()[specId]);
        }

        // CameraSpecの文言リスト
        ArrayList<String> cameraSpec = getCameraSpecNames();

        // In the filtering pass, groupName holds the group currently being kept and tmpGroupName
        // the group currently being hidden. Both are compared only with neighbouring rows, so the
        // pass relies on the repository returning the rows of one group next to each other.
        List<SpecItem> filteredList = new ArrayList<SpecItem>();
        String groupName = "", tmpGroupName = null;
        for (SpecItem item : specs) {
            // 特定IDの項目でindexが0のものは除外
            if ((item.id == 12007L ||
                 item.id == 11003L ||
                 item.id == 11004L ||
                 item.id == 13058L) && item.subId == 0) {
                // Id 12008 is not part of this test, so its subId 0 row is kept and renamed below,
                // while the other four ids keep only their rows with a non-zero subId.
                continue;
            }

            // String.equals(null) is false, so while no group is hidden this test never skips a
            // row. While one is hidden, it drops each later row of that group.
            if (item.parentName.equals(tmpGroupName)) {
                continue;
            }
            // 結果表示が空の場合は表示しない
            if (! groupName.equals(item.parentName)) {
                // The hide test runs only on the first row of a new group. The camera id row must
                // therefore come first in its group for the whole group to be dropped; a "-"
                // camera id row further down is kept.
                if (cameraSpec.contains(item.parentName) &&
                        item.itemName.equals(getString(R.string.cameraId)) && item.result.equals("-")) {
                    // Example: camera group G starts with its camera id row whose result is "-".
                    // tmpGroupName becomes G, this row and every following G row are skipped, and
                    // the first row of the next group H passes both checks, sets groupName to H
                    // and clears tmpGroupName.
                    tmpGroupName = item.parentName;
                    continue;
                }
                // groupName changes only for kept groups, so after a hidden group it still names
                // the last kept one.
                groupName = item.parentName;
                tmpGroupName = null;
            }
            if (item.id == 12007L ||
                item.id == 11003L ||
                item.id == 11004L ||
                item.id == 12008L ||
                item.id == 13058L) {
                // This renaming runs after this loop's grouping checks, so those checks use the
                // repository's group name. The second loop groups by the new name. item.keySubCategory
                // must be a key in firstCodeMap, because a null lookup fails on unboxing. This
                // changes the SpecItem objects returned by the repository in place.
                item.parentName = getString(Constants.firstCodeMap.get(item.keySubCategory));
                if (item.id == 12007L) {
                    item.itemName = getString(R.string.detail_label_apn);
                } else if (item.id == 11003L) {
                    item.itemName = getString(R.string.detail_label_cs);
                } else if (item.id == 11004L) {
                    item.itemName = getString(R.string.detail_label_cer);
                } else if (item.id == 12008L) {
                    item.itemName = getString(R.string.detail_label_connect_apn);
                } else if (item.id == 13058L) {
                    item.itemName = getString(R.string.detail_label_egl_config);
                }
            }
            // Kept rows keep their repository order; only excluded rows and rows of hidden camera
            // groups are missing.
            filteredList.add(item);
        }
        // Replacing specs here makes the positions onClick receives refer to the filtered rows,
        // not to the repository's list.
        specs = filteredList;

        // Consecutive rows with the same parentName share one group, and a name that comes back
        // after another group opens a second group. Example: names A, A, B give groupDataList
        // [{parentName=A}, {parentName=B}] and childDataChildList [[first A row, second A row], [B
        // row]].
        List<Map<String, String>> groupDataList = new ArrayList<Map<String,String>>();
        List<List<Map<String, SpecItem>>> childDataChildList = new ArrayList<List<Map<String,SpecItem>>>();
        List<Map<String, SpecItem>> childDataList = null;

        String specGroupName = "";
        for (SpecItem item : specs)
        {
            if (! specGroupName.equals(item.parentName)) {
                Map<String, String> groupData = new HashMap<String, String>();
                groupData.put("parentName", item.parentName);
                groupDataList.add(groupData);
                specGroupName = item.parentName;

                // A child list is stored only when the next group starts or after the loop, so
                // nothing is added on the first row, when childDataList is still null.
                if (childDataList != null) {
                    childDataChildList.add(childDataList);
                }
                childDataList = new ArrayList<Map<String, SpecItem>>();
            }
            Map<String, SpecItem> childValues = new HashMap<String, SpecItem>();
            childValues.put("specResult", item);
            childDataList.add(childValues);
        }
        // Stores the last group's children. With an empty specs list both lists stay empty and the
        // adapter gets no groups.
        if (childDataList != null) {
            childDataChildList.add(childDataList);
        }

        // These keys must match the keys put into the maps above: "parentName" for group maps and
        // "specResult" for child maps.
        String[] groupFormat = new String[] { "parentName" };
        String[] childFormat = new String[] { "specResult" };
        int[] groupTo = new int[] { R.id.tvParentName };
        int[] childTo = new int[] { R.id.tvChildName, R.id.tvChildValue, R.id.ivFavorite };

        adapter = new SpecListAdapter(
            getActivity(),
            groupDataList,
            R.layout.resultexp_parent,
            groupFormat,
            groupTo,
            childDataChildList,
            R.layout.resultexp_child,
            childFormat,
            childTo
        );
        // With transcript mode disabled the list does not scroll to the bottom by itself when its
        // data changes.
        resultList.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
        // Favorites and search results skip the adapter's filter; lists read by Spec keep it.
        if (specId == ALL_SPECS_ID ||
            specId == 990) {
            adapter.disableFilter();
        }
        // Passing this fragment makes onClick receive the adapter's item clicks, where only
        // ImageView clicks are handled.
        adapter.setItemClickListener(this);
        adapter.setMoreClickListener(infoClickListener);
        adapter.setApiClickListener(favoriteClickListener);
        resultList.setAdapter(adapter);
        // Set after the adapter, so onGroupExpand can always ask that adapter about a group.
        resultList.setOnGroupExpandListener(this);

        return rootView;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // The expansion is undone right after it happens when the adapter reports that the group's
        // children are not visible, so such groups never stay open.
        if (!adapter.isChildrenVisible(groupPosition)) {
            resultList.collapseGroup(groupPosition);
        }
    }

    /**
     * カメラIdを取り除いたカメラ関連のスペック名を取得する
     * @return カメラスペック名のarray
     */
    private ArrayList<String> getCameraSpecNames() {
        // These names are matched against item.parentName to pick the camera groups whose empty
        // camera id row hides the whole group.
        ArrayList<String> cameraSpec = new ArrayList<String>();
        // Sixteen resource strings; contains() compares them with parentName through equals, so
        // they must match the group names the repository returns exactly.
        cameraSpec.add(getString(R.string.camera1in1_2025));
        cameraSpec.add(getString(R.string.camera1in2_20039));
        cameraSpec.add(getString(R.string.camera1in3_20177));
        cameraSpec.add(getString(R.string.camera1in4_20205));
        cameraSpec.add(getString(R.string.camera1out1_2006));
        cameraSpec.add(getString(R.string.camera1out2_19650));
        cameraSpec.add(getString(R.string.camera1out3_19678));
        cameraSpec.add(getString(R.string.camera1out4_20174));
        cameraSpec.add(getString(R.string.camera2in1_17080));
        cameraSpec.add(getString(R.string.camera2in2_20076));
        cameraSpec.add(getString(R.string.camera2in3_20233));
        cameraSpec.add(getString(R.string.camera2in4_20331));
        cameraSpec.add(getString(R.string.camera2out1_17010));
        cameraSpec.add(getString(R.string.camera2out2_19743));
        cameraSpec.add(getString(R.string.camera2out3_19841));
        cameraSpec.add(getString(R.string.camera2out4_19939));
        return cameraSpec;
    }

    /**
     * spec.idに該当するdetail infoを構築する
     * @param spec
     */
    final String buildDetailText(final SpecItem spec) {
        // Builds the text in three steps: pick a layout by id, add the argument and complement
        // tail unless text is already set, then turn each literal backslash-n pair into a line
        // break and add the complement value.
        final StringBuilder textBuilder = new StringBuilder();
        // 末尾に引数見出しと引数を付けるかどうか
        boolean appendArgumentHeader = true;
        boolean appendArgument = true;
        // Only the 5009 branch sets text. A null text is what makes the shared tail below run.
        String text = null;

        // The five OpenMax sets are checked before every id-specific branch, and the first set
        // that holds the id wins. Their helpers return already trimmed text, which skips the
        // backslash-n splitting and the complement value step below.
        if (Constants.openMaxCodecIds.contains((int) spec.id)) {
            return buildOpenMaxCodecText(spec);
        }

        if (Constants.openMaxProfileIds.contains((int) spec.id)) {
            return buildOpenMaxProfileText(spec);
        }

        if (Constants.openMaxMimeTypeIds.contains((int) spec.id)) {
            return buildOpenMaxMimeTypeText(spec);
        }

        if (Constants.openMaxAdaptiveIds.contains((int) spec.id)) {
            return buildOpenMaxAdaptiveText(spec);
        }

        if (Constants.openMaxColorIds.contains((int) spec.id)) {
            return buildOpenMaxColorText(spec);
        }

        // Id 17993 shows a fixed field resource in place of spec.fieldName; the tail still adds
        // the argument header, spec.argument and the complement label.
        if ((int) spec.id == 17993) {
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxHEVC_profile_field));

        } else if (Constants.fieldTextIds.contains((int) spec.id)) {
            // Ids in fieldTextIds share one fixed field text; class and method come from the item.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(getText(R.string.api_field_16012_16024));

        } else if (Constants.methodTextIds.contains((int) spec.id)) {
            // Ids in methodTextIds share one fixed method text; class and field come from the
            // item.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(getText(R.string.api_method_16002_16026))
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(spec.fieldName);

        } else if (Constants.argumentTextIds.contains((int) spec.id)) {
            // The argument header is written here, so its tail flag is cleared. appendArgument
            // stays true, so spec.argument is appended straight after the fixed argument text,
            // with no separator.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(spec.fieldName)
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_argument_10003_10406));
            appendArgumentHeader = false;

        } else if (Constants.camera2ArgumentIds.contains((int) spec.id)) {
            // Same layout as the argumentTextIds branch, but with the camera2 argument text;
            // spec.argument again follows it directly.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(spec.fieldName)
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_argument_camera2));
            appendArgumentHeader = false;

        } else if ((int) spec.id == 13058) {
            // Both flags are cleared, so the fixed argument text replaces spec.argument and the
            // tail adds only the complement label.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(spec.fieldName)
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_argument_13058));
            appendArgumentHeader = false;
            appendArgument = false;

        } else if ((int) spec.id == 1005) {
            // Ids 1005 and 1006 differ only in their fixed field text; the argument tail still
            // runs for both.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(getText(R.string.api_complement_1005));
        } else if ((int) spec.id == 1006) {
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(getText(R.string.api_complement_1006));

        } else if ((int) spec.id == 13064) {
            // Id 13064 uses a fixed method text with the item's class and field.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(getText(R.string.api_info_LanguagePreference_method))
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(spec.fieldName);

        } else if ((int) spec.id == 13041) {
            // Fixed method and argument texts; both flags are cleared, so spec.argument is never
            // shown.
            textBuilder.append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(spec.className)
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(getText(R.string.api_info_ReadoutSupport_method))
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append(spec.fieldName)
                    .append("\n")
                    .append(getText(R.string.api_info_argument))
                    .append("\n")
                    .append(getText(R.string.api_info_ReadoutSupport_argument));
            appendArgumentHeader = false;
            appendArgument = false;

        } else if ((int) spec.id == 18211) {
            // Item class, method and field with a fixed argument text; both flags are cleared, so
            // spec.argument is not appended.
            textBuilder.append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(spec.className)
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(spec.methodName)
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append(spec.fieldName)
                    .append("\n")
                    .append(getText(R.string.api_info_argument))
                    .append("\n")
                    .append(getText(R.string.api_info_wakeLockLevel_arg));
            appendArgumentHeader = false;
            appendArgument = false;

        } else if ((int) spec.id == 3005 || (int) spec.id == 14004
                   || (int) spec.id == 19106) {
            // The three ids 3005, 14004 and 19106 share one fixed field text; the argument tail
            // still runs.
            textBuilder.append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(spec.className)
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(spec.methodName)
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append(getText(R.string.api_info_pixel_density_field));

        } else if ((int) spec.id == 13018) {
            // Id 13018 uses a fixed method text with the item's class and field.
            textBuilder.append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(spec.className)
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(getText(R.string.api_info_imei_method))
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append(spec.fieldName);

        } else if ((int) spec.id == 5009) {
            // Writes two complete blocks, each with its own header, with fixed class, method and
            // argument texts, a "-" field and a blank line between the blocks. It ends with the
            // complement label, so setting text skips the whole tail.
            textBuilder
                    .append(getText(R.string.api_header_under_6_0))
                    .append("\n")
                    .append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(getText(R.string.api_class_under_5009))
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(getText(R.string.api_method_under_5009))
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append("-")
                    .append("\n")
                    .append(getText(R.string.api_info_argument))
                    .append("\n")
                    .append(getText(R.string.api_argument_under_5009))
                    .append("\n")
                    .append("\n")
                    .append(getText(R.string.api_header_higher_6_0))
                    .append("\n")
                    .append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(getText(R.string.api_class_higher_5009))
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(getText(R.string.api_method_higher_5009))
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append("-")
                    .append("\n")
                    .append(getText(R.string.api_info_argument))
                    .append("\n")
                    .append(getText(R.string.api_argument_higher_5009))
                    .append("\n")
                    .append(getText(R.string.api_info_complement));
            // Trimming removes any leading or trailing whitespace, so the split below starts from
            // the header text.
            text = textBuilder.toString().trim();
        } else if ((int) spec.id == 20511) {
            // Ids 20511 and 20513 share the field text and differ only in their fixed method
            // texts.
            textBuilder
                    .append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(spec.className)
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(getText(R.string.api_method_20511))
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append(getText(R.string.api_field_20511_20513));

        } else if ((int) spec.id == 20513) {
            textBuilder
                    .append(getText(R.string.api_info_class))
                    .append("\n")
                    .append(spec.className)
                    .append("\n")
                    .append(getText(R.string.api_info_method))
                    .append("\n")
                    .append(getText(R.string.api_method_20513))
                    .append("\n")
                    .append(getText(R.string.api_info_field))
                    .append("\n")
                    .append(getText(R.string.api_field_20511_20513));

        } else {
            // Every value comes from the item; the tail then adds the argument header,
            // spec.argument and the complement label.
            textBuilder.append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(spec.className)
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(spec.methodName)
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(spec.fieldName);
        }

        // Example for the default branch with both flags true: class label, className, method
        // label, methodName, field label, fieldName, argument label, argument, then the complement
        // label, each on its own line.
        if (text == null) {
            if (appendArgumentHeader) {
                textBuilder.append("\n")
                           .append(getText(R.string.api_info_argument))
                           .append("\n");
            }
            if (appendArgument) {
                textBuilder.append(spec.argument);
            }
            textBuilder.append("\n")
                       .append(getText(R.string.api_info_complement));
            text = textBuilder.toString();
        }

        // The regex matches a literal backslash followed by n, not a line break. Text "a\nb"
        // written with a real backslash becomes tokens a and b and then "a" break "b" break. A
        // text without that pair stays one token and only gains a trailing break.
        final String[] detailTokens = text.split("\\\\n");
        String detailText = new String();
        for (int i = 0; i < detailTokens.length; i++) {
            detailText = detailText + detailTokens[i] + "\n";
        }
        // Every id in complementIds must be a key of complementTextMap, because a null resource id
        // fails when unboxed for getText. All other ids end with "-" as the complement value.
        if (Constants.complementIds.contains(Integer.valueOf((int) spec.id))) {
            detailText = detailText + getText(Constants.complementTextMap.get(Integer.valueOf((int) spec.id)));
        } else {
            detailText = detailText + "-";
        }

        return detailText;
    }

    /**
     * OpenMaxAdaptive関係に該当するdetail infoを構築する
     * @param spec
     */
    private String buildOpenMaxAdaptiveText(final SpecItem spec) {
        // Builds a block with fixed class, method and argument texts and a "-" field. Ids outside
        // openMaxHigher5Ids get a pre-5.0 block with its own header first, then the header for the
        // 5.0 block.
        final StringBuilder textBuilder = new StringBuilder();

        if (!Constants.openMaxHigher5Ids.contains((int) spec.id)) {
            textBuilder.append(getText(R.string.api_complement_header_under_5_0))
                       .append("\n")
                       .append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxAdaptive_class))
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxAdaptive_method))
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append("-")
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxAdaptive_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_complement))
                       .append("\n")
                       .append("-")
                       .append("\n")
                       .append("\n")
                       .append(getText(R.string.api_complement_header_higher_5_0))
                       .append("\n");
        }
        // The 5.0 block is added for every id; the trailing newline is then removed by trim().
        textBuilder.append(getText(R.string.api_info_class))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxAdaptive_class_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_method))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxAdaptive_method_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_field))
                   .append("\n")
                   .append("-")
                   .append("\n")
                   .append(getText(R.string.api_info_argument))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxAdaptive_argument_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_complement))
                   .append("\n")
                   .append("-")
                   .append("\n");

        return textBuilder.toString().trim();
    }

    /**
     * OpenMaxCodec関係に該当するdetail infoを構築する
     * @param spec
     */
    private String buildOpenMaxCodecText(final SpecItem spec) {
        // Same two-block layout as buildOpenMaxAdaptiveText, with the codec class, method and
        // argument texts and a "-" field.
        final StringBuilder textBuilder = new StringBuilder();

        if (!Constants.openMaxHigher5Ids.contains((int) spec.id)) {
            textBuilder.append(getText(R.string.api_complement_header_under_5_0))
                       .append("\n")
                       .append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxCodec_class))
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxCodec_method))
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append("-")
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxCodec_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_complement))
                       .append("\n")
                       .append("-")
                       .append("\n")
                       .append("\n")
                       .append(getText(R.string.api_complement_header_higher_5_0))
                       .append("\n");
        }
        // Added for every id, after the optional pre-5.0 block; the returned text skips
        // buildDetailText's splitting and complement value steps.
        textBuilder.append(getText(R.string.api_info_class))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxCodec_class_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_method))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxCodec_method_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_field))
                   .append("\n")
                   .append("-")
                   .append("\n")
                   .append(getText(R.string.api_info_argument))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxCodec_argument_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_complement))
                   .append("\n")
                   .append("-")
                   .append("\n");

        return textBuilder.toString().trim();
    }

    /**
     * OpenMaxColor関係に該当するdetail infoを構築する
     * @param spec
     */
    private String buildOpenMaxColorText(final SpecItem spec) {
        // Unlike the codec, mime type and adaptive builders, both blocks here show a fixed field
        // text in place of "-".
        final StringBuilder textBuilder = new StringBuilder();

        if (!Constants.openMaxHigher5Ids.contains((int) spec.id)) {
            textBuilder.append(getText(R.string.api_complement_header_under_5_0))
                       .append("\n")
                       .append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxColor_class))
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxColor_method))
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxColor_field))
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxColor_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_complement))
                       .append("\n")
                       .append("-")
                       .append("\n")
                       .append("\n")
                       .append(getText(R.string.api_complement_header_higher_5_0))
                       .append("\n");
        }
        // The 5.0 color block is added for every id, with its own field and argument texts.
        textBuilder.append(getText(R.string.api_info_class))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxColor_class_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_method))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxColor_method_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_field))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxColor_field_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_argument))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxColor_argument_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_complement))
                   .append("\n")
                   .append("-")
                   .append("\n");

        return textBuilder.toString().trim();
    }

    /**
     * OpenMaxMimeType関係に該当するdetail infoを構築する
     * @param spec
     */
    private String buildOpenMaxMimeTypeText(final SpecItem spec) {
        // Same two-block layout with the mime type class, method and argument texts; the field
        // line shows "-".
        final StringBuilder textBuilder = new StringBuilder();

        if (!Constants.openMaxHigher5Ids.contains((int) spec.id)) {
            textBuilder.append(getText(R.string.api_complement_header_under_5_0))
                       .append("\n")
                       .append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxMimeType_class))
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxMimeType_method))
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append("-")
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxMimeType_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_complement))
                       .append("\n")
                       .append("-")
                       .append("\n")
                       .append("\n")
                       .append(getText(R.string.api_complement_header_higher_5_0))
                       .append("\n");
        }
        // Added for every id; the output ends with the complement label and "-", then trim()
        // removes the final newline.
        textBuilder.append(getText(R.string.api_info_class))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxMimeType_class_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_method))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxMimeType_method_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_field))
                   .append("\n")
                   .append("-")
                   .append("\n")
                   .append(getText(R.string.api_info_argument))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxMimeType_argument_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_complement))
                   .append("\n")
                   .append("-")
                   .append("\n");

        return textBuilder.toString().trim();
    }

    /**
     * OpenMaxProfile関係に該当するdetail infoを構築する
     * @param spec
     */
    private String buildOpenMaxProfileText(final SpecItem spec) {
        // Both blocks show a fixed complement text in place of "-". Id 16006 selects the profile
        // field text and any other id the profile-level field text.
        final StringBuilder textBuilder = new StringBuilder();

        if (!Constants.openMaxHigher5Ids.contains((int) spec.id)) {
            textBuilder.append(getText(R.string.api_complement_header_under_5_0))
                       .append("\n")
                       .append(getText(R.string.api_info_class))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxProfile_class))
                       .append("\n")
                       .append(getText(R.string.api_info_method))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxProfile_method))
                       .append("\n")
                       .append(getText(R.string.api_info_field))
                       .append("\n")
                       .append(getText((int) spec.id == 16006?
                                            R.string.api_info_OpenMaxProfile_field   :
                                            R.string.api_info_OpenMaxProfileLevel_field))
                       .append("\n")
                       .append(getText(R.string.api_info_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_OpenMaxProfile_argument))
                       .append("\n")
                       .append(getText(R.string.api_info_complement))
                       .append("\n")
                       .append(getText(R.string.api_complement_OpenMaxProfile))
                       .append("\n")
                       .append("\n")
                       .append(getText(R.string.api_complement_header_higher_5_0))
                       .append("\n");
        }
        // The 5.0 block repeats the 16006 choice with its own field resources and reuses the same
        // complement text.
        textBuilder.append(getText(R.string.api_info_class))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxProfile_class_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_method))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxProfile_method_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_field))
                   .append("\n")
                   .append(getText((int) spec.id == 16006?
                                        R.string.api_info_OpenMaxProfile_field_5_0   :
                                        R.string.api_info_OpenMaxProfileLevel_field_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_argument))
                   .append("\n")
                   .append(getText(R.string.api_info_OpenMaxProfile_argument_5_0))
                   .append("\n")
                   .append(getText(R.string.api_info_complement))
                   .append("\n")
                   .append(getText(R.string.api_complement_OpenMaxProfile))
                   .append("\n");

        return textBuilder.toString().trim();
    }
}

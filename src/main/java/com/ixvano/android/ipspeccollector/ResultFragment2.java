/*
 * Fragment that shows changed comparison results as an expandable list, grouped by parent name,
 * and toggles favorites when a star image is tapped. onCreateView keeps the changed results,
 * relabels four special ids through Constants.firstCodeMap, and builds parent and child map lists
 * for CompareListAdapter. onClick indexes groups, which onCreateView fills, so a star tap depends
 * on onCreateView having run. onGroupExpand closes any group the adapter reports as not matching.
 */
package com.ixvano.android.ipspeccollector;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixvano.android.ipspeccollector.framework.compare.SpecResultForCompare;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 結果のディスプレイ処理実装クラス
 */
public class ResultFragment2 extends Fragment
        implements View.OnClickListener,
        ExpandableListView.OnGroupExpandListener {
    private CompareListAdapter adapter;
    private CustomExpandableListView expandList;
    // グループ配列
    private List<SpecItem> groups;
    /**
     * Results to show; the no-argument constructor starts with an empty list, which yields an
     * empty list view.
     */
    private List<SpecResultForCompare> results;

    public ResultFragment2() {
        results = new ArrayList<SpecResultForCompare>();
    }

    public ResultFragment2(ArrayList<SpecResultForCompare> data) {
        // The list is held, not copied, so onCreateView rewrites parentName and itemName on the
        // caller's items.
        results = data;
    }

    @Override
    public void onClick(View v) {

        if (v instanceof ImageView) {
            // The adapter turns the tapped star view into a position, used here as an index into
            // groups.
            int pos = adapter.getStarPosition(v);
            SpecItem item = groups.get(pos);
            SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(getActivity());
            // The flag is flipped before the repository call, so the in-memory item and the stored
            // favorites agree: true adds, false removes.
            item.favorite =!item.favorite;
            if (item.favorite) {
                repository.addFavorite(item);
            } else {
                repository.removeFavorite(item);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.resultfragment, container, false);
        expandList = (CustomExpandableListView) rootView.findViewById(R.id.expandableResult);

        List<SpecResultForCompare> filteredList = new ArrayList<SpecResultForCompare>();
        // 対象となる結果のみ抽出
        for (SpecResultForCompare item : results) {
            // Unchanged results are dropped and never reach the adapter or groups.
            if (item.changed) {

                // Four ids get relabelled. A nonzero keySubCategory selects the parent name
                // through firstCodeMap, and each id gets its own fixed item label.
                if ((item.id == 12007L) ||
                        (item.id == 11003L) || (item.id == 11004L) || (item.id == 12008L)) {
                    // When keySubCategory is 0 the item keeps its own parentName. Any other value must
                    // have an entry in firstCodeMap, or unboxing the result throws a
                    // NullPointerException.
                    if (item.keySubCategory != 0) {
                        int firstStringId = Constants.firstCodeMap.get(item.keySubCategory);
                        item.parentName = getString(firstStringId);
                        if(item.id == 12007L) {
                            item.itemName = getString(R.string.detail_label_apn);
                        } else if (item.id == 11003L) {
                            item.itemName = getString(R.string.detail_label_cs);
                        } else if (item.id == 11004L) {
                            item.itemName = getString(R.string.detail_label_cer);
                        } else if (item.id == 12008L) {
                            item.itemName = getString(R.string.detail_label_connect_apn);
                        }
                    }
                }
                // Every changed item is kept here, relabelled or not.
                filteredList.add(item);
            }

        }
        // Star positions in onClick index the filtered items.
        groups = new ArrayList<SpecItem>(filteredList);

        // 親・子のリストを生成(グループ名が変わるごとに親を作成)
        List<Map<String, String>> parentMapList = new ArrayList<>();
        // A parent is opened whenever parentName differs from the previous item's. Groups
        // therefore follow runs of equal names in list order: names A, A, B, A give parents A, B,
        // A with 2, 1 and 1 children.
        String oldGroupName = "";
        List<List<Map<String, SpecResultForCompare>>> childMapListList = new ArrayList<>();
        List<Map<String, SpecResultForCompare>> childMapList = null;
        for (SpecResultForCompare item : filteredList) {
		    /* 親 */
            if (!oldGroupName.equals(item.parentName)) {
                Map parentMap = new HashMap<String, String>();
                parentMap.put("parentName", item.parentName);
                parentMapList.add(parentMap);
                oldGroupName = item.parentName;
                // A group's children are stored only when the next parent starts, so the loop
                // never stores the last group itself.
                if (childMapList != null) {
                    childMapListList.add(childMapList);
                }
                childMapList = new ArrayList<>();
            }
		    /* 子 */
            Map childMap = new HashMap<String, SpecResultForCompare>();
            childMap.put("specResult", item);
            childMapList.add(childMap);
        }
        // Stores the last group; childMapList stays null only when filteredList is empty, and then
        // both lists stay empty.
        if (childMapList != null) {
            childMapListList.add(childMapList);
        }

        // Parent rows bind parentName to tvParentName. Each child row carries its
        // SpecResultForCompare under specResult, shown across three text views.
        adapter = new CompareListAdapter(
                getActivity(),
                parentMapList,
                R.layout.resultexp_parent,
                new String[]{"parentName"},
                new int[]{R.id.tvParentName},
                childMapListList,
                R.layout.resultexp_child_3line,
                new String[]{"specResult"},
                new int[]{R.id.tvChildName, R.id.tvChildValue1, R.id.tvChildValue2}
        );

        expandList.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
        adapter.disableFilter();
        expandList.setAdapter(adapter);
        expandList.setOnGroupExpandListener(this);
        return rootView;
    }

    /**
     * Called after a group opens, so a non-matching group is closed again straight away.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        // 条件に合わないグループは、強制的にクローズする
        if (!adapter.isGroupMatching(groupPosition)) {
            expandList.collapseGroup(groupPosition);
        }
    }

}

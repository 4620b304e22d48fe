/*
 * Shows one level of address-library regions in sorted order, with a letter side bar for jumping
 * through them. The region list and regionType come in through the two-argument constructor.
 * onViewCreated wraps each usable entry in a RegionSortModel with its first letter from
 * FirstLetterHelper, sorts the models with RegionComparator, and gives the sorted list and
 * regionType to RegionIndexAdapter. setupSideBar runs last, because it needs that adapter to map a
 * touched letter to a row. The other lifecycle overrides only call super.
 */
package com.zalrinex.buycar.address.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.bean.AddressLibraryInfo;
import com.zalrinex.buycar.address.bean.RegionSortModel;
import com.zalrinex.buycar.widget.BuycarSideBarView;

import app.buycar.address.adapter.RegionIndexAdapter;
import app.buycar.main.address.util.FirstLetterHelper;
import app.buycar.main.address.util.RegionComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 各国各级地址库列表
 */
public class RegionLibraryFragment extends Fragment {
    public RecyclerView regionRecyclerView;
    public BuycarSideBarView sideBarView;
    /**
     * Sorted rows shown by the adapter. They are rebuilt from regionInfos each time the view is
     * created.
     */
    public List<RegionSortModel> sortModels = new ArrayList<>();
    public FirstLetterHelper firstLetterHelper;
    public RegionComparator regionComparator;
    public RegionIndexAdapter regionAdapter;
    public List<AddressLibraryInfo> regionInfos = new ArrayList<>();
    /**
     * Passed unchanged to RegionIndexAdapter. It stays 0 when the fragment is built through the
     * no-argument constructor.
     */
    public int regionType;

    /**
     * No-argument constructor used by the system when it recreates the fragment.
     */
    public RegionLibraryFragment() {
    }

    /**
     * The caller's list is used directly, not copied. The system recreates the fragment through
     * the no-argument constructor, so these values are not restored by it.
     */
    public RegionLibraryFragment(int i, List<AddressLibraryInfo> addrLibInfoList) {
        regionType = i;
        regionInfos = addrLibInfoList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_buycar_region_library, container, false);

        regionRecyclerView = contentView.findViewById(R.id.region_name_rv);
        sideBarView = contentView.findViewById(R.id.region_sidrbar);

        return contentView;
    }

    private void setupSideBar() {
        sideBarView.setOnTouchingLetterChangedListener(new BuycarSideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched label is used. A result of -1 is
                // skipped, so the list stays where it is.
                int position = regionAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    regionRecyclerView.getLayoutManager().smoothScrollToPosition(regionRecyclerView, null, position);
                }
            }
        });
    }

    private List<RegionSortModel> buildSortModels() {
        // Clearing here means a second onViewCreated, after the view is recreated, does not append
        // a duplicate copy to the list it is about to refill. The new models are collected in a
        // separate list, and the caller adds them.
        if (sortModels != null && sortModels.isEmpty() == false) {
            sortModels.clear();
        }
        List<RegionSortModel> sortModelList = new ArrayList<>();

        for (int i = 0; i < regionInfos.size(); i++) {

            AddressLibraryInfo addrLibInfo = regionInfos.get(i);
            String regionName = addrLibInfo != null ? addrLibInfo.getRegionName() : null;
            // Entries that are null or have an empty region name are skipped, so 10 inputs with 2
            // nameless ones give 8 rows.
            if (addrLibInfo == null || TextUtils.isEmpty(regionName)) {
                continue;
            }
            RegionSortModel sortModel = new RegionSortModel();
            sortModel.setFistLetter(firstLetterHelper.getFirstLetter(regionName));
            sortModel.setInfo(addrLibInfo);
            sortModelList.add(sortModel);
        }

        return sortModelList;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helpers are created before buildSortModels runs, because it uses firstLetterHelper.
        firstLetterHelper = new FirstLetterHelper();
        regionComparator = new RegionComparator();

        sortModels.addAll(buildSortModels());
        // 排序源数据
        Collections.sort(sortModels, regionComparator);

        regionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is built after sorting so that it receives the final order; setupSideBar
        // below relies on this adapter.
        regionAdapter = new RegionIndexAdapter(getActivity(), regionType, sortModels);

        regionRecyclerView.setAdapter(regionAdapter);
        regionAdapter.notifyDataSetChanged();

        setupSideBar();
    }

}

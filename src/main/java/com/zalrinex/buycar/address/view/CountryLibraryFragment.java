/*
 * Lists the countries of the address library fetched through BuyCarApi and lets the user pick one.
 * onCreateView hands the empty countryList to CountryLibraryAdapter, and onViewCreated then starts
 * the fetch and wires the row clicks. A fetch fills countryList and marks the row whose country
 * code matches selectedCountry. A tap makes that row the only checked one, stores it in
 * selectedCountry and posts an "AddressCountryLibSelected" event at level 1 on the
 * "AddressListActivity" key. The other lifecycle overrides only call super.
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

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.bean.AddressLibraryInfo;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;

import app.buycar.address.adapter.CountryLibraryAdapter;
import app.buycar.net.BuyCarApi;
import app.network.ResultListener;
import app.ui.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 全球国家列表地址库
 */
public class CountryLibraryFragment extends Fragment {
    public RecyclerView countryRecyclerView;
    public CountryLibraryAdapter countryAdapter;
    public LoadingDialog progressDialog;
    /**
     * Backing list of the adapter. It is refilled in place, so the adapter given this object in
     * onCreateView keeps drawing current rows.
     */
    public List<AddressLibraryInfo> countryList = new ArrayList<>();
    /**
     * This stays null until a row is tapped, unless it is set from outside; loadCountries matches
     * rows against it.
     */
    public AddressLibraryInfo selectedCountry;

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
        View contentView = inflater.inflate(R.layout.fragment_buycar_country_library, container, false);

        countryRecyclerView = contentView.findViewById(R.id.address_library_country_rc);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        countryRecyclerView.setLayoutManager(layoutManager);

        countryAdapter = new CountryLibraryAdapter(getActivity(),countryList);
        countryRecyclerView.setAdapter(countryAdapter);

        return contentView;
    }


    /**
     * Only a successful, non-empty result replaces the list. An errNo other than 0, or a null or
     * empty result, keeps the current rows and skips the redraw.
     */
    private void loadCountries() {
        BuyCarApi.getInstance().getAddressLibrary(new ResultListener<List<AddressLibraryInfo>>() {
            @Override
            public void onFinish(Boolean result, int errNo, String errMsg, List<AddressLibraryInfo> addressLibraryInfoList) {
                if (errNo == 0) {
                    if (addressLibraryInfoList != null && !addressLibraryInfoList.isEmpty()) {
                        if (countryList != null && countryList.isEmpty() == false) {
                            countryList.clear();
                        }
                        countryList.addAll(addressLibraryInfoList);
                        // Only the first row whose code equals selectedCountry's code is marked,
                        // and when selectedCountry is null no row is marked.
                        for (int i = 0; i < countryList.size(); i++) {
                            AddressLibraryInfo addrLibInfo = countryList.get(i);
                            if(addrLibInfo !=null && selectedCountry!=null
                                    && TextUtils.equals(addrLibInfo.getCountryCode(),selectedCountry.getCountryCode())){
                                addrLibInfo.setCountryChecked(true);
                                break;
                            }
                        }
                        // The display mode is set only after the data is in, just before the
                        // redraw.
                        countryAdapter.setDisplayMode(1);
                        countryAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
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
        // The fetch starts before the listeners are attached; the adapter already exists because
        // onCreateView ran first.
        loadCountries();
        countryAdapter.addChildClickViewIds(R.id.item_country_layout);
        countryAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.item_country_layout) {
                // The choice is single: tapping position 2 of 5 checks row 2 and unchecks rows 0,
                // 1, 3 and 4, including any row that loadCountries had checked.
                for (int i = 0; i < countryList.size(); i++) {
                    if (i == position) {
                        countryList.get(i).setCountryChecked(true);
                        selectedCountry = countryList.get(i);
                    } else {
                        countryList.get(i).setCountryChecked(false);
                    }
                }
                countryAdapter.notifyDataSetChanged();
                AddressMessageEvent countryLibSelectedEvent = new AddressMessageEvent("AddressCountryLibSelected");
                countryLibSelectedEvent.setLevel(1);
                // selectedCountry is set by the loop above for the tapped position, so the event
                // carries that row's AddressLibraryInfo.
                countryLibSelectedEvent.setAddrLibInfo(selectedCountry);
                LiveEventBus
                        .get("AddressListActivity")
                        .post(countryLibSelectedEvent);
            }
        });
    }
}

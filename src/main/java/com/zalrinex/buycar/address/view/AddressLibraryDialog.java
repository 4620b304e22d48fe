/*
 * Walks the user down an address hierarchy in a bottom sheet: a country page first, then region
 * pages built from server data, one ViewPager page per level. Selection events arrive on the
 * LiveEventBus key "AddressListActivity". Each event stores the picked item in a selected* field,
 * updates the header labels and calls loadRegions for the next level. loadRegions trims the
 * trailing pages, appends a new RegionLibraryFragment and moves to it. When the server returns an
 * empty list, it reports the collected selection to the listener and dismisses. When countryCode
 * is "RU" or the store code is "NG", an extra area step comes before the last level.
 */
package com.zalrinex.buycar.address.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import app.buycar.address.adapter.TabFragmentAdapter;
import com.zalrinex.buycar.address.bean.AddressLibraryInfo;
import com.zalrinex.buycar.address.listener.AddressSelectListener;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;
import app.buycar.net.BuyCarApi;
import com.mm.common.utils.CommonUtil;

import app.ui.popup.LoadingDialog;
import app.network.ResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Header rows (country, area, region 1, region 2) form a breadcrumb whose selected state follows
 * the current ViewPager page.
 */
public class AddressLibraryDialog extends DialogFragment {
    public List<AddressLibraryInfo> addressLibraryList;
    public AddressSelectListener listener;
    public View rootView;
    /**
     * Backs tabAdapter directly, so every change here must be followed by notifyDataSetChanged;
     * index 0 is always the country page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TabFragmentAdapter tabAdapter;
    public ViewPager viewPager;
    public RelativeLayout region1Rl;
    public RelativeLayout region2Rl;
    public RelativeLayout countryRl;
    public TextView countryNameTv;
    public TextView regionNameTv1;
    public TextView regionStaticTv2;
    /**
     * selectedRegion, selectedCity and selectedSubRegion are filled as events arrive. In the RU/NG
     * path selectedCity holds the level-3 pick and selectedSubRegion the level-4 pick. Otherwise
     * selectedCity stays null and selectedSubRegion holds the level-3 pick.
     */
    public AddressLibraryInfo selectedCountry;
    public AddressLibraryInfo selectedRegion;
    public AddressLibraryInfo selectedCity;
    /**
     * Copied from the selected country on a level-1 event, and compared with "RU" to choose the
     * area path.
     */
    public String countryCode;
    public LoadingDialog loadingDialog;
    public AddressLibraryInfo selectedSubRegion;
    public RelativeLayout areaRl;
    public TextView areaNameTv;

    /**
     * No-argument constructor used by the system when it recreates the fragment.
     */
    public AddressLibraryDialog() {
    }

    public AddressLibraryDialog(List<AddressLibraryInfo> addressLibraryList) {
        this.addressLibraryList = addressLibraryList;
    }

    /**
     * Returns the shown dialog so the caller can still call setListener; selection events only
     * arrive after the user taps, so a listener set just after showing is in place in time.
     */
    public static AddressLibraryDialog show(FragmentManager manager, List<AddressLibraryInfo> data) {
        AddressLibraryDialog dialog = new AddressLibraryDialog(data);
        dialog.show(manager, "tag");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, or the theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RightSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registered with this fragment as lifecycle owner, so events are only delivered while the
        // dialog is active.
        observeAddressEvents();
        rootView = inflater.inflate(R.layout.dialog_address_library, container);
        loadingDialog = new LoadingDialog(getContext());

        countryRl = rootView.findViewById(R.id.country_rl);
        areaRl = rootView.findViewById(R.id.addr_lib_dialog_area_rl);
        region1Rl = rootView.findViewById(R.id.region_rl_1);
        region2Rl = rootView.findViewById(R.id.region_rl_2);

        countryNameTv = rootView.findViewById(R.id.country_name_tv);
        areaNameTv = rootView.findViewById(R.id.addr_lib_dialog_area_name_tv);
        regionNameTv1 = rootView.findViewById(R.id.region_name_tv1);
        regionStaticTv2 = rootView.findViewById(R.id.region_static_tv2);
        // Default header texts; a level-1 event later puts the same "order_00050" text back on the
        // region label.
        countryNameTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00049"));
        regionNameTv1.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00050"));
        regionStaticTv2.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00051"));
        viewPager = rootView.findViewById(R.id.viewpage_address_library);
        ImageButton closeBtn = rootView.findViewById(R.id.close_img_btn);

        // Only the country page exists at first; loadRegions appends the deeper pages.
        fragments.add(new CountryLibraryFragment());
        tabAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page index maps to a header: 0 country, 1 first region list, 2 either the area
                // row (RU/NG) or the second region label, and 3 the second region label.
                if (position == 0) {
                    countryNameTv.setSelected(true);
                    areaNameTv.setSelected(false);
                    regionNameTv1.setSelected(false);
                    regionStaticTv2.setSelected(false);
                } else if (position == 1) {
                    countryNameTv.setSelected(false);
                    areaNameTv.setSelected(false);
                    regionNameTv1.setSelected(true);
                    regionStaticTv2.setSelected(false);
                } else if (position == 2) {
                    // The non-RU/NG branch leaves areaNameTv untouched, since the area row is
                    // hidden in that path.
                    if ("RU".equalsIgnoreCase(countryCode) || "NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                        countryNameTv.setSelected(false);
                        regionNameTv1.setSelected(false);
                        areaNameTv.setSelected(true);
                        regionStaticTv2.setSelected(false);
                    } else {
                        countryNameTv.setSelected(false);
                        regionNameTv1.setSelected(false);
                        regionStaticTv2.setSelected(true);
                    }
                } else if (position == 3) {
                    countryNameTv.setSelected(false);
                    regionNameTv1.setSelected(false);
                    areaNameTv.setSelected(false);
                    regionStaticTv2.setSelected(true);
                }
                Log.e("devtester", "onPageSelected: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog window exists by then. The sheet
        // sits at the bottom, spans the full width and takes its height from the px_1107
        // dimension.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.buycar_color_303030)));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = (int) getResources().getDimension(R.dimen.px_1107);
            windowParams.height = height;
            window.setAttributes(windowParams);
        }
    }

    /**
     * Optional. Every path that ends the selection skips the report when this is null.
     */
    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The level is that of the item just picked, and any result fills page level+1. Example:
     * picking a country at level 1 sends parentCode "" and puts the returned list in
     * RegionLibraryFragment(2, data) at index 1.
     */
    private void loadRegions(String countryCode, String code, int level) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("parentCode", code);
        BuyCarApi.getInstance().getAddressLibraryByCode(map, new ResultListener<List<AddressLibraryInfo>>() {

            @Override
            public void onFinish(Boolean isSuccess, int errorCode, String msg, List<AddressLibraryInfo> data) {
                // The loading dialog is closed on every outcome, failures included.
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On failure nothing else happens: the pages and selection stay as they were, and
                // the dialog stays open.
                if (errorCode == 0 && isSuccess) {
                    if (null != data && !data.isEmpty()) {
                        if (level == 1) {
                            // A new country keeps only the country page, so any deeper pages from
                            // an earlier country are dropped.
                            Fragment fragment = fragments.get(0);
                            fragments.clear();
                            fragments.add(fragment);
                            fragments.add(new RegionLibraryFragment(2, data));
                            if (tabAdapter != null) {
                                tabAdapter.notifyDataSetChanged();
                            }
                            viewPager.setCurrentItem(1);
                        } else if (level == 2) {
                            // Drops every trailing page, so picking another region replaces the old
                            // city page instead of adding beside it.
                            while (fragments.size() > 2) {
                                fragments.remove(fragments.size() - 1);
                            }
                            fragments.add(new RegionLibraryFragment(3, data));
                            if (tabAdapter != null) {
                                tabAdapter.notifyDataSetChanged();
                            }
                            viewPager.setCurrentItem(2);
                        } else if (level == 3) {
                            // At most one page needs removing here. After the level-2 trim there
                            // are three pages, and this branch then adds a fourth, so the list
                            // never holds more than four.
                            if (fragments.size() > 3) {
                                fragments.remove(fragments.size() - 1);
                            }
                            fragments.add(new RegionLibraryFragment(4, data));
                            if (tabAdapter != null) {
                                tabAdapter.notifyDataSetChanged();
                            }
                            viewPager.setCurrentItem(3);
                        }
                    } else {
                        // No deeper level exists: report the current selection and close
                        if (listener != null) {
                            // For the "NG" store, the third and fourth arguments are swapped:
                            // selectedSubRegion comes before selectedCity.
                            if ("NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                                listener.onAddressSelected(selectedCountry, selectedRegion, selectedSubRegion, selectedCity);
                            } else {
                                listener.onAddressSelected(selectedCountry, selectedRegion, selectedCity, selectedSubRegion);
                            }
                        }
                        // Dismisses even when no listener is set, so an empty result always ends
                        // the flow.
                        dismiss();
                    }
                }
            }
        });
    }

    private void observeAddressEvents() {
        LiveEventBus.get("AddressListActivity", AddressMessageEvent.class).
                observe(AddressLibraryDialog.this, new Observer<AddressMessageEvent>() {
                    @Override
                    public void onChanged(@Nullable AddressMessageEvent data) {
                        // Other messages posted on the same bus key are ignored.
                        if (data != null && !TextUtils.isEmpty(data.getMessage())
                                && data.getMessage().equals("AddressCountryLibSelected")) {
                            int level = data.getLevel();
                            // A new country resets the region label and hides the area and second
                            // region rows. selectedRegion, selectedCity and selectedSubRegion are
                            // cleared.
                            if (level == 1) {
                                selectedCountry = data.getAddrLibInfo();
                                selectedRegion = null;
                                selectedCity = null;
                                selectedSubRegion = null;
                                // Reading selectedCountry here assumes a level-1 event always
                                // carries an item; levels 2 and 3 later read selectedCountry's
                                // code as well.
                                countryCode = selectedCountry.getCountryCode();
                                // The empty parentCode asks for the top-level regions of the
                                // country.
                                loadRegions(selectedCountry.getCountryCode(), "", level);
                                countryNameTv.setVisibility(View.VISIBLE);
                                countryNameTv.setText(selectedCountry.getCountryNameEn());
                                countryNameTv.setSelected(true);
                                regionNameTv1.setSelected(false);
                                regionNameTv1.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00050"));
                                areaRl.setVisibility(View.GONE);
                                areaNameTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00130"));
                                region2Rl.setVisibility(View.GONE);
                            } else if (level == 2) {
                                selectedRegion = data.getAddrLibInfo();
                                selectedCity = null;
                                selectedSubRegion = null;
                                loadRegions(selectedCountry.getCountryCode(), selectedRegion.getCode(), level);
                                // In the RU/NG path the area row shows next and the second region
                                // row stays hidden until a city is picked. Otherwise the second
                                // region row shows at once.
                                if ("RU".equalsIgnoreCase(countryCode) || "NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                                    areaRl.setVisibility(View.VISIBLE);
                                    areaNameTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00130"));
                                    areaNameTv.setSelected(true);
                                    region2Rl.setVisibility(View.GONE);
                                    regionNameTv1.setSelected(false);
                                } else {
                                    region2Rl.setVisibility(View.VISIBLE);
                                    regionNameTv1.setSelected(true);
                                }
                                regionNameTv1.setText(selectedRegion.getRegionName());
                                countryNameTv.setSelected(false);
                            } else if (level == 3) {
                                // In the RU/NG path a level-3 pick is a city and loads one more
                                // level. Otherwise level 3 is final and is reported without any
                                // request.
                                if ("RU".equalsIgnoreCase(countryCode) || "NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                                    selectedCity = data.getAddrLibInfo();
                                    loadRegions(selectedCountry.getCountryCode(), selectedCity.getCode(), level);
                                    areaNameTv.setText(selectedCity.getRegionName());
                                    countryNameTv.setSelected(false);
                                    regionNameTv1.setSelected(false);
                                    areaNameTv.setSelected(true);
                                    // Reveals the second region row as the header for the level-4
                                    // page that loadRegions is about to add.
                                    region2Rl.setVisibility(View.VISIBLE);
                                } else {
                                    selectedSubRegion = data.getAddrLibInfo();
                                    if (listener != null) {
                                        if ("NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                                            listener.onAddressSelected(selectedCountry, selectedRegion, selectedSubRegion, selectedCity);
                                        } else {
                                            listener.onAddressSelected(selectedCountry, selectedRegion, selectedCity, selectedSubRegion);
                                        }
                                    }
                                    dismiss();
                                }
                            } else if (level == 4) {
                                // Level 4 is only reachable through the RU/NG path, since only
                                // that path's level-3 branch calls loadRegions with level 3.
                                selectedSubRegion = data.getAddrLibInfo();
                                if (listener != null) {
                                    if ("NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                                        listener.onAddressSelected(selectedCountry, selectedRegion, selectedSubRegion, selectedCity);
                                    } else {
                                        listener.onAddressSelected(selectedCountry, selectedRegion, selectedCity, selectedSubRegion);
                                    }
                                }
                                dismiss();
                            }
                        }
                    }
                });
    }
}

/*
 * Lets the user pick a shipping region one level at a time and returns the chosen path to the
 * caller. The top-level country list comes from the intent, and deeper levels are loaded through
 * CountriesChooseModel. cacheMap holds one chosen entry per level, currentLevel tracks the depth
 * being browsed, and refreshSelected rebuilds the horizontal breadcrumb list from cacheMap.
 * Tapping a region stores it and requests the next level, while tapping a breadcrumb drops deeper
 * levels and reloads that level's options. When the model returns an empty list,
 * submitSelectRegion joins the path into comma-separated names and codes and finishes.
 */
package com.mm.detail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsOtherBean;
import com.mm.detail.bean.ShippingAddressBean;
import com.mm.detail.vm.CountriesChooseModel;

import detail.BR;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.detail.binding.ShipToAdapter;
import app.detail.binding.ShipAddressAdapter;
import app.detail.databinding.CountriesChooseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/DetailPath/ShipToActivity")
public class CountriesChooseActivity extends BaseActivity<CountriesChooseBinding>  {


    public RecyclerView shipToRecycler, selectedRecycler;
    public ShipToAdapter shipToAdapter;
    public ShipAddressAdapter selectedAdapter;
    public CountriesChooseModel viewModel;
    public List<GoodsOtherBean.SaleCountryResponseListBean> dataList = new ArrayList<>();
    public List<ShippingAddressBean> selectList = new ArrayList<>();
    public LoadingDialog loadingDialog;

    /**
     * The chosen entry per level, keyed by level number starting at 0. Deeper levels are cleared
     * by storing null, not by removing the key.
     */
    public Map<Integer, ShippingAddressBean> cacheMap = new HashMap<>();
    /**
     * Depth of the list being browsed, where 0 is the top-level country list taken from the
     * intent.
     */
    public int currentLevel = 0;
    /**
     * Code of the country chosen at level 0. Every deeper load passes it to the model.
     */
    public String regionCode;
    /**
     * Shipping time and type of the level-0 country, returned to the caller with the selection.
     */
    public String regionTime;
    public String shippingType;
    /**
     * 跳转传值
     */
    private void submitSelectRegion() {
        // For entries A and B this builds "A,B," for names and codes alike.
        String shippingRegionNameStr = "";
        String shippingRegionCodeStr = "";
        for (ShippingAddressBean mSelectVo : selectList) {
            shippingRegionNameStr += (mSelectVo.getAddressStr() + ",");
            shippingRegionCodeStr += (mSelectVo.getAddressCode() + ",");
        }
        // Drops the trailing comma, so "A,B," becomes "A,B". selectList must hold at least one
        // entry here.
        shippingRegionCodeStr = shippingRegionCodeStr.substring(0, shippingRegionCodeStr.length() - 1);
        shippingRegionNameStr = shippingRegionNameStr.substring(0, shippingRegionNameStr.length() - 1);
        // The joined strings go to the CommonUtil singleton as well as into the result intent.
        CommonUtil.INSTANCE.setAddressCode(shippingRegionCodeStr);
        CommonUtil.INSTANCE.setAddressName(shippingRegionNameStr);
        Bundle bundle = new Bundle();
        bundle.putString("shippingRegionNameStr", shippingRegionNameStr);
        bundle.putString("shippingRegionCodeStr", shippingRegionCodeStr);
        bundle.putString("regionTime", regionTime);
        bundle.putString("shippingType", shippingType);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Hands the bundle back under result code 11010 and closes the screen.
        setResult(11010, intent);
        finish();
    }

    private void setupShipToList() {
        shipToRecycler.setLayoutManager(new LinearLayoutManager(this));
        shipToAdapter = new ShipToAdapter(dataList);
        shipToRecycler.setAdapter(shipToAdapter);
        shipToAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) instanceof GoodsOtherBean.SaleCountryResponseListBean) {
                GoodsOtherBean.SaleCountryResponseListBean bean = (GoodsOtherBean.SaleCountryResponseListBean) adapter.getItem(position);
                if (bean != null) {
                    ShippingAddressBean addressBean = new ShippingAddressBean();
                    // Only a level-0 tap fixes the country, whose shipping type, time and code
                    // then apply to the whole path.
                    if (currentLevel == 0) {
                        shippingType = bean.getShippingType();
                        regionTime = bean.getShippingTime();
                        shippingType = bean.getShippingType();
                        regionCode = bean.getRegionCode();
                        addressBean.setAddressCode(bean.getRegionCode());
                    } else {
                        addressBean.setAddressCode(bean.getRegionCode());
                    }
                    addressBean.setAddressStr(bean.getRegionName());
                    addressBean.setLevel(currentLevel);
                    // Replaces any earlier pick at this level. refreshSelected(1) then shows only
                    // levels up to currentLevel, which hides deeper stale entries.
                    cacheMap.put(currentLevel, addressBean);
                    refreshSelected(1);
                    // Children of a country are requested with an empty parent code. Deeper levels
                    // pass the tapped region's own code as the parent.
                    if (currentLevel == 0) {
                        viewModel.loadCountries(regionCode, "");
                    } else {
                        viewModel.loadCountries(regionCode, bean.getRegionCode());
                    }
                    // The level advances at once, before the load returns. The countryList
                    // observer steps it back if the load yields null or an empty list.
                    currentLevel++;
                }
            }
        });
    }

    private void setupSelectedList() {
        selectedAdapter = new ShipAddressAdapter(selectList);
        selectedRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedRecycler.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShippingAddressBean shippingAddressBean = (ShippingAddressBean) adapter.getItem(position);
            if (shippingAddressBean != null) {
                int layerLevel = shippingAddressBean.getLevel();
                // Storing null under keys that already exist does not change the key set, so this
                // update is allowed while iterating it.
                for (Integer level : cacheMap.keySet()) {
                    if (level > layerLevel) {
                        cacheMap.put(level, null);
                    }
                }
                // The tapped breadcrumb stays selected, and the list shows the options for its
                // level again.
                currentLevel = layerLevel;
                refreshSelected(1);
                // The options for a level come from its parent. Tapping level 1 reloads the
                // country's children with an empty parent, and tapping level 2 uses the code
                // stored at level 1.
                if (layerLevel != 0) {
                    if (currentLevel - 1 == 0) {
                        viewModel.loadCountries(regionCode, "");
                    } else {
                        viewModel.loadCountries(regionCode, cacheMap.get(currentLevel - 1).getAddressCode());
                    }
                } else {
                    // Level 0 was never loaded by the model, so the original country list is
                    // restored from the intent.
                    ArrayList<GoodsOtherBean.SaleCountryResponseListBean> saleCountryResponseList = getIntent().getParcelableArrayListExtra("saleCountryResponseList");
                    if (saleCountryResponseList != null) {
                        dataList.clear();
                        dataList.addAll(getIntent().getParcelableArrayListExtra("saleCountryResponseList"));
                        shipToAdapter.setList(dataList);
                    }
                }
            }
        });
    }

    /**
     * With flag 1, only non-null entries at or below currentLevel are kept. Any other flag keeps
     * every non-null entry, which suits restoring a saved path while currentLevel is still 0.
     */
    private void refreshSelected(int SelectTypeFlag) {
        selectList.clear();
        for (Integer key : cacheMap.keySet()) {
            if (cacheMap.get(key) != null) {
                if (SelectTypeFlag == 1) {
                    if (key <= currentLevel) {
                        selectList.add(cacheMap.get(key));
                    }
                } else {
                    selectList.add(cacheMap.get(key));
                }
            }
        }
        selectedAdapter.setList(selectList);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BR.countriesChooseModel, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_activity_countries_choose;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        shipToRecycler = findViewById(R.id.recycle_shipto);
        selectedRecycler = findViewById(R.id.recycle_selected);
        setupShipToList();
        setupSelectedList();
        // The initial country list comes from the "saleCountryResponseList" extra.
        ArrayList<GoodsOtherBean.SaleCountryResponseListBean> saleCountryResponseList = getIntent().getParcelableArrayListExtra("saleCountryResponseList");
        if (saleCountryResponseList != null) {
            dataList.addAll(getIntent().getParcelableArrayListExtra("saleCountryResponseList"));
            shipToAdapter.setList(dataList);
        }
        // A non-empty list replaces the shown options. An empty list means the tapped region has
        // no children, so the path is returned. A null list undoes the level increment made on
        // tap.
        viewModel.countryList.observe(this, Countries -> {
            if (Countries != null) {
                if (Countries.size() > 0) {
                    dataList.clear();
                    dataList.addAll(Countries);
                    shipToAdapter.setList(dataList);
                } else {
                    // no deeper level left: return the selection
                    submitSelectRegion();
                    if (currentLevel > 0) currentLevel--;
                }
            } else {
                if (currentLevel > 0) currentLevel--;
            }
        });
        // Restores a previously chosen path passed as parallel comma-separated name and code
        // strings.
        String shippingRegionNameStr = getIntent().getStringExtra("shippingRegionNameStr");
        String shippingRegionCodeStr = getIntent().getStringExtra("shippingRegionCodeStr");
        // Returning here also skips the breadcrumb refresh, setDefaultShippingTitle and the two
        // observers registered below.
        if (TextUtils.isEmpty(shippingRegionCodeStr) && TextUtils.isEmpty(shippingRegionNameStr)) {
            return;
        } else {
            String[] shippingRegionCodes = shippingRegionCodeStr.split(",");
            String[] shippingRegionNames = shippingRegionNameStr.split(",");
            // A path is restored only when both strings split into the same count. For example,
            // codes "A,B" and names "X,Y" give level 0 as A/X and level 1 as B/Y.
            if (shippingRegionCodes.length > 0 && shippingRegionNames.length > 0 && shippingRegionCodes.length == shippingRegionNames.length) {
                for (int num = 0; num < shippingRegionCodes.length; num++) {
                    if (num == 0) {
                        // The first code is the country. Its shipping type and time are looked up
                        // in dataList, which is why this runs after dataList is filled from the
                        // intent.
                        regionCode = shippingRegionCodes[0];
                        for (GoodsOtherBean.SaleCountryResponseListBean country : dataList) {
                            if (regionCode.equals(country.getRegionCode())) {
                                shippingType = country.getShippingType();
                                regionTime = country.getShippingTime();
                                break;
                            }
                        }
                    }
                    ShippingAddressBean shippingAddressBean = new ShippingAddressBean();
                    shippingAddressBean.setAddressCode(shippingRegionCodes[num]);
                    shippingAddressBean.setAddressStr(shippingRegionNames[num]);
                    shippingAddressBean.setLevel(num);
                    // Each restored entry is keyed by its position in the path, matching the level
                    // it was chosen at.
                    cacheMap.put(num, shippingAddressBean);
                }
            }
        }
        // Flag 0 shows every restored level even though currentLevel is still 0.
        refreshSelected(0);
        viewModel.setDefaultShippingTitle();

        viewModel.shippingTitle.observe(this, title -> {
        });
        // State 0 shows the loading dialog and state 1 hides it. Other values leave it unchanged.
        viewModel.loadingState.observe(this, state -> {
            if (state == 0) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else if (state == 1) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        // createBindingProvider and initViews both read viewModel, so it must be assigned before
        // either runs.
        viewModel = getViewModel(CountriesChooseModel.class);
    }
}

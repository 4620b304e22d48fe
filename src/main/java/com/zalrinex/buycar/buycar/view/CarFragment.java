/*
 * Shows the shopping cart as a grid list, sends each user action to CarModel and rebuilds the list
 * whenever the model's LiveData changes. initViews wires the views and registers the observers.
 * The cartItems observer rebuilds the row list from scratch: usable products come first, then a
 * divider and the unusable ones. The suggestedProducts observer appends recommendation rows only
 * when no cart product row is present, so it depends on the cart rows being built first. The
 * fragment changes the same list it handed to the adapter and then notifies the adapter, and child
 * clicks are routed by view id to navigation, check, delete and quantity calls.
 */
package com.zalrinex.buycar.buycar.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.zalrinex.buycar.buycar.vm.CarModel;
import com.mm.common.mvvm.BaseFragment;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.buycar.databinding.BR;
import app.aftersale.binding.FragmentCarBinding;
import app.ui.dialog.DialogManager;
import app.buycar.adapter.BuyCarAdapter;
import app.buycar.adapter.CartMultiItem;
import app.common.config.ParamBuilder;
import app.ui.popup.FontSizeSpan;
import app.ui.popup.LoadingDialog;
import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 购物车页面 **/
@Route(path = "/buycar/BuyCarHome")
public class CarFragment extends BaseFragment<FragmentCarBinding> {
    static {
        // These are static fields of ClassicsHeader, so replacing them once at class load relabels
        // every classic refresh header in the process with the localized strings.
        ClassicsHeader.REFRESH_HEADER_PULLING = CommonUtil.INSTANCE.getStringOfCustom("sys_pull_down_to_refresh");
        ClassicsHeader.REFRESH_HEADER_REFRESHING = CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing");
        ClassicsHeader.REFRESH_HEADER_RELEASE = CommonUtil.INSTANCE.getStringOfCustom("sys_release_to_immediately_refresh");
        ClassicsHeader.REFRESH_HEADER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_refresh_completed");
        // The localized text is wrapped in single quotes so that a date-format pattern treats it
        // as literal text, leaving M-d HH:mm as the month, day and time fields.
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'" + CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing") + " 'M-d HH:mm";
    }
    /**
     * Shown only while the first load is in progress; every other loading emission dismisses it.
     */
    public LoadingDialog loadingDialog;
    //vm
    public CarModel carModel;
    //adapter
    public BuyCarAdapter adapter;
    //参数
    public TextView titleText;//页面标题
    public ImageView backImage;//返回键
    public RecyclerView recyclerView;//recycleView
    public GridLayoutManager layoutManager;
    public SmartRefreshLayout refreshLayout;
    //底部控件
    public RelativeLayout bottomBar;//底部
    public CheckBox selectAllBox;//全选
    public Button checkoutBtn;//结算
    /**
     * Rows in display order, by type: 0 is the empty-cart placeholder, 1 is a cart product (usable
     * or not), 2 is the header above suggestions, 3 is a suggested product and 4 is the divider
     * before unusable products.
     */
    public List<CartMultiItem> items = new ArrayList<>();
    /**
     * Cart entries from the last cartItems emission whose status is not 1, including null entries;
     * the clear-unavailable action sends their SKU ids.
     */
    public List<CarProductItem> invalidItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Exposes the view model to the layout as the carModel variable; the reference is read at
        // call time, so it is only meaningful after initData has assigned it.
        return new ParamBuilder().put(BR.carModel, carModel);
    }

    @Override
    public void initData() {
        // initViews subscribes to this model's LiveData fields, so it must be obtained before the
        // views are wired.
        carModel = getViewModel(CarModel.class);
    }

    @Override
    public void initViews() {
        //返回键
        boolean withreturn = getArguments() != null && getArguments().get("withreturn") != null ? ((Boolean) getArguments().get("withreturn")).booleanValue() : false;
        // The back arrow appears only when the arguments hold a Boolean true under withreturn;
        // with no arguments or no such key its visibility is left untouched.
        backImage = binding.ivReturnImg;
        if (withreturn) {
            backImage.setVisibility(View.VISIBLE);
            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the whole host activity instead of popping this fragment.
                    getActivity().finish();
                }
            });
        }

        loadingDialog = new LoadingDialog(getContext());
        titleText = binding.tvCarTitle;
        //cart recyclerview init
        recyclerView = binding.rvCar;
        refreshLayout = binding.srlRefresh;
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Only pull-to-refresh is used here; the list never pages through the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        bottomBar = binding.confirmBtnRl;
        //底部布局
        checkoutBtn = binding.confirmBtn;
        checkoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout goes ahead only if a checked product row is found; otherwise a toast
                // explains that nothing is selected.
                if (isAnyProductChecked()){
                    carModel.goConfirmOrder();
                }else {
                    // This sets the gravity on the shared default toast maker, so the toast is
                    // centred on screen.
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_not_selected_any_goods"));
                }
            }
        });
        selectAllBox = binding.allCheckbox;

        // Adds a top margin equal to the status bar height so the header sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.carHead);
        titleText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_shopping_cart"));

        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all collects only the SKU ids of status-1 product rows, so unusable
                // products are never toggled. For example, rows [A status 1, divider, B status 0]
                // send only [A]. When no id is found, no request is made.
                List<String> ids = new ArrayList<>();
                for (int index = 0; index < items.size(); index++) {
                    CartMultiItem item = items.get(index);
                    if (item != null && item.getItemType() == 1) {
                        CarProductItem productItem = (CarProductItem) item.getData();
                        if (productItem.getStatus() == 1) {
                            ids.add(productItem.getSkuId());
                        }
                    }
                }
                if (ids.size() > 0) {
                    carModel.updateChecked(selectAllBox.isChecked(), ids);
                }
            }
        });

        //adapter
        layoutManager = new GridLayoutManager(getActivity(), 30);
        // The grid has 30 spans, and each row's width comes from its computeSpan value through the
        // span lookup below; a row returning 15 fills half the width.
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BuyCarAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        // Only these child view ids reach the child click listener below.
        adapter.addChildClickViewIds(R.id.item_view_ll, R.id.view_item_rl, R.id.cargoods_checkbox, R.id.delete_btn, R.id.cargoods_num_tv, R.id.add_btn, R.id.minus_btn,
                R.id.clear_unavailable_tv, R.id.car_login_btn, R.id.adapter_delivery_instructions_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Drops clicks whose position no longer fits the list, since the list can be
                // rebuilt between the bind and the tap.
                if(position >= items.size() || position<0){
                    return;
                }
                int viewId = view.getId();
                if (viewId == R.id.item_view_ll) {
                    //有ITEM_ID
                    if (CommonUtil.isDoubleClick()) {
                        return;
                    }
                    //跳转详情
                    if (items.get(position).getItemType() == 1) {
                        // Cart products pass their SKU id and item id under the keys the detail
                        // route reads.
                        CarProductItem productModel = (CarProductItem) items.get(position).getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("productskuCode", productModel.getSkuId());
                        bundle.putString("productCode", productModel.getItemId());
                        ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
                    }
                } else if (viewId == R.id.view_item_rl) {
                    //推荐商品没有ITEM_ID
                    if (CommonUtil.isDoubleClick()) {
                        return;
                    }
                    //跳转详情
                    if (items.get(position).getItemType() == 3) {
                        // Suggested products send their sku and product codes under the same two
                        // bundle keys as cart products.
                        SugestedProductItem sugestedProduct = (SugestedProductItem) items.get(position).getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("productskuCode", sugestedProduct.getSkuCode());
                        bundle.putString("productCode", sugestedProduct.getProductCode());
                        ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
                    }
                } else if (viewId == R.id.cargoods_checkbox) {
                    // isChecked already reflects the state after the tap, and it is sent for this
                    // single SKU; the local list named items hides the field inside this branch.
                    CheckBox carGoodsChecked = (CheckBox) view;
                    CartMultiItem cartMultiItem = items.get(position);
                    if (cartMultiItem != null) {
                        CarProductItem item = (CarProductItem) cartMultiItem.getData();
                        if (item != null) {
                            List<String> items = new ArrayList<>();
                            items.add(item.getSkuId());
                            carModel.updateChecked(carGoodsChecked.isChecked(), items);
                        }
                    }
                } else if (viewId == R.id.delete_btn) {
                    CartMultiItem cartMultiItem = items.get(position);
                    if (cartMultiItem != null) {
                        CarProductItem item = (CarProductItem) cartMultiItem.getData();
                        if (item != null) {
                            String skuId = item.getSkuId();
                            // Nothing is removed locally; the row changes only when cartItems next
                            // publishes.
                            carModel.queryCartBySkuId(skuId);
                        }
                    }
                } else if (viewId == R.id.cargoods_num_tv) {
                    showChangeCountDialog(getActivity(), position);
                } else if (viewId == R.id.add_btn) {
                    CartMultiItem cartMultiItem = items.get(position);
                    if (cartMultiItem != null) {
                        CarProductItem item = (CarProductItem) cartMultiItem.getData();
                        if (item != null) {
                            // The row is updated at once, before the server replies. With quantity
                            // 4 and a maximum of 5, the text becomes 5, plus turns grey, minus
                            // turns black and 5 is sent. With quantity 5 only the grey icon is set
                            // and nothing is sent. The item's stored quantity is not changed here,
                            // so the next tap starts from that stored value again.
                            TextView cargoodsNumTv = (TextView) (adapter.getViewByPosition(position, R.id.cargoods_num_tv));
                            ImageView addBtn = (ImageView) (view);
                            int numValue = item.getQuantity();
                            String skuId = item.getSkuId();
                            long maxGoodsNum = item.getMaxGoodsNum();
                            if ((numValue + 1) > maxGoodsNum) {
                                addBtn.setImageResource(R.mipmap.car_add_grey);
                            } else {
                                cargoodsNumTv.setText((numValue + 1) + "");
                                if ((numValue + 1) == maxGoodsNum) {
                                    addBtn.setImageResource(R.mipmap.car_add_grey);
                                } else {
                                    addBtn.setImageResource(R.mipmap.car_add_black);
                                }
                                ImageView minusBtn = (ImageView) (adapter.getViewByPosition(position, R.id.minus_btn));
                                minusBtn.setImageResource(R.mipmap.car_minus_black);
                                carModel.updateQuantity((numValue + 1), skuId);
                            }
                        }
                    }
                } else if (viewId == R.id.minus_btn) {
                    CartMultiItem cartMultiItem = items.get(position);
                    if (cartMultiItem != null) {
                        CarProductItem item = (CarProductItem) cartMultiItem.getData();
                        if (item != null) {
                            // With quantity 1 only the grey icon is set. With quantity 2 the icon
                            // turns grey and 1 is sent while the text is left as shown. With
                            // quantity 3 the text becomes 2, the icon stays black and 2 is sent.
                            TextView cargoodsNumTv = (TextView) (adapter.getViewByPosition(position, R.id.cargoods_num_tv));
                            ImageView minusBtn = (ImageView) (view);
                            int numValue = item.getQuantity();
                            String skuId = item.getSkuId();
                            if ((numValue - 1) < 1) {
                                minusBtn.setImageResource(R.mipmap.car_minus_grey);
                            } else {
                                if ((numValue - 1) == 1) {
                                    minusBtn.setImageResource(R.mipmap.car_minus_grey);
                                } else {
                                    cargoodsNumTv.setText((numValue - 1) + "");
                                    minusBtn.setImageResource(R.mipmap.car_minus_black);
                                }
                                carModel.updateQuantity((numValue - 1), skuId);
                            }
                        }
                    }
                } else if (viewId == R.id.clear_unavailable_tv) {
                    // Every unusable SKU id goes into one JSON array under skuIds, which is handed
                    // to queryCart as a single request.
                    JSONArray array = new JSONArray();
                    Map<String, Object> param = new HashMap<>();
                    for (CarProductItem item : invalidItems) {
                        array.put(item.getSkuId());
                    }
                    param.put("skuIds", array);
                    carModel.queryCart(param);
                } else if (viewId == R.id.car_login_btn) {
                    ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                } else if (viewId == R.id.adapter_delivery_instructions_iv) {
                    // Opens the delivery-instructions dialog in the centre of the screen, built
                    // from the string keys passed here.
                    DialogManager.getInstance()
                            .showDefaultDialog(getActivity(), "", "goods_00012", "order_00093", "", false, true, false)
                            .showAtGravity(Gravity.CENTER);
                }
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Reloads the cart; the spinner is stopped by finishRefresh in the cartItems and
            // suggestedProducts observers.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新拉购物车
                carModel.loadCart();
            }
        });
        //钩子
        carModel.validTotalQuantity.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long s) {
                // A null or zero count shows the plain title; a count of 3 gives the title
                // followed by (3).
                if (s == null || s == 0L) {
                    titleText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_shopping_cart"));
                } else {
                    titleText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_shopping_cart") + "(" + s + ")");
                }
            }
        });
        carModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // The dialog appears only when firstLoad is set and loading is true, so later
                // reloads show only the pull-to-refresh header.
                if (carModel.firstLoad.get() && loading) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });

        carModel.cartItems.observe(this, new Observer<List<CarProductItem>>() {
            @Override
            public void onChanged(List<CarProductItem> list) {
                // Stops the refresh spinner and clears every row, including earlier suggestion
                // rows, before the list is rebuilt.
                refreshLayout.finishRefresh();
                items.clear();
                // A null or empty cart becomes one type-0 row carrying the model's emptyCart value
                // as its login status, with the select-all box and bottom bar hidden.
                if (list == null || list.size() == 0) {
                    //查询是否登录
                    selectAllBox.setVisibility(View.GONE);
                    CarProductItem itemModel = new CarProductItem();
                    itemModel.setLoginStatus(carModel.emptyCart.get());
                    items.add(items.size(), new CartMultiItem(0, itemModel));
                    titleText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_shopping_cart"));
                    bottomBar.setVisibility(View.GONE);
                } else {
                    selectAllBox.setVisibility(View.VISIBLE);
                    // The select-all state comes from the model's checkedAll value rather than
                    // from counting the rows.
                    selectAllBox.setChecked(carModel.checkedAll.get());
                    bottomBar.setVisibility(View.VISIBLE);

                    String settlementCurrencyCode = carModel.settlementCurrency.get();
                    String settlementCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(settlementCurrencyCode);

                    String userCurrencyCode = CommonUtil.INSTANCE.getUsersCurrencyCode();
                    String userCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(userCurrencyCode);

                    // The growth value starts with a line break, so it shows on a second line of
                    // the checkout button.
                    String growthValue = "\n " + CommonUtil.INSTANCE.getStringOfCustom("common_growth_value") + ":" + carModel.growthValue.get();

                    String paymentStr = "";
                    // The settlement symbol goes before or after the amount as the currency
                    // requires. With a symbol S placed first and amount 10 the text is label S10;
                    // otherwise it is label 10 S.
                    if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(settlementCurrencyCode)) {
                        paymentStr = CommonUtil.INSTANCE.getStringOfCustom("order_00023") + " " + settlementCurrencySymbol + carModel.paymentAmount.get();
                    } else {
                        paymentStr = CommonUtil.INSTANCE.getStringOfCustom("order_00023") + " " + carModel.paymentAmount.get() + " " + settlementCurrencySymbol;
                    }
                    //结算币种与用户币种不同时，附加用户币种金额
                    if (!TextUtils.isEmpty(settlementCurrencyCode) && !settlementCurrencyCode.equals(userCurrencyCode)) {
                        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(userCurrencyCode)) {
                            paymentStr = paymentStr + " (" + userCurrencySymbol + " " + carModel.totalSettlementAmount.get() + ")";
                        } else {
                            paymentStr = paymentStr + " (" + carModel.totalSettlementAmount.get() + " " + userCurrencySymbol + ")";
                        }
                    }

                    checkoutBtn.setText(paymentStr + growthValue);
                    //清空无效商品
                    invalidItems.clear();
                    // Status-1 products keep the server order and receive the model's
                    // free-shipping flag; null entries and entries with any other status go to
                    // invalidItems.
                    for (int i = 0; i < list.size(); i++) {
                        CarProductItem item = list.get(i);
                        if (item != null && item.getStatus() == 1) {
                            //设置免邮商品可用
                            item.setFreeShippingAvailable(carModel.freeShippingAvailable.get());
                            items.add(items.size(), new CartMultiItem(1, item));
                        } else {
                            invalidItems.add(list.get(i));
                        }
                    }
                    // Unusable products follow a single type-4 divider and reuse row type 1. For
                    // example, [A(1), B(2), C(1)] becomes A, C, divider, B.
                    if (invalidItems.size() > 0) {
                        items.add(items.size(), new CartMultiItem(4, null));
                        for (int i = 0; i < invalidItems.size(); i++) {
                            items.add(items.size(), new CartMultiItem(1, invalidItems.get(i)));
                        }
                    }
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // One full refresh covers both branches, because the row list was replaced
                // entirely.
                adapter.notifyDataSetChanged();
            }
        });

        carModel.suggestedProducts.observe(this, new Observer<List<SugestedProductItem>>() {
            @Override
            public void onChanged(List<SugestedProductItem> list) {
                refreshLayout.finishRefresh();
                //先加载购物车，有商品直接退出
                if (containsProductItems()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                // Page 1 turns load-more off and adds the type-2 header only when suggestions
                // exist. Rows are not cleared here, so the header follows whatever the cartItems
                // observer left, such as the type-0 placeholder.
                if (carModel.getPage() == 1) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    if (list != null && list.size() != 0) {
                        items.add(items.size(), new CartMultiItem(2, null));
                    }
                }
                if (list == null || list.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }

                int position = items.size();
                for (int i = 0; i < list.size(); i++) {
                    // Each suggestion also receives its own index in items. With [placeholder,
                    // header] already present, three suggestions get indices 2, 3 and 4.
                    items.add(items.size(), new CartMultiItem(3, list.get(i), items.size()));
                }
                if (carModel.getPage() == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Later pages announce only the appended range; starting at index 5 with 3 new
                    // rows, items 5 to 7 are inserted.
                    adapter.notifyItemRangeInserted(position, items.size() - position);
                }
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        // Load-more stays off from the start; the observers above only end it or keep it disabled.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        //按条目设置跨列数
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                // The span size is read straight from items, so items must match what the adapter
                // shows, or this position lookup reads the wrong row.
                return items.get(position).computeSpan();
            }
        });

        LiveEventBus.get("login", LoginState.class).observe(this, new Observer<LoginState>() {
            @Override
            public void onChanged(LoginState loginState) {
                // Any login event reloads the cart, whatever state it carries.
                carModel.loadCart();
            }
        });
    }

    /**
     * Scans rows from the top and returns true at the first checked product. It stops with false
     * at a type-0 or type-2 row, since && binds tighter than || in the condition. Unusable
     * products are also type 1, so a checked one counts too.
     */
    private boolean isAnyProductChecked() {
        boolean haveChecked = false;
        for (int index = 0; index < items.size(); index++) {
            CartMultiItem item = items.get(index);
            if (item != null && item.getItemType() == 1) {
                CarProductItem productItem = (CarProductItem) item.getData();
                if (productItem != null && productItem.isChecked()) {
                    haveChecked = true;
                    break;
                }
            } else if (item != null && item.getItemType() == 0 || item != null && item.getItemType() == 2) {
                break;
            }
        }
        return haveChecked;
    }

    /**
     * True when a type-1 row appears before any type-0 or type-2 row. Since the cart observer adds
     * type 0 only for an empty cart, this tells whether the cart currently has products.
     */
    private boolean containsProductItems() {
        boolean haveProduct = false;
        for (int index = 0; index < items.size(); index++) {
            CartMultiItem item = items.get(index);
            if (item != null && item.getItemType() == 1) {
                haveProduct = true;
                break;
            } else if (item != null && item.getItemType() == 0 || item != null && item.getItemType() == 2) {
                break;
            }
        }
        return haveProduct;
    }

    /** 更新数量 */
    public void showChangeCountDialog(Context context, int position) {
        // 使用Builder类来构建自定义的对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //设置布局
        View view = View.inflate(context, R.layout.alert_change_count_dialog, null);
        builder.setView(view);
        builder.setCancelable(true);
        // The dialog is shown before the row is read, so the checks below return with the dialog
        // already open.
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView confirmTv = view.findViewById(R.id.dialog_change_count_confirm_tv);
        TextView cancleTv = view.findViewById(R.id.dialog_change_count_cancle_tv);
        EditText editText = view.findViewById(R.id.dialog_change_count_edit);
        ImageView minusBtn = view.findViewById(R.id.dialog_change_count_minus_imgbtn);
        ImageView addBtn = view.findViewById(R.id.dialog_change_count_add_imgbtn);
        // position must point to a type-1 row, because its data is cast to CarProductItem.
        CartMultiItem cartMultiItem = items.get(position);
        if (cartMultiItem == null) {
            return;
        }
        CarProductItem item = (CarProductItem) cartMultiItem.getData();
        if (item == null) {
            return;
        }
        // Prefills the current quantity with the cursor at the end; at quantity 1 the minus icon
        // starts grey.
        String quantity = item.getQuantity() + "";
        editText.setText(quantity);
        if (!TextUtils.isEmpty(quantity)) {
            editText.setSelection(quantity.length());
            if (Integer.parseInt(quantity) == 1) {
                minusBtn.setImageResource(R.mipmap.car_dialog_grey_minus);
            }
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed value above the maximum is replaced by the maximum after a toast. That
                // setText triggers this watcher again with a value that no longer exceeds the
                // maximum, so it stops there. With a maximum of 10, typing 12 gives 10.
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    if (Integer.parseInt(text) > item.getMaxGoodsNum()) {
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("maximum_purchase") + " " + item.getMaxGoodsNum());
                        editText.setText(item.getMaxGoodsNum() + "");
                    }
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Values below 1 are reset to 1. The icons then follow the value: minus is grey at
                // exactly 1, and plus is grey at or above the maximum.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (Integer.parseInt(editable.toString()) < 1) {
                        editText.setText("1");
                        minusBtn.setImageResource(R.mipmap.car_dialog_grey_minus);
                    }
                    if (Integer.parseInt(editable.toString()) == 1) {
                        minusBtn.setImageResource(R.mipmap.car_dialog_grey_minus);
                    } else {
                        minusBtn.setImageResource(R.mipmap.car_dialog_minus);
                    }
                    if (Integer.parseInt(editable.toString()) >= item.getMaxGoodsNum()) {
                        addBtn.setImageResource(R.mipmap.car_add_grey);
                    } else {
                        addBtn.setImageResource(R.mipmap.car_dialog_plus);
                    }
                }
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or zero entry is reset to 1 and the dialog stays open, so the user
                // confirms again.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                    return;
                } else {
                    if (Integer.parseInt(editText.getText().toString()) == 0) {
                        editText.setText("1");
                        return;
                    }
                }
                // A value above the maximum is clamped and the dialog stays open. With a maximum
                // of 5, entering 7 shows 5, and a second tap sends 5 and closes the dialog.
                long maxGoodsNum = item.getMaxGoodsNum();
                if (Integer.parseInt(editText.getText().toString()) > maxGoodsNum) {
                    editText.setText(maxGoodsNum + "");
                    return;
                }
                carModel.updateQuantity(Integer.parseInt(editText.getText().toString()), item.getSkuId());
                dialog.dismiss();
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        minusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is treated as 1, and the count is reduced only while it is above
                // 1, so it never goes below 1.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                }
                int count = Integer.parseInt(editText.getText().toString());
                if (count > 1) {
                    //大于1的时候才可以减
                    count = count - 1;
                    editText.setText(count + "");
                    editText.setSelection(editText.getText().toString().length());
                    minusBtn.setImageResource(R.mipmap.car_dialog_minus);
                    if (count == 1) {
                        minusBtn.setImageResource(R.mipmap.car_dialog_grey_minus);
                    }
                } else {
                    minusBtn.setImageResource(R.mipmap.car_dialog_grey_minus);
                }
            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field becomes 1. Otherwise the count rises by one up to the maximum: 4
                // with a maximum of 5 gives 5 and greys out plus, while 5 only greys it.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setText("1");
                    minusBtn.setImageResource(R.mipmap.car_dialog_grey_minus);
                    addBtn.setImageResource(R.mipmap.car_dialog_plus);
                } else {
                    int count = Integer.parseInt(editText.getText().toString());
                    count = count + 1;
                    if (count > item.getMaxGoodsNum()) {
                        addBtn.setImageResource(R.mipmap.car_add_grey);
                    } else {
                        editText.setText(count + "");
                        editText.setSelection(editText.getText().toString().length());
                        if (count == item.getMaxGoodsNum()) {
                            addBtn.setImageResource(R.mipmap.car_add_grey);
                        } else {
                            addBtn.setImageResource(R.mipmap.car_dialog_plus);
                        }
                        minusBtn.setImageResource(R.mipmap.car_dialog_minus);
                    }
                }
            }
        });
    }

    /**
     * Returns source as a SpannableString, with null or empty source becoming an empty string. A
     * FontSizeSpan of 12 runs from the first match of keyword to the end of the text, not just to
     * the end of the keyword. For Price: 9 USD with keyword 9, start is 7 and end is 12, so 9 USD
     * is styled.
     */
    public static SpannableString buildHighlightedText(String source, String keyword, float textSize) {
        SpannableString spannableString;
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        spannableString = new SpannableString(source);
        int start = source.indexOf(keyword);
        int end = source.length();
        if (start != -1) {
            // SPAN_INCLUSIVE_INCLUSIVE also applies the span to text later inserted at either edge
            // of the range.
            spannableString.setSpan(new FontSizeSpan(12), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }
}

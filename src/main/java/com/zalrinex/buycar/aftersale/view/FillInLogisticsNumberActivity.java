/*
 * Collects return-shipment details for one after-sale order (carrier name, tracking number,
 * currency, amount and any photos picked) and hands them to the view model's submit. Order
 * identifiers and receiver details arrive as intent extras in initViews and are passed through
 * unchanged on confirm. The view model drives the screen through three live values. The currency
 * list feeds the picker and the default symbol, a loading flag shows or hides the dialog, and a
 * result code of 0 closes the screen. Photos flow from the gallery picker through onActivityResult
 * into the grid adapter, whose data is what gets submitted.
 */
package com.zalrinex.buycar.aftersale.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.buycar.databinding.BR;
import app.aftersale.binding.FillInLogisticsNumberBinding;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.util.GlideImageEngine;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.vm.FillInLogisticsNumberModel;
import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import com.zalrinex.buycar.evaluate.adapter.GridImageAdapter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path so other modules open it through the router; callers supply the
 * string extras read in initViews.
 */
@Route(path = "/buycar/FillInLogisticsNumberActivity")
public class FillInLogisticsNumberActivity extends BaseActivity<FillInLogisticsNumberBinding> {

    @BindView(R2.id.recycler)
    public RecyclerView recyclerView;
    @BindView(R2.id.camera_pic_rl)
    public RelativeLayout cameraPicRl;
    @BindView(R2.id.confirm)
    public SuperTextView confirm;
    @BindView(R2.id.cancel)
    public SuperTextView cancel;
    @BindView(R2.id.logistics_company)
    public EditText logisticsCompany;
    @BindView(R2.id.tracking_number)
    public EditText trackingNumber;
    @BindView(R2.id.currency)
    public TextView currency;
    @BindView(R2.id.amount)
    public EditText amount;
    @BindView(R2.id.invoice)
    public TextView invoice;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;

    /**
     * Set in initViewModel and read in createBindingProvider and initViews, so initViewModel must run
     * before both or the binding and the observers get null.
     */
    public FillInLogisticsNumberModel viewModel;
    public GridImageAdapter adapter;
    public PictureSelectionModel pictureSelectionModel;
    /**
     * Filled once from intent extras in initViews; an extra the caller did not put stays null and
     * is forwarded to submit as null.
     */
    public String codeNo, orderId, receiverName, receiverPhone, receiverAddress, skuId;
    /**
     * Currency symbols in the order the view model delivered them; the picker's selected index is
     * looked up in this list, so its order must match what setPicker was last given.
     */
    public List<String> currencyList = new ArrayList<>();
    /**
     * Built lazily on the first tap on the currency symbol and reused on every later tap.
     */
    public OptionsPickerView currencyPicker;
    public LoadingDialog loadingDialog;


    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BR.model, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_in_logistics_number;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come first: every view field used below stays null until this binding fills it.
        ButterKnife.bind(this);
        // Creates the adapter and the picture selection model that openPictureSelection and
        // onActivityResult depend on.
        initRecyclerView();
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00070"));
        logisticsCompany.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_00033"));
        trackingNumber.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_00034"));
        amount.setHint(CommonUtil.INSTANCE.getStringOfCustom("goods_00015"));
        loadingDialog = new LoadingDialog(this);
        this.codeNo = getIntent().getStringExtra("codeNo");
        this.orderId = getIntent().getStringExtra("orderId");
        this.receiverName = getIntent().getStringExtra("receiverName");
        this.receiverPhone = getIntent().getStringExtra("receiverPhone");
        this.receiverAddress = getIntent().getStringExtra("receiverAddress");
        this.skuId = getIntent().getStringExtra("skuId");
        cancel.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_cancel"));
        confirm.setText(CommonUtil.INSTANCE.getStringOfCustom("order_confirm"));
        invoice.setText(CommonUtil.INSTANCE.getStringOfCustom("order_invoice"));
        // Fills currencyList from the view model and preselects the symbol whose currency code
        // equals the user's code.
        viewModel.currencyLiveData.observe(this, new Observer<List<CurrencyItem>>() {
            @Override
            public void onChanged(List<CurrencyItem> currencyItems) {
                // A null or empty delivery keeps whatever list and symbol are already on screen.
                if (currencyItems == null || currencyItems.isEmpty()) {
                    return;
                }
                if (currencyList != null && !currencyList.isEmpty()) {
                    currencyList.clear();
                }
                // The list is rebuilt only while no symbol is displayed yet, so a later delivery
                // does not overwrite a symbol already shown or picked.
                if (TextUtils.isEmpty(currency.getText().toString())) {
                    for (CurrencyItem currencyItem : currencyItems) {
                        // Items with a blank symbol are left out of the picker list, though the
                        // code match below still runs for them.
                        if (!TextUtils.isEmpty(currencyItem.getCurrencySymbols())) {
                            currencyList.add(currencyItem.getCurrencySymbols());
                        }
                        // Every matching item overwrites the text, so with several items sharing
                        // the user's code the last one wins.
                        if (CommonUtil.INSTANCE.getUsersCurrencyCode().equals(currencyItem.getCurrencyCode())) {
                            currency.setText(currencyItem.getCurrencySymbols());
                        }
                    }
                }
            }
        });
        viewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // One dialog instance, created above, is reused for every request the view model
                // reports.
                if (isLoading) {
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
        viewModel.resultLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only a result of 0 closes the screen; any other code leaves the form filled in
                // for another attempt.
                if (integer == 0) {
                    finish();
                }
            }
        });
    }


    @Override public void initViewModel() {
        viewModel = getViewModel(FillInLogisticsNumberModel.class);
    }

    private void initRecyclerView() {
        // Three columns, scrolling vertically.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this,3,RecyclerView.VERTICAL,false));
        adapter = new GridImageAdapter(this ,imageAddListener);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        // Configured once and reused on each open, with only the preselected data changing; images
        // only, no GIFs or crop, compressed at quality 80 unless smaller than 100 KB.
        pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_default_style) //设置主题样式
                .isWeChatStyle(true) //是否开启 微信 图片选择风格
                .isUseCustomCamera(false) //是否使用自定义相机
                .setLanguage(LanguageConfig.ENGLISH)//国际化语言
                .isPageStrategy(true)// 分页模式
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true) //选择数到了时卡时候需要遮罩层
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
               .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .imageSpanCount(4) //显示列数 int
                .isReturnEmpty(true)
                .closeAndroidQChangeWH(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//选择相册界面的方向
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 int
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true) //是否显示拍照按钮 true or false
                .isZoomAnim(true)//图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩质量 0-100
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)// 是否显示gif图片 true or false
                .isOpenClickSound(false)//拍照是否开启声音
                .minimumCompressSize(100);// 小于多少kb的图片不压缩

    }

    /**
     * Called by the grid's add tile; opens the same picker as the empty-state camera placeholder.
     */
    public GridImageAdapter.OnAddPicClickListener imageAddListener = new GridImageAdapter.OnAddPicClickListener() {
        //图片添加
        @SuppressLint("WrongConstant")
        @Override
        public void onAddPicClick() {
            openPictureSelection();
        }

    };

    private void openPictureSelection() {
        // Both are created in initRecyclerView, so a tap before that does nothing. Passing the
        // current data preselects the photos already in the grid, so the result that comes back is
        // the full new set, which onActivityResult uses to replace the list.
        if (pictureSelectionModel != null && adapter != null) {
            pictureSelectionModel.selectionData(adapter.getData()).forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * 币种选择框
     */
    private void showCurrencyPicker() {
        if (currencyPicker == null) {
            // The listener reads currencyList when a choice is made, so it sees the list as it is
            // then rather than when the picker was built.
            currencyPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Text changes only when it is empty or differs from the chosen symbol; e.g.
                    // showing "$" with list ["$", "€"], choosing index 1 sets "€" and choosing
                    // index 0 leaves it unchanged.
                    if (TextUtils.isEmpty(currency.getText().toString()) ||
                            (!TextUtils.isEmpty(currency.getText().toString()) && !currency.getText().toString().equals(currencyList.get(options1)))) {
                        currency.setText(currencyList.get(options1));
                    }

                }
            }).setCancelColor(Color.parseColor("#999999"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.parseColor("#ffffff"))
                    .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"))//取消按钮文字
                    .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"))//确认按钮文字
                    .setSubCalSize(14)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2f)
                    .setSelectOptions(0)
                    .isDialog(false)
                    .build();
        }
        // Rebinds the list on every open so a reused picker shows the current contents.
        currencyPicker.setPicker(currencyList);//一级选择器
        currencyPicker.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the grid and placeholder exactly as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (adapter != null) {
                        // Replaces the grid's images rather than appending, matching the
                        // preselection passed when the picker was opened.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        // With at least one image the grid is shown and the camera placeholder
                        // hidden; an empty result swaps them back.
                        if (adapter.getData().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            cameraPicRl.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            cameraPicRl.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }


    @OnClick({R2.id.camera_pic_rl, R2.id.confirm, R2.id.currency_symbol})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.camera_pic_rl) {
            openPictureSelection();
        } else if (view.getId() == R.id.confirm) {
            String logistics = logisticsCompany.getText().toString().trim();
            String trackingNum = trackingNumber.getText().toString().trim();
            // Only carrier and tracking number are required; currency, amount and photos may be
            // empty and are passed as they are.
            if (logistics.isEmpty()) {
                ToastUtils.showShort("Please select logistics company");
                return;
            }
            if (trackingNum.isEmpty()) {
                ToastUtils.showShort("Please fill in the logistics bill No");
                return;
            }
            // Nothing is submitted if the grid adapter was never created; text fields are read
            // again and trimmed at this point.
            if (adapter != null) {
                viewModel.submit(adapter.getData(), codeNo, orderId, logisticsCompany.getText().toString().trim(), trackingNumber.getText().toString().trim(), skuId, receiverName, receiverPhone, receiverAddress, currency.getText().toString().trim(), amount.getText().toString().trim());
            }
        } else if (view.getId() == R.id.currency_symbol) {
            showCurrencyPicker();
        }
    }
}

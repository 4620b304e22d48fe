/*
 * Runs the screen where a buyer files a refund request for one ordered item. initViews binds the
 * views, registers the view model observers, fills the form from the launching Intent, builds the
 * reason dialog and starts loading reasons, then sets up the photo grid and gallery picker. The
 * user picks a reason, sets a quantity between 1 and the Intent's maximum, writes a description,
 * edits contact details and may add up to 9 photos. On submit the fields are checked in a fixed
 * order, and the request goes to the view model either with photos to upload or on its own. A
 * submit result of 0 posts a refresh to the order list over LiveEventBus and closes the screen.
 */
package com.zalrinex.buycar.aftersale.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.bean.AfterSaleReasonBean;
import com.zalrinex.buycar.aftersale.vm.SubmitAfterSaleModel;
import com.zalrinex.buycar.api.commondata.OrderMessageEvent;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import app.buycar.databinding.BR;
import app.aftersale.binding.SubmitAfterSaleBinding;
import com.zalrinex.buycar.evaluate.adapter.GridImageAdapter;
import app.buycar.core.ui.adapter.ReasonAdapter;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.ui.popup.LogoutDialog;
import app.util.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open it by path; the extras it
 * expects are read in initView.
 */
@Route(path = "/buycar/SubmitAfterSaleActivity")
public class SubmitAfterSaleActivity extends BaseActivity<SubmitAfterSaleBinding> {
    private SubmitAfterSaleModel viewModel;

    private String logTag = "SubmitAfterSaleActivity";

    @BindView(R2.id.back_black)
    ImageView backBlack;
    @BindView(R2.id.card_img)
    CardView cardImg;
    @BindView(R2.id.iv_good_pic)
    ImageView ivGoodPic;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R2.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_sub_num)
    TextView tvSubNum;
    @BindView(R2.id.tv_apply_good_num)
    TextView tvApplyGoodNum;
    @BindView(R2.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    @BindView(R2.id.et_back_connect_person)
    EditText etConnectPerson;
    @BindView(R2.id.et_back_connect_phone)
    EditText etConnectPhone;
    @BindView(R2.id.stv_submit)
    SuperTextView stvSubmit;
    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R2.id.tv_msg)
    TextView tvUploadMsg;
    @BindView(R2.id.ll_choose_reason)
    LinearLayout llChooseReason;
    @BindView(R2.id.content_tips)
    TextView contentTips;
    @BindView(R2.id.reason_tips)
    TextView reasonTips;
    @BindView(R2.id.name_tips)
    TextView nameTips;
    @BindView(R2.id.phone_tips)
    TextView phoneTips;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.et_content_number)
    TextView etContentNumber;
    @BindView(R2.id.lin_upload)
    LinearLayout linUpload;
    @BindView(R2.id.order_number)
    TextView orderNumber;
    @BindView(R2.id.order_reason)
    TextView orderReason;
    @BindView(R2.id.order_aftersale_tips)
    TextView orderAftersaleTips;
    @BindView(R2.id.order_contact_person)
    TextView orderContactPerson;
    @BindView(R2.id.order_contact_number)
    TextView orderContactNumber;

    private GridImageAdapter photoAdapter;

    private String orderId;
    private String skuId;
    /**
     * Index of the last reason the user confirmed, or -1 before any pick; the dialog's close
     * actions restore the adapter highlight to this value.
     */
    private int selectedPosition = -1;

    private String contactPerson;
    private String contactPhone;

    /**
     * Copied from the chosen reason's getUpdateImage value; "1" makes at least one photo mandatory
     * on submit, and it stays "0" until a reason is picked.
     */
    private String reasonType = "0";
    /**
     * Set to "1" in initView before showReasonDialog runs, and passed to loadRefundReasons to
     * choose which reasons are loaded.
     */
    private String refundType = "";

    private PictureSelectionModel pictureSelector;
    private AlertDialog reasonDialog;
    private View popupView;

    private ReasonAdapter reasonAdapter;
    /**
     * Recreated in showReasonDialog and shared with reasonAdapter, so rows appended by the reason
     * observer show up after notifyDataSetChanged.
     */
    public List<AfterSaleReasonBean> reasonList;

    private int applyNum;//申请数量
    private int maxApplyNum;//最大申请数量
    /**
     * Also gates the plus and minus buttons in onViewClicked, which return at once when this is 0.
     */
    private int returnFlag;//为0时不可修改申请数量

    private String backPrice;
    private LoadingDialog loadingDialog;

    /**
     * Code of the chosen reason; it is the lookup key for the displayed reason text and is also
     * sent with the request.
     */
    private String reasonCode;

    /**
     * Exposes the view model to the layout binding under the BR.model variable.
     */
    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder()
                .put(BR.model, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_after_sale;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must come first, because initView and the later setup read the @BindView fields.
        ButterKnife.bind(this);
        // Observers are registered before initView, because initView starts the reason request
        // through showReasonDialog.
        observeViewModel();
        initView();
        setupPictureSelector(); // 初始化图片选择器

    }

    /**
     * Both observers hide the loading dialog first, so a spinner shown by submit or by reason
     * loading is closed whatever the outcome.
     */
    private void observeViewModel() {
        viewModel.getSubmitResult().observe(this, response -> {
            dismissLoadingDialog();
            // When the device is offline the result is only logged, so the screen stays open and
            // the user can submit again.
            if (!NetworkUtils.isConnected()) {
                Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                return;
            }
            // Only a result of 0 refreshes the order list and closes the screen; any other value
            // leaves the form as it is.
            if (response == 0) {
                LiveEventBus
                        .get("OrderListActivity")
                        .post(new OrderMessageEvent("OrderListRefresh"));
                finish();
            }
        });
        viewModel.getReasonList().observe(this, list -> {
            dismissLoadingDialog();
            if (!NetworkUtils.isConnected()) {
                Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                return;
            }
            if (list != null) {
                // Appends rather than replaces, so the list holds the reasons of every delivery
                // made since showReasonDialog created it.
                reasonList.addAll(list);
                if (reasonAdapter != null) {
                    reasonAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void initViewModel() {
        viewModel = getViewModel(SubmitAfterSaleModel.class);
    }

    /**
     * Installs the length limit and sets the starting counter, which reads "0/2000" when the box
     * starts empty.
     */
    private void initContentCounter() {
        limitContentLength(2000);  // 可传递不同的长度限制
        if(TextUtils.isEmpty(etContent.getText().toString())){
            etContentNumber.setText("0/2000");
        }else{
            etContentNumber.setText(etContent.getText().length() + "/2000");
        }
    }

    private void setupPictureSelector() {
        // Three-column grid for the chosen photos; the adapter limit of 9 matches maxSelectNum in
        // the picker below.
        rvPic.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false));
        // 创建图片适配器
        photoAdapter = new GridImageAdapter(this, photoSelectListener);
        photoAdapter.setSelectMax(9);
        // 设置适配器到RecyclerView
        rvPic.setAdapter(photoAdapter);

        // 初始化图片选择器模型
        pictureSelector = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setLanguage(LanguageConfig.ENGLISH) // 语言国际化
                .isPageStrategy(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(9)
                .minSelectNum(1)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .closeAndroidQChangeWH(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .isGif(false)
                .isOpenClickSound(false)
                .minimumCompressSize(100);
    }

    // 设置图片选择监听器
    private GridImageAdapter.OnAddPicClickListener photoSelectListener = new GridImageAdapter.OnAddPicClickListener() {
        @SuppressLint("WrongConstant")
        @Override
        public void onAddPicClick() {
            // Passing the adapter's current data as selectionData pre-checks the photos already
            // shown, so the picker returns the whole new set and not just additions.
            if (pictureSelector != null && photoAdapter != null) {
                // 打开 PictureSelector 并选择媒体
                pictureSelector.selectionData(photoAdapter.getData())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }
    };

    /**
     * Builds the reason dialog without showing it; popupView only becomes its content when the
     * reason row is tapped in onViewClicked.
     */
    private void showReasonDialog() {
        // A fresh list is made before loadRefundReasons is called, so the reason observer always
        // has a list to append to.
        reasonList = new ArrayList<>();
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_aftersale_reason, null);
        RecyclerView rvReason = popupView.findViewById(R.id.rv_reason);
        RelativeLayout ivClose = popupView.findViewById(R.id.iv_close);
        View viewGray = popupView.findViewById(R.id.view_gray);
        TextView title = popupView.findViewById(R.id.tv_title);
        title.setText(CommonUtil.INSTANCE.getStringOfCustom("order_reason"));
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new ReasonAdapter(R.layout.myspinner_item, reasonList);
        rvReason.setAdapter(reasonAdapter);

        reasonAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // The display text comes from the reason code through getStringOfCustom, and an empty
            // lookup leaves tvReason blank.
            reasonType = reasonList.get(pos).getUpdateImage();
            reasonCode = reasonList.get(pos).getCodeNo();
            String reasonStr = CommonUtil.INSTANCE.getStringOfCustom(reasonCode);
            tvReason.setText(TextUtils.isEmpty(reasonStr) ? "" : reasonStr);
            reasonAdapter.setSelectedPosition(pos);
            selectedPosition = pos;
            // Closing here fires the tvReason watcher, which hides the reason tip once the text is
            // non-empty.
            reasonDialog.dismiss();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        reasonDialog = builder.create();
        // Taps outside do not close the dialog but Back does; as the window is made full-screen,
        // the gray view inside the popup acts as the outside area.
        reasonDialog.setCanceledOnTouchOutside(false);
        reasonDialog.setCancelable(true);

        // The gray area and the close button both dismiss without a choice, resetting the
        // highlight to the last confirmed position (-1 if none).
        viewGray.setOnClickListener(v -> {
            reasonAdapter.setSelectedPosition(selectedPosition);
            reasonDialog.dismiss();
        });
        ivClose.setOnClickListener(view -> {
            reasonAdapter.setSelectedPosition(selectedPosition);
            reasonDialog.dismiss();
        });

        // The spinner started here is closed by the reason observer when the list arrives.
        showLoadingDialog();
        viewModel.loadRefundReasons(refundType);

    }

    /**
     * loadingDialog is created at the start of initView, so before that these helpers do nothing.
     */
    private void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The watcher keeps the counter at length/max on every edit, so typing into a 1999-character
     * box shows "2000/2000".
     */
    private void limitContentLength(int maxLength) {
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要在这里处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                etContentNumber.setText(number + "/" + maxLength);
                editStart = etContent.getSelectionStart();
                editEnd = etContent.getSelectionEnd();

                // Once the text is over the limit, it removes the characters from one before the
                // selection start up to the selection end, puts the text back and restores the
                // cursor.
                if (temp.length() > maxLength) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * Shows a field's error tip as soon as it becomes empty or only whitespace and hides it once
     * it has content, using the same message keys as the submit checks.
     */
    private void watchInputTips(TextView etReason, EditText etContent, EditText etName, EditText etPhone) {
        // tvReason is not editable text here; its text changes only when a reason is chosen in the
        // dialog.
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString().trim(); // 去除输入框前后空格
                if (TextUtils.isEmpty(inputText)) {
                    reasonTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00072"));
                    reasonTips.setVisibility(View.VISIBLE);
                } else {
                    reasonTips.setVisibility(View.GONE);
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString().trim(); // 去除输入框前后空格
                if (TextUtils.isEmpty(inputText)) {
                    contentTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00035"));
                    contentTips.setVisibility(View.VISIBLE);
                } else {
                    contentTips.setVisibility(View.GONE);
                }
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString().trim(); // 去除输入框前后空格
                if (TextUtils.isEmpty(inputText)) {
                    nameTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00064"));
                    nameTips.setVisibility(View.VISIBLE);
                } else {
                    nameTips.setVisibility(View.GONE);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString().trim(); // 去除输入框前后空格
                if (TextUtils.isEmpty(inputText)) {
                    phoneTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00065"));
                    phoneTips.setVisibility(View.VISIBLE);
                } else {
                    phoneTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Label and hint texts all come from getStringOfCustom keys, not from layout strings.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund"));
        tvPrice.setText(CommonUtil.INSTANCE.getStringOfCustom("order_price_per_unit"));
        tvQuantity.setText(CommonUtil.INSTANCE.getStringOfCustom("order_quantit"));
        orderNumber.setText(CommonUtil.INSTANCE.getStringOfCustom("order_number_of_applications"));
        orderReason.setText(CommonUtil.INSTANCE.getStringOfCustom("order_reason_for_application"));
        etContent.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_descPlaceholder"));
        tvUploadMsg.setText(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_tips_pictureMax"));
        orderAftersaleTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_tips_uploadPic"));
        orderContactPerson.setText(CommonUtil.INSTANCE.getStringOfCustom("order_contact_person"));
        orderContactNumber.setText(CommonUtil.INSTANCE.getStringOfCustom("order_contact_number"));
        stvSubmit.setText(CommonUtil.INSTANCE.getStringOfCustom("confirm_order"));
        tvReason.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_choose_reason"));
        // Pan mode moves the window, rather than resizing it, when the keyboard opens over the
        // lower fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Intent intent = getIntent();
        String goodName = intent.getStringExtra("goodName");
        contactPerson = intent.getStringExtra("aftersale_person");
        contactPhone = intent.getStringExtra("aftersale_phone");
        String goodNum = intent.getStringExtra("goodNum");//网单购买数量
        // Falls back to 1 when the extra is missing, so the quantity is never below 1 at start.
        applyNum = intent.getIntExtra("canApplyBackGoodNum", 1);//可申请退货数量
        returnFlag = intent.getIntExtra("returnFlag", 0);
        // The quantity starts at its maximum; with 3 returnable items the screen shows 3 and only
        // minus can change it.
        maxApplyNum = applyNum;
        String imgUrl = intent.getStringExtra("picUrl");
        orderId = intent.getStringExtra("orderId");
        skuId = intent.getStringExtra("skuId");
        backPrice = intent.getStringExtra("backPrice");
        int netOrderType = intent.getIntExtra("netOrderType", 0);
        // Must be set before showReasonDialog below, which passes it to loadRefundReasons.
        refundType = "1";
        linUpload.setVisibility(View.VISIBLE);
        // Order type 4 hides the photo upload section.
        if (netOrderType == 4) {
            linUpload.setVisibility(View.GONE);
        }
        // The unit price shown is backPrice passed through removeLastZero.
        tvGoodPrice.setText(CommonUtil.INSTANCE.removeLastZero(backPrice));
        tvGoodNum.setText(TextUtils.isEmpty(goodNum) ? "" : goodNum);
        etConnectPerson.setText(contactPerson);
        etConnectPhone.setText(contactPhone);
        tvGoodName.setText(goodName);
        tvNum.setText(applyNum + "");


        // The placeholder image shows while the product picture loads.
        Glide.with(this).load(imgUrl).placeholder(R.mipmap.empty).into(ivGoodPic);

        // Creates the reason dialog and starts loading its reasons right away, so the list is
        // usually ready by the time the user opens it.
        showReasonDialog();

        // etContent ends up with two watchers, the length limit and counter here and the
        // empty-text tip from watchInputTips.
        initContentCounter(); // 初始化内容计数器
        watchInputTips(tvReason, etContent, etConnectPerson, etConnectPhone);
    }


    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 解析返回的选择结果
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (photoAdapter != null) {
                photoAdapter.setList(selectList);

                photoAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the picker's cache directory, where its compressed copies of chosen images are
        // written.
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    /**
     * Handles back, quantity plus and minus, opening the reason dialog and submit.
     */
    @OnClick({R2.id.back_black, R2.id.tv_add_num, R2.id.tv_sub_num, R2.id.ll_choose_reason, R2.id.stv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_black) {
            finish();
        } else if (id == R.id.tv_add_num) {
            if (returnFlag == 0) {
                return;
            }
            // Clamps at the maximum, for example with a maximum of 3, pressing plus at 3 gives 4,
            // which is reset to 3 and the plus button is grayed.
            applyNum++;
            if (applyNum > maxApplyNum) {
                applyNum = maxApplyNum;
                tvNum.setText(maxApplyNum + "");
                tvSubNum.setTextColor(ContextCompat.getColor(this, R.color.common_colorBlack));
                tvAddNum.setTextColor(ContextCompat.getColor(this, R.color.buycar_color_b5b5b5));

            } else {
                tvSubNum.setTextColor(ContextCompat.getColor(this, R.color.common_colorBlack));
                tvAddNum.setTextColor(ContextCompat.getColor(this, R.color.common_colorBlack));
                tvNum.setText(applyNum + "");
            }
        } else if (id == R.id.tv_sub_num) {
            if (returnFlag == 0) {
                return;
            }
            // Clamps at 1, for example pressing minus at 1 gives 0, which is reset to 1 and the
            // minus button is grayed.
            applyNum--;
            if (applyNum < 1) {
                applyNum = 1;
                tvNum.setText(applyNum + "");
                tvSubNum.setTextColor(ContextCompat.getColor(this, R.color.buycar_color_b5b5b5));
                tvAddNum.setTextColor(ContextCompat.getColor(this, R.color.common_colorBlack));
            } else {
                tvSubNum.setTextColor(ContextCompat.getColor(this, R.color.common_colorBlack));
                tvAddNum.setTextColor(ContextCompat.getColor(this, R.color.common_colorBlack));
                tvNum.setText(applyNum + "");
            }
        } else if (id == R.id.ll_choose_reason) {
            // The dialog exists once initView has run; this guard covers taps before that.
            if (reasonDialog == null) {
                return;
            }
            reasonDialog.show();
            Window window = reasonDialog.getWindow();
            // The custom view is attached after show, because AlertDialog installs its own layout
            // when first shown; the window then fills the screen and slides in from the bottom.
            window.setContentView(popupView);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.popwindow_anim_style);
        } else if (id == R.id.stv_submit) {
            // Checks run in order: reason, description, contact person, then phone; only the first
            // empty one shows its tip before returning.
            String reasonOne = tvReason.getText().toString();
            if (reasonOne.isEmpty()) {
                reasonTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00072"));
                reasonTips.setVisibility(View.VISIBLE);
                return;
            }
            String content = etContent.getText().toString().trim();
            if (content.isEmpty()) {
                contentTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00035"));
                contentTips.setVisibility(View.VISIBLE);
                return;
            }
            String connectPerson = etConnectPerson.getText().toString().trim();
            if (TextUtils.isEmpty(connectPerson)) {
                nameTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00064"));
                nameTips.setVisibility(View.VISIBLE);
                return;
            }
            String connectPhone = etConnectPhone.getText().toString().trim();
            if (TextUtils.isEmpty(connectPhone)) {
                phoneTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00065"));
                phoneTips.setVisibility(View.VISIBLE);
                return;
            }

            // 检查 photoAdapter 是否为空
            if (photoAdapter == null) {
                return; // 早期退出以避免空指针异常
            }
            // 检测是否上传图片 1.质量问题 需上传凭证（>0）
            boolean isPictureUploaded = "1".equals(reasonType);
            if (isPictureUploaded) {
                // 检查是否有图片上传
                if (photoAdapter.getData().size() <= 0) {
                    new LogoutDialog.LogoutDialogBuilder()
                            .setContext(SubmitAfterSaleActivity.this)
                            .setContent("As the reason for your refund is quality problem, please make sure to upload the voucher so that we can process your request quickly")
                            .setLeftText("I got it!")
                            .build();
                    return;
                }
            }

            // Every check has passed, so all four tips are cleared before the request starts.
            reasonTips.setVisibility(View.GONE);
            contentTips.setVisibility(View.GONE);
            nameTips.setVisibility(View.GONE);
            phoneTips.setVisibility(View.GONE);
            showLoadingDialog();
            // With photos the view model uploads them along with the form; without photos
            // submitApply sends the form alone, and both pass the same form values.
            if (photoAdapter.getData().size() > 0) {
                // The description is checked in trimmed form but sent as typed, while contact
                // person and phone are sent trimmed.
                viewModel.uploadPictures(this, photoAdapter.getData(),
                        orderId, etContent.getText().toString(),
                        tvReason.getText().toString(),
                        skuId, applyNum, etConnectPerson.getText().toString().trim(),
                        etConnectPhone.getText().toString().trim(),reasonCode);
            } else {
                viewModel.submitApply(1, orderId, etContent.getText().toString(),
                        tvReason.getText().toString(),
                        skuId, applyNum, etConnectPerson.getText().toString().trim(),
                        etConnectPhone.getText().toString().trim(),reasonCode);
            }
        }
    }
}

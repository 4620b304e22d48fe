/*
 * Shows a product review form: it reads order and product details from the Intent, lets the user
 * pick 1 to 5 stars, type up to 1000 characters and attach up to 9 images, then passes them to
 * AppraiseSubmitPresenterImpl. The Intent extra activity picks the mode: "EvaluatedFragment" means
 * a follow-up to the review named by appraiseId, with its stars shown read-only, and anything else
 * means a new review. Results return through the ToastCallback methods, which hide the loading
 * dialog, show messages or, on success, post an event and open the success screen. initView must
 * run after view binding and before any click or picker use.
 */
package com.zalrinex.buycar.evaluate.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.eventbus.MessageEvent;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import buycar.evaluate.EvaluateCallbacks;
import com.zalrinex.buycar.evaluate.adapter.GridImageAdapter;
import buycar.evaluate.adapter.StarRatingAdapter;
import buycar.evaluate.presenter.AppraiseSubmitPresenterImpl;
import app.ui.popup.LoadingDialog;
import app.util.GlideImageEngine;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交评价
 */
@Route(path = "/buycar/CommodityEvaluationActivity")
public class    CommodityEvaluationActivity extends CommonBaseActivity implements EvaluateCallbacks.ToastCallback {

    public static final String TAG = "CommodityEvaluationActivity";

    @BindView(R2.id.et_content)
    public EditText etContent;//评论内容
    @BindView(R2.id.et_content_number)
    public TextView etContentNumber;//评论内容数字
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;//标题
    @BindView(R2.id.evaluate_verybad) //1 星
    public ImageView evaluateVerybad;
    @BindView(R2.id.evaluate_difference) // 2星
    public ImageView evaluateDifference;
    @BindView(R2.id.evaluate_commonly) //3星
    public ImageView evaluateCommonly;
    @BindView(R2.id.evaluate_good) //4星
    public ImageView evaluateGood;
    @BindView(R2.id.evaluate_verynice) //5星
    public ImageView evaluateVerynice;
    @BindView(R2.id.evaluate_tx) // 1~5 星之间的文字
    public TextView evaluateTx;
    @BindView(R2.id.iv_good_pic)//商品图片
    public ImageView ivGoodPic;
    @BindView(R2.id.tv_good_name)// 商品名称
    public TextView tvGoodName;
    @BindView(R2.id.camera_pic_rl)// 照相
    public RelativeLayout cameraPicRl;
    @BindView(R2.id.recycler_view)// 图片列表
    public RecyclerView recyclerView;
    @BindView(R2.id.stars_ll)// 选择星级的布局
    public LinearLayout stars_ll;
    @BindView(R2.id.lin_stars)// 展示已有星级的布局
    public LinearLayout lin_stars;
    @BindView(R2.id.recycler_stars)// 显示星星的
    public RecyclerView ryStars;
    @BindView(R2.id.copywriting_tv)// 文案
    public TextView copywritingTv;
    @BindView(R2.id.review_star)// 显示已有星级的文字
    public TextView reviewStar;
    @BindView(R2.id.tv_tips)// 提示文字
    public TextView tvTips;
    @BindView(R2.id.stv_submit)
    public TextView submit;

    /**
     * Created in initView with this activity as its callback target; it is null until then, which
     * is why onDestroy checks it.
     */
    public AppraiseSubmitPresenterImpl presenter;
    /**
     * Star value sent with a new review; selectStar sets it to 1..5, and it stays 5 if no star is
     * tapped. The follow-up path never sends it.
     */
    public int  rating = 5; //默认是5星评价
    /**
     * Read from the Intent extra "scope" and 0 when absent; only a non-zero value is drawn by
     * showStars and written into reviewStar, and it is never submitted.
     */
    public int scope; // 传入的星级，默认为0
    /**
     * Order and product fields read from the Intent; submitNewEvaluation requires every one of
     * them except userHeadPic to be non-empty.
     */
    public String userHeadPic;
    public String orderId;
    public String spuName;
    public String skuPic;
    public String spuId;
    public String skuId;
    public String skuSpecifications;
    public String confirmTime;
    public LoadingDialog loadingDialog;
    public GridImageAdapter imageAdapter;
    /**
     * Mode marker from the Intent: exactly "EvaluatedFragment" selects the follow-up path in
     * initView and onViewClicked, while null or any other value means a new review. It is also
     * forwarded to the success screen.
     */
    public String activity;
    /**
     * Existing review id, required only by submitAppraisal.
     */
    public String appraiseId;

    /**
     * Picker configuration built once in initPictureRecycler and reused for every open;
     * openPictureSelector does nothing while it is null.
     */
    public PictureSelectionModel pictureSelectionModel;

    /**
     * GridImageAdapter calls this when its add tile is tapped, so the grid and the camera_pic_rl
     * placeholder open the same picker.
     */
    public GridImageAdapter.OnAddPicClickListener addPicListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        @SuppressLint("WrongConstant")
        public void onAddPicClick() {
            launchPictureSelector(CommodityEvaluationActivity.this);
        }
    };



    /**
     * Sets the counter for the current text, e.g. "0/1000" when empty or "12/1000" for 12
     * characters, and installs the length watcher. initView calls it once; every call would add
     * another watcher.
     */
    private void updateContentCount() {
        int maxLen = 1000;
        addContentLimitWatcher(maxLen);
        if (TextUtils.isEmpty(CommodityEvaluationActivity.this.etContent.getText().toString())) {
            CommodityEvaluationActivity.this.etContentNumber.setText("0" + "/" + maxLen);
        } else {
            CommodityEvaluationActivity.this.etContentNumber.setText(CommodityEvaluationActivity.this.etContent.getText().length() + "/" + maxLen);
        }

    }

    /**
     * 点击星星进行更新色值模拟出点击的效果
     */
    private void selectStar(ImageView imageView) {
        // Each branch sets rating to the tapped star's position and lights every star up to it,
        // greying the rest; e.g. tapping evaluateCommonly gives rating 3 with three lit and two
        // grey. The label is the number followed by a keyed string. A view matching none of the
        // five changes nothing.
        if (imageView == evaluateVerybad) {
            evaluateTx.setText(1 + CommonUtil.INSTANCE.getStringOfCustom("userCenter_00018"));
            rating = 1;
            evaluateVerybad.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateDifference.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
            evaluateCommonly.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
            evaluateGood.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
            evaluateVerynice.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
        } else if (imageView == evaluateDifference) {
            evaluateTx.setText(2 + CommonUtil.INSTANCE.getStringOfCustom("userCenter_00018"));
            rating = 2;
            evaluateVerybad.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateDifference.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateCommonly.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
            evaluateGood.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
            evaluateVerynice.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
        } else if (imageView == evaluateCommonly) {
            evaluateTx.setText(3 + CommonUtil.INSTANCE.getStringOfCustom("userCenter_00018"));
            rating = 3;
            evaluateVerybad.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateDifference.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateCommonly.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateGood.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
            evaluateVerynice.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
        } else if (imageView == evaluateGood) {
            evaluateTx.setText(4 + CommonUtil.INSTANCE.getStringOfCustom("userCenter_00018"));
            rating = 4;
            evaluateVerybad.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateDifference.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateCommonly.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateGood.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateVerynice.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars_ash));
        } else if (imageView == evaluateVerynice) {
            evaluateTx.setText(5 + CommonUtil.INSTANCE.getStringOfCustom("userCenter_00018"));
            rating = 5;
            evaluateVerybad.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateDifference.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateCommonly.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateGood.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
            evaluateVerynice.setBackground(CommodityEvaluationActivity.this.getResources().getDrawable(R.mipmap.evaluation_stars));
        }
    }

    private void submitNewEvaluation() {
        // A new review needs non-empty trimmed text, every order and product field except
        // userHeadPic, and a created imageAdapter; the size of the image list is not checked here.
        if (!TextUtils.isEmpty(etContent.getText().toString().trim()) && !TextUtils.isEmpty(orderId)
                && !TextUtils.isEmpty(spuName) && !TextUtils.isEmpty(skuPic)
                && !TextUtils.isEmpty(skuSpecifications) && !TextUtils.isEmpty(confirmTime) && !TextUtils.isEmpty(spuId)
                && !TextUtils.isEmpty(skuId) && imageAdapter != null
        ) {
            // The dialog is shown before the request, and the dismissLoading callback is what
            // hides it.
            showLoading();
            presenter.publishEvaluation(this, imageAdapter.getData(), userHeadPic, orderId, spuId, spuName, skuPic, skuId, skuSpecifications, rating, etContent.getText().toString().trim(), confirmTime);
        } else {
            // Empty text gets its own message; any other missing field falls through to the
            // generic one.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                Toast.makeText(CommodityEvaluationActivity.this, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00035"), Toast.LENGTH_LONG).show();//评论内容不能为空
            } else
                Toast.makeText(CommodityEvaluationActivity.this, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00022"), Toast.LENGTH_LONG).show();//信息不完整
        }
    }

    /**
     * 再次评价
     */
    private void submitAppraisal() {
        // The follow-up path needs only the trimmed text, appraiseId and the adapter; rating and
        // the order fields are not sent.
        if (!TextUtils.isEmpty(etContent.getText().toString().trim()) && !TextUtils.isEmpty(appraiseId) && imageAdapter != null
        ) {
            showLoading();
            presenter.publishImages(this, imageAdapter.getData(), appraiseId, etContent.getText().toString().trim());
        } else {
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                Toast.makeText(CommodityEvaluationActivity.this, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00035"), Toast.LENGTH_LONG).show();//评论内容不能为空
            } else
                Toast.makeText(CommodityEvaluationActivity.this, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00022"), Toast.LENGTH_LONG).show();//信息不完整
        }
    }

    /**
     * 初始化配置图片列表
     */
    private void initPictureRecycler() {
        //创建GridLayoutManager 参数分别是上下文，列数，排列方向和是否反向
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        //给RecyclerView对象设置布局管理者
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets addPicListener so its add tile reaches openPictureSelector; its cap of
        // 9 matches maxSelectNum(9) below, so the two must change together.
        imageAdapter = new GridImageAdapter(this, addPicListener);
        imageAdapter.setSelectMax(9);
        recyclerView.setAdapter(imageAdapter);

        // The model is only configured here; no picker opens until openPictureSelector calls
        // forResult.
        pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance()) //加载方式
                .theme(R.style.picture_default_style) // 主题样式设置  具体参考 values/styles
                .isWeChatStyle(true)
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(2)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true) // 达到最大选择数时是否显示遮罩
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 是否需要处理Android Q 拍摄的视频宽高
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)// 是否关闭Android Q 图片宽高处理
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//手机屏幕方向不指定
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)// 是否显示gif图片 true or false
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100);// 小于100kb的图片不压缩;
    }

    /**
     * 按传入的星数展示再次评价中的星星，满五星全亮，否则亮 i 颗、其余为灰
     */
    private void showStars(int i) {
        // Builds five markers for StarRatingAdapter, "1" for each lit star and "2" for each grey
        // one; e.g. i = 3 gives 1,1,1,2,2, and any i of 5 or more gives five 1s. initView only
        // calls this when scope is non-zero.
        List<String> list = new ArrayList<>();
        if (i >= 5) {
            for (int i1 = 0; i1 < 5; i1++) {
                list.add("1");
            }
        } else {
            for (int i1 = 0; i1 < i; i1++) {
                list.add("1");
            }
            for (int i1 = 0; i1 < 5 - i; i1++) {
                list.add("2");
            }
        }

        StarRatingAdapter starRatingAdapter = new StarRatingAdapter(list);
        // Stars are laid out in one horizontal row, and the layout manager and adapter are
        // replaced on each call.
        ryStars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ryStars.setAdapter(starRatingAdapter);
    }

    /**
     * 直接调用选择图片
     * 再次评价，图文评价通用此方法
     *
     */
    public static void launchPictureSelector(CommodityEvaluationActivity commodityEvaluationActivity) {
        // Static entry point used by addPicListener; it only forwards to the instance method.
        commodityEvaluationActivity.openPictureSelector();
    }

    private void openPictureSelector() {
        if (pictureSelectionModel != null && imageAdapter != null) {
            // The current adapter list is passed as the preselection, so the picker opens with the
            // images already chosen and returns the full set. Request code 188 must match the
            // check in onActivityResult.
            pictureSelectionModel.selectionData(imageAdapter.getData()).forResult(188);
        }
    }

    private void showLoading() {
        // Null-safe because loadingDialog is only created in initView.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 监听输入内容，更新字数并限制最大长度
     */
    private void addContentLimitWatcher(final int maxLen) {

        // The watcher updates the counter on every edit and trims the text once its length passes
        // maxLen.
        etContent.addTextChangedListener(new TextWatcher() {

            public CharSequence temp;
            public int selectionStart;
            public int selectionEnd;

            /**
             * 编辑前的状态
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Keeps the text seen before the edit; afterTextChanged compares its length with
                // maxLen.
                temp = s;
            }

            /**
             * 编辑状态
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            /**
             * 编辑后的状态
             */
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length at this moment, e.g. 25 characters gives "25/1000".
                int number = s.length();
                etContentNumber.setText(number
                        + "/" + maxLen);
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                // Over the limit, the range from one before the selection start to the selection
                // end is deleted, then the text is set back and the caret is placed at the saved
                // start.
                if (temp.length() > maxLen) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);
                }
            }
        });
    }


    /**
     * 初始化类型
     */
    private void initView() {
        // The dialog is created first so that showLoading and dismissLoading can use it later.
        loadingDialog = new LoadingDialog(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移布局
        //接收传递的值
        if (getIntent() != null) {
            Intent intent = getIntent();
            userHeadPic = intent.getStringExtra("userHeadPic");
            orderId = intent.getStringExtra("orderId");//订单编号
            spuId = intent.getStringExtra("spuId");// spu编号
            spuName = intent.getStringExtra("spuName");//商品名称
            skuPic = intent.getStringExtra("skuPic");// sku单品图片
            skuId = intent.getStringExtra("skuId");// sku单品编号
            skuSpecifications = intent.getStringExtra("skuSpecifications");// sku规格
            confirmTime = intent.getStringExtra("confirmTime");//交易完成时间
            activity = intent.getStringExtra("activity");// 标记是新评价或是再次评价
            appraiseId = intent.getStringExtra("appraiseId");//评价记录编号
            scope = intent.getIntExtra("scope", 0); // 的值是 外面传递进来的 评价的星级
        }

        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00020"));
        tvTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_tips_pictureMax"));
        submit.setText(CommonUtil.INSTANCE.getStringOfCustom("confirm_order"));
        etContent.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00019"));

        if (!TextUtils.isEmpty(spuName)) {
            tvGoodName.setText(spuName);
        }
        if (!TextUtils.isEmpty(skuPic)) {
            // The product image loads only when a URL was passed, with R.mipmap.empty shown while
            // it loads.
            Glide.with(this).load(skuPic).centerCrop().placeholder(R.mipmap.empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGoodPic);
        }

        // 再次评价时，显示已有的星级
        if (!TextUtils.isEmpty(activity) && activity.equals("EvaluatedFragment")) {
            //再次评价

            copywritingTv.setVisibility(View.VISIBLE);
            // Follow-up mode hides the product name and the star picker, and shows the read-only
            // star row and a different title instead.
            tvGoodName.setVisibility(View.GONE);
            stars_ll.setVisibility(View.GONE);
            lin_stars.setVisibility(View.VISIBLE);
            tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00032"));

            // 0 means no star count was passed, so the read-only row and its label stay as laid
            // out.
            if (scope != 0) {
                showStars(scope);
                reviewStar.setText(scope + CommonUtil.INSTANCE.getStringOfCustom("userCenter_00018"));
            }
        }
        // Runs after the mode setup; etContent must already be bound because a watcher is attached
        // here.
        updateContentCount();
        // The presenter keeps this activity as its view and must exist before any submit click.
        presenter = new AppraiseSubmitPresenterImpl(this);
        // Picker and grid are set up last; until this runs, picker opens are ignored.
        initPictureRecycler();
    }

    //======================IMPL START===========

    @SuppressLint("LongLogTag")
    @Override
    public void onSubmitResult(int status, String appraiseId) {
        // Callbacks may arrive after the user has left the screen; view updates and navigation are
        // then skipped.
        if (isFinishing() || isDestroyed()) return;
        // Success needs status 0 and a returned id; any other result leaves the screen open and
        // unchanged here.
        if (status == 0 && !TextUtils.isEmpty(appraiseId)) {
            //发消息
            LiveEventBus.get("TobeevaluatedFragment").post(new MessageEvent("CommodityEvaluationActivity"));
            Bundle bundle = new Bundle();
            bundle.putString("appraiseId", appraiseId);
            // A null userHeadPic is sent as an empty string, and activity is forwarded as is so
            // the success screen knows the mode.
            bundle.putString("userHeadPic", TextUtils.isEmpty(userHeadPic) ? "" : userHeadPic);
            bundle.putString("activity", activity);// 标记是新评价或是再次评价
            ARouter.getInstance().build("/buycar/EvaluateSuccessActivity").with(bundle).navigation();

            // Finishing removes the submitted form from the back stack.
            finish();
        }
    }

    @Override
    public void dismissLoading() {
        if (isFinishing() || isDestroyed()) return;
        // Checks isShowing so that a repeat call, or a call with no dialog shown, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onMessage(String message) {
        // Same guard as onSubmitResult, so no Toast is shown for a screen that is going away.
        if (isFinishing() || isDestroyed()) return;
        Toast.makeText(CommodityEvaluationActivity.this, message, Toast.LENGTH_SHORT).show();
    }


    //======================IMPL END===========

    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current images untouched.
        if (resultCode == this.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (imageAdapter != null) {
                    // The returned list replaces the whole adapter list; since the picker was
                    // opened with the old list preselected, it holds the complete selection.
                    imageAdapter.setList(selectList);
                    imageAdapter.notifyDataSetChanged();
                    // With isReturnEmpty(true) the picker can return zero items, which brings the
                    // camera placeholder back.
                    if (imageAdapter.getData().size() > 0) {//图片不为空就显示recyclerView
                        recyclerView.setVisibility(View.VISIBLE);
                        cameraPicRl.setVisibility(View.GONE);
                    } else {//没有图片就显示cameraPicRl
                        recyclerView.setVisibility(View.GONE);
                        cameraPicRl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in the window's
        // decor view, and both must come before initView uses those views.
        setContentView(R.layout.activity_commodity_evaluation);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached here; callbacks that still arrive are also ignored by the
        // isFinishing/isDestroyed guards.
        if (presenter != null) {
            presenter.detachView();
        }

        // 删除图片选择器缓存
        PictureFileUtils.deleteAllCacheDirFile(this);
    }


    @OnClick({R2.id.stv_submit, R2.id.evaluate_verybad_rl, R2.id.evaluate_difference_rl,
            R2.id.evaluate_commonly_rl, R2.id.evaluate_good_rl, R2.id.evaluate_verynice_rl,
            R2.id.camera_pic_rl})
    @SuppressLint("LongLogTag")
    public void onViewClicked(View view) {
        // Submit chooses its path by activity: "EvaluatedFragment" goes to submitAppraisal, and
        // null, empty or any other value goes to submitNewEvaluation.
        if (view.getId() == R.id.stv_submit) {
            if (!TextUtils.isEmpty(activity)) {
                if (activity.equals("EvaluatedFragment")) {
                    //再次评价
                    submitAppraisal();
                } else {
                    submitNewEvaluation();
                }
            } else {
                submitNewEvaluation();
            }

        } else if (view.getId() == R.id.evaluate_verybad_rl) {//很差
            // Star clicks come from the *_rl containers around each star image, and each passes
            // its matching ImageView to selectStar.
            selectStar(evaluateVerybad);
        } else if (view.getId() == R.id.evaluate_difference_rl) {//差
            selectStar(evaluateDifference);
        } else if (view.getId() == R.id.evaluate_commonly_rl) {//中
            selectStar(evaluateCommonly);
        } else if (view.getId() == R.id.evaluate_good_rl) {//好
            selectStar(evaluateGood);
        } else if (view.getId() == R.id.evaluate_verynice_rl) {//很好
            selectStar(evaluateVerynice);
        } else if (view.getId() == R.id.camera_pic_rl) {
            // The placeholder opens the same picker as the grid's add tile.
            openPictureSelector();
        }
    }
}

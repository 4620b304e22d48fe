/*
 * Collects a text description and optional pictures that supplement an after-sale request,
 * identified by the orderId and codeNo intent extras, and hands them to AddInfoModel. initViews
 * binds the views, subscribes to the model's result LiveData, reads the extras, and builds both
 * the picture grid and the gallery picker. Tapping the grid's add tile opens the picker, and
 * onActivityResult swaps the grid contents for the returned selection. Submit shows a loading
 * dialog, then either uploads the media with the text or sends the text alone. The result observer
 * hides the dialog and closes the screen when the model reports 0.
 */
package com.zalrinex.buycar.aftersale.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.vm.AddInfoModel;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.ToastUtils;
import app.buycar.databinding.BR;
import app.aftersale.binding.ActivityAddInfoBinding;
import com.zalrinex.buycar.evaluate.adapter.GridImageAdapter;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.util.GlideImageEngine;

import java.util.List;

/**
 * 补充售后信息
 */
@Route(path = "/buycar/AddInfoActivity")
public class AddInfoActivity extends BaseActivity<ActivityAddInfoBinding> {

    /**
     * ButterKnife.bind creates AddInfoActivity_ViewBinding, which fills these fields, so they stay
     * null until initViews runs.
     */
    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.tv_msg)
    public TextView tvMsg;
    @BindView(R2.id.rv_pic)
    public RecyclerView rvPic;
    @BindView(R2.id.lin_upload)
    public LinearLayout linUpload;
    @BindView(R2.id.order_aftersale_tips)
    public TextView orderAftersaleTips;
    @BindView(R2.id.stv_submit)
    public SuperTextView submit;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    /**
     * Assigned in initViewModel, and both observeResult and the submit handler use it without a
     * null check.
     */
    public AddInfoModel viewModel;
    public PictureSelectionModel pictureSelectionModel;
    public GridImageAdapter picAdapter;
    /**
     * These start empty, but initView overwrites both with getStringExtra, which gives null when
     * the extra is missing.
     */
    public String orderId = "";
    public String codeNo = "";
    /**
     * Defaults to 0 when the extra is absent, and only the value 4 changes the layout, by hiding
     * the upload block.
     */
    public int orderType;
    /**
     * Passing the grid's current data as selectionData pre-selects those pictures in the picker.
     * Because onActivityResult replaces the whole list, the grid ends up holding exactly what the
     * picker returns.
     */
    public GridImageAdapter.OnAddPicClickListener onPicListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        @SuppressLint("WrongConstant")
        public void onAddPicClick() {
            // Both objects are created in initPicker, so a tap before that does nothing.
            if (null != pictureSelectionModel && null != picAdapter)
                pictureSelectionModel.selectionData(picAdapter.getData()).forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };
    /**
     * Created in initView, and showLoading and dismissLoading do nothing while it is still null.
     */
    public LoadingDialog loadingDialog;

    @Override
    public ParamBuilder createBindingProvider() {
        // Exposes the view model to the data-binding layout under the variable model.
        return new ParamBuilder()
                .put(BR.model, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_info;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The observer must be registered before any submit can fire; it reads viewModel, so
        // initViewModel has to have set it before initViews runs.
        observeResult();
        initView();
        initPicker();
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(AddInfoModel.class);
    }


    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored, and only an OK result for CHOOSE_REQUEST updates the
        // grid; other request codes fall through.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (null != picAdapter) {
                        // The grid is replaced rather than appended to, so pictures the user
                        // deselected in the picker disappear, and the full redraw refreshes every
                        // cell.
                        picAdapter.setList(selectList);
                        picAdapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除所有缓存 例如：压缩、裁剪等
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R2.id.stv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_submit) {
            // The trimmed text must be non-empty even when pictures are chosen. Whitespace-only
            // input shows a localized toast and sends nothing.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00034"));
                return;
            }
            // picAdapter exists only after initPicker, and without it there is no way to tell
            // whether pictures were picked.
            if (picAdapter == null) {
                return;
            }
            // Only the result observer dismisses this dialog, so it stays up until the model posts
            // a result.
            showLoading();
            // With pictures, uploadMedia receives the same trimmed text. Without them, submitInfo
            // is called directly and gets 1 as its first argument.
            if (picAdapter.getData().size() > 0) {
                viewModel.uploadMedia(AddInfoActivity.this, picAdapter.getData(), codeNo, orderId, etContent.getText().toString().trim());
            } else {
                viewModel.submitInfo(1, codeNo, orderId, etContent.getText().toString().trim());
            }
        }
    }

    private void initPicker() {

        // The grid shows three pictures per row, while the picker's own list uses
        // imageSpanCount(4).
        rvPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        picAdapter = new GridImageAdapter(this, onPicListener);

        // This cap of 9 matches maxSelectNum(9) below, so the grid and the picker agree on the
        // limit.
        picAdapter.setSelectMax(9);
        rvPic.setAdapter(picAdapter);


        // The builder is configured once here, and each add-tile tap launches it through forResult
        // with the current grid data.
        pictureSelectionModel = PictureSelector.create(AddInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideImageEngine.getInstance())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(2)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 关闭在AndroidQ下获取图片或视频宽高相反自动转换
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择时也可以点击完成返回
                .closeAndroidQChangeWH(true)// 关闭在AndroidQ下获取图片宽高相反自动转换
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置屏幕旋转方向
                .selectionMode(2)// 多选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
        ;


    }

    private void initView() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // Any of these extras may be absent; a missing orderType falls back to 0.
            orderId = intent.getStringExtra("orderId");
            codeNo = intent.getStringExtra("codeNo");
            orderType = intent.getIntExtra("orderType", 0);
        }
        // Only orderType 4 hides the upload section; every other value, including the default 0,
        // leaves it visible.
        if (orderType == 4) {
            linUpload.setVisibility(View.GONE);
        }
        // All visible texts come from CommonUtil's custom string keys, not from Android string
        // resources.
        loadingDialog = new LoadingDialog(this);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_fillinInformation"));
        etContent.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_fillInApplicationInfo"));
        tvMsg.setText(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_tips_pictureMax"));
        orderAftersaleTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_tips_uploadPic"));
        submit.setText(CommonUtil.INSTANCE.getStringOfCustom("confirm_order"));

    }


    private void observeResult() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the screen is alive.
        viewModel.getResultLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer result) {
                // The dialog is dismissed first, so it never lingers whatever the outcome.
                dismissLoading();
                // When offline, the result is logged and ignored, and the screen stays open with
                // its input.
                if (!NetworkUtils.isConnected()) {
                    Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                    return;
                }
                // Only 0 closes the screen; any other code leaves the text and pictures in place
                // so the user can submit again.
                if (result == 0) {
                    finish();
                }
            }
        });
    }
}

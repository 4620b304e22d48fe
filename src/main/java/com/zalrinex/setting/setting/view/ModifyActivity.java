/*
 * Edits one profile value on a settings screen, chosen by the integer "state" intent extra: 1
 * edits a nickname, 3 edits a distributor and sponsor pair, and 4 edits a recommend code.
 * initViews fills in localized labels, shows the rows for the chosen state and subscribes to three
 * result streams from ModifyModel. Tapping done shows a loading dialog and sends the request for
 * that state. Each observer closes the dialog and finishes the screen when its result code is 0.
 * initViewModel assigns viewModel, which createBindingProvider and initViews both read, so it has
 * to run before them.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.api.commondata.XEditText;
import com.zalrinex.setting.setting.vm.ModifyModel;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.setting.BindingIds;
import app.setting.binding.ModifyBinding;

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/SettingRoot/ModifyActivity")
public class ModifyActivity extends BaseActivity<ModifyBinding> {
    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.txt_right_btn)
    public TextView txtRightBtn;
    @BindView(R2.id.name)
    public XEditText name;
    @BindView(R2.id.distributor)
    public EditText distributor;
    @BindView(R2.id.ll_distributor)
    public LinearLayout llDistributor;
    @BindView(R2.id.sponsor)
    public EditText sponsor;
    @BindView(R2.id.ll_sponsor)
    public LinearLayout llSponsor;
    @BindView(R2.id.tips)
    public TextView tips;
    @BindView(R2.id.done)
    public TextView done;
    @BindView(R2.id.tv_distributor)
    public TextView tvDistributor;
    @BindView(R2.id.tv_sponsor)
    public TextView tvSponsor;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;

    /**
     * Stays null until initViewModel assigns it.
     */
    public ModifyModel viewModel;
    /**
     * Comes from the intent and is 0 when the extra is missing. Only 1, 3 and 4 change the layout
     * or send a request.
     */
    public int state;
    public LoadingDialog progressDialog;

    // Binds the view model to the layout's data binding variable.
    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BindingIds.viewModel, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // With no extra, no switch case matches, so the inflated layout stays as it is and done
        // sends nothing.
        state = getIntent().getIntExtra("state", 0);
        tvDistributor.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_distributor_id"));
        distributor.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00036"));
        sponsor.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00037"));
        name.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_name"));
        tvSponsor.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_sponsor_id"));
        tips.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_uncorrect_id_code"));
        done.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_done"));
        // Created before the observers are registered, so any result that arrives later has a
        // dialog to dismiss.
        progressDialog = new LoadingDialog(ModifyActivity.this);
        switch (state) {
            case 1:
                showNameOnlyLayout();
                break;
            case 3:
                tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_identification"));
                llDistributor.setVisibility(View.VISIBLE);
                llSponsor.setVisibility(View.VISIBLE);
                name.setVisibility(View.GONE);
                break;
            case 4:
                // This replaces the name hint set a few lines above. showNameOnlyLayout leaves
                // hints alone, so the new hint survives it.
                name.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00131"));
                showNameOnlyLayout();
                // Must follow showNameOnlyLayout, because that call hides tips.
                tips.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00071"));
                tips.setVisibility(View.VISIBLE);
                break;
        }
        // The observer is bound to this activity's lifecycle. It dismisses the dialog before the
        // connectivity check, so the dialog closes even when the device is offline. Offline
        // results are logged and ignored; code 0 closes the screen.
        viewModel.getNickNameResult().observe(ModifyActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                dismissProgress();
                if (!NetworkUtils.isConnected()) {
                    Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                    return;
                }
                switch (code) {
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Unlike the other two observers, any nonzero code here shows tips. In state 3 that text
        // is the userCenter_uncorrect_id_code string set in initViews.
        viewModel.getStraightResult().observe(ModifyActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                dismissProgress();
                if (!NetworkUtils.isConnected()) {
                    Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                    return;
                }
                switch (code) {
                    case 0:
                        finish();
                        break;
                    default:
                        tips.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Behaves like the nickname observer: code 0 finishes, and other codes change nothing on
        // screen.
        viewModel.getRecommendCodeResult().observe(ModifyActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                dismissProgress();
                if (!NetworkUtils.isConnected()) {
                    Log.i("TAG", "register  : 当前网络不可用，请检查网络设置");
                    return;
                }
                switch (code) {
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * States 1 and 4 share this layout, and state 4 then adjusts tips after it.
     */
    private void showNameOnlyLayout() {
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00058"));
        name.setVisibility(View.VISIBLE);
        llDistributor.setVisibility(View.GONE);
        llSponsor.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);
    }

    private void showProgress() {
        // The null check covers a call made before initViews has created the dialog.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(ModifyModel.class);
    }

    @OnClick(R2.id.done)
    public void onViewClicked(View view) {
        // Both inputs are trimmed, so a field holding only spaces is sent as an empty string.
        if (view.getId() == R.id.done) {
            showProgress();
            switch (state) {
                case 3:
                    viewModel.updateStraightUser(distributor.getText().toString().trim(), sponsor.getText().toString().trim());
                    break;
                case 1:
                    // state is always 1 in this branch.
                    viewModel.updateNickName(name.getText().toString().trim(), state);
                    break;
                case 4:
                    viewModel.updateRecommendCode(name.getText().toString().trim());
                    break;
            }
        }
    }
}

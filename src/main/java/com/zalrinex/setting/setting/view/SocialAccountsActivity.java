/*
 * Edits one social-media account of the profile: the network chosen from TYPES in a picker, the
 * account name, and a public flag that toggles between 1 and 0. Starting values come from the
 * intent extras. The type and status fields are changed by the picker and the toggle and read by
 * the save button. Saving requires a non-empty type and name and then calls
 * SocialAccountsModel.updateSocialAccount. The model's loading LiveData shows and hides the
 * loading dialog, and an updateResult of 0 closes the screen.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.SocialAccountsModel;

import app.common.config.ParamBuilder;
import app.setting.BindingIds;
import app.setting.binding.ActivitySocialAccountsBinding;
import app.ui.popup.LoadingDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Social account of the profile: network (picker), account name and whether others may see it
 * (socialMediaStatus 1), saved through SocialAccountsModel; extras socialMediaType, socialMediaNo,
 * socialMediaStatus carry the current values.
 */
@Route(path = "/SettingRoot/SocialAccountsActivity")
public class SocialAccountsActivity extends BaseActivity<ActivitySocialAccountsBinding> {
    /** The networks ProfileActivity has icons for. */
    public static final List<String> TYPES = Arrays.asList("VK", "linkedln", "Facebook", "WhatsApp", "Instagram");
    public SocialAccountsModel viewModel;
    /**
     * Null when the extra is missing and nothing has been picked yet; save refuses while it is
     * empty.
     */
    public String type;
    /**
     * Only 1 draws the selected image; any other value is drawn unchecked.
     */
    public int status;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_accounts;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(SocialAccountsModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Unlike the login and message screens, which use BindingIds.modelId, this screen binds
        // its model under BindingIds.model.
        return new ParamBuilder().put(BindingIds.model, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        type = getIntent().getStringExtra("socialMediaType");
        // Defaults to 0 when the extra is absent, so the box starts unchecked.
        status = getIntent().getIntExtra("socialMediaStatus", 0);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("m_market_00148"));
        binding.tvSocialAccounts.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_social_account_type"));
        // With no type yet, the view shows a prompt instead of a network name.
        binding.socialAccountsTypeView.setText(TextUtils.isEmpty(type) ? CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select") : type);
        binding.accountNameEdit.setText(getIntent().getStringExtra("socialMediaNo"));
        binding.accountNameEdit.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_social_account_name"));
        binding.selectCheckText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_social_account_public"));
        binding.preservationButton.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_done"));
        // Draws the starting status from the extra before any tap.
        showStatus();
        binding.socialAccountsTypeView.setOnClickListener(v -> {
            OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (o1, o2, o3, view) -> {
                // o1 is the row index in the single column filled from TYPES below; o2 and o3 are
                // not used.
                type = TYPES.get(o1);
                binding.socialAccountsTypeView.setText(type);
            }).setCancelText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_cancel"))
                    .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_confirm"))
                    .setSelectOptions(Math.max(0, TYPES.indexOf(type))).build();
            // The picker is given its rows after build and before show.
            picker.setPicker(TYPES);
            picker.show();
        });
        binding.lineLayout.setOnClickListener(v -> {
            // The flag goes 1 to 0 and 0 to 1, and any other value, such as 2, becomes 1.
            status = status == 1 ? 0 : 1;
            showStatus();
        });
        binding.preservationButton.setOnClickListener(v -> {
            // Trimmed first, so a name made only of spaces counts as empty and shows the toast.
            String account = binding.accountNameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(account)) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_complete_the_information"));
                return;
            }
            // The screen stays open until updateResult emits 0; any other code leaves it open for
            // another try.
            viewModel.updateSocialAccount(type, account, status);
        });
        viewModel.loading.observe(this, show -> {
            if (show) {
                loadingDialog.show();
            } else {
                loadingDialog.dismiss();
            }
        });
        // Only code 0 finishes; the observer ignores every other code.
        viewModel.updateResult.observe(this, code -> {
            if (code == 0) {
                finish();
            }
        });
    }

    private void showStatus() {
        binding.selectCheckImage.setImageResource(status == 1 ? R.mipmap.usercenter_select : R.mipmap.setting_unchecked);
    }
}

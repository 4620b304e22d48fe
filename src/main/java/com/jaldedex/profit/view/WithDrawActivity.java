/*
 * Lets the user request a withdrawal: it fetches the balance through ProfitService on creation
 * and, on submit, sends the entered amount; on a zero result code it broadcasts a success event
 * and closes. The activity is its own click listener for the back and submit views.
 */
package com.jaldedex.profit.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.profit.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.common.config.AppConstants;
import app.ui.popup.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import profit.service.ProfitService;

/**
 * 提现：显示余额，输入金额提交；成功后通知钱包首页刷新
 */
@Route(path = "/ProfitRoot/WithDrawActivity")
public class WithDrawActivity extends CommonBaseActivity implements View.OnClickListener {
    public TextView tvBalance;
    public EditText edtAmount;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_activity_apply_withdraw);
        tvBalance = findViewById(R.id.tv_withdraw_balance);
        edtAmount = findViewById(R.id.edt_withdraw_amount);
        loadingDialog = new LoadingDialog(this);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw"));
        TextView submit = findViewById(R.id.tv_withdraw_submit);
        submit.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw"));
        submit.setOnClickListener(this);
        findViewById(R.id.back_black).setOnClickListener(this);
        loadBalance();
    }

    private void loadBalance() {
        ProfitService.getInstance().getValue(new HashMap<>(), (success, code, msg, bean) -> {
            // The balance text is set only for code 0 with a non-null bean while the activity is
            // still open; otherwise it keeps its layout text.
            if (code == 0 && bean != null && !isFinishing()) {
                tvBalance.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_balance") + ": " + bean.getBalance());
            }
        });
    }

    private void submitWithdraw() {
        String amount = edtAmount.getText().toString().trim();
        // Only an empty or whitespace-only entry is rejected here; the trimmed text goes to the
        // server as a string under "amount".
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_complete_information"));
            return;
        }
        // The dialog shown here is dismissed first thing in the callback, whatever the code.
        loadingDialog.show();
        Map<String, Object> param = new HashMap<>();
        param.put("amount", amount);
        ProfitService.getInstance().withdraw(param, (success, code, msg, o) -> {
            loadingDialog.dismiss();
            // On a non-zero code the page stays open with the dialog gone and no toast; on 0 the
            // server message is shown, "success" is posted on EVENT_WITHDRAW_SUCCESS, and the page
            // finishes.
            if (code == 0) {
                ToastUtils.showShort(msg);
                LiveEventBus.get(AppConstants.EVENT_WITHDRAW_SUCCESS, String.class).post("success");
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_black) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_withdraw_submit) {
            submitWithdraw();
        }
    }
}

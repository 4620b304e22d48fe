/*
 * Shows the user's bound bank cards in a list and reloads them from BankListPresenter each time
 * the screen resumes. As the BankListContract.View2, it takes results through showBankList,
 * setError, showMessage and the loading methods, and maps them onto the adapter, the no-network
 * panel, toasts and a LoadingDialog.
 */
package com.jaldedex.profit.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.profit.R;
import com.jaldedex.profit.bean.ProfitBankBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.ui.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import profit.adapter.BankAdapter;
import profit.contract.BankListContract;
import profit.presenter.BankListPresenter;
import profit.route.RouterPaths;

/**
 * 收款账户：显示已绑定的银行卡，可编辑
 */
@Route(path = "/ProfitRoot/ProfitPaymentsActivity")
public class ProfitPaymentsActivity extends CommonBaseActivity implements BankListContract.View2 {
    /**
     * Row data for the adapter; showBankList refills it in place, and the edit click reads it by
     * position.
     */
    public List<ProfitBankBean> bankList = new ArrayList<>();
    public BankAdapter bankAdapter;
    public BankListPresenter presenter;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_activity_payments);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_payment_account"));
        findViewById(R.id.back_black).setOnClickListener(v -> onBackPressed());
        RecyclerView rvBank = findViewById(R.id.rv_bank_list);
        bankAdapter = new BankAdapter(R.layout.profit_item_bank, bankList);
        // Only clicks on tv_edit inside a row reach the child click listener below.
        bankAdapter.addChildClickViewIds(R.id.tv_edit);
        // 编辑：带上卡信息打开添加银行卡页
        bankAdapter.setOnItemChildClickListener((adapter, view, position) -> ARouter.getInstance().build(RouterPaths.ADD_BANK_CARD)
                .withString("type", "1").withSerializable("data", bankList.get(position)).navigation());
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(bankAdapter);
        loadingDialog = new LoadingDialog(this);
        presenter = new BankListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading starts on every resume, so coming back from the add-card page fetches the list
        // again.
        showLoading();
        presenter.loadBankList();
    }

    @Override
    public void showBankList(List<ProfitBankBean> bank) {
        // Clearing and then calling addAll keeps the same list object; an empty result empties the
        // list, and a null argument would throw NullPointerException from addAll.
        bankList.clear();
        bankList.addAll(bank);
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void setError(boolean isError) {
        findViewById(R.id.rel_no_netWork).setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}

/*
 * Loads one article through QuestionDetailsPresenterImpl and renders what comes back through the
 * view callbacks. Each request, whether a load or a rating, shows the loading dialog first, and
 * only hideLoading closes it. The no-network panel also works as a retry button. After a rating
 * result, the rating row is hidden.
 */
package com.zalrinex.setting.servicecenter.view;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.QuestionDetailsBean;

import app.servicecenter.contract.ServiceCenterContract;
import app.servicecenter.presenter.QuestionDetailsPresenterImpl;
import app.ui.popup.LoadingDialog;

/**
 * A help-centre article (extra "status" = its id) and two buttons that rate it useful (1) or not
 * useful (2).
 */
@Route(path = "/SettingRoot/QuestionDetailsActivity")
public class QuestionDetailsActivity extends CommonBaseActivity implements ServiceCenterContract.QuestionDetailsView {
    public QuestionDetailsPresenterImpl presenter;
    public LoadingDialog loadingDialog;
    public long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details);
        // A missing extra gives id 0, which is still sent to the presenter.
        id = getIntent().getLongExtra("status", 0);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("order_help_center"));
        ((TextView) findViewById(R.id.tv_question_useful)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_useful"));
        ((TextView) findViewById(R.id.tv_question_useless)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_useless"));
        // 1 rates the article useful and 2 rates it not useful; the value goes to the presenter
        // with the current user id.
        findViewById(R.id.tv_question_useful).setOnClickListener(v -> evaluate(1));
        findViewById(R.id.tv_question_useless).setOnClickListener(v -> evaluate(2));
        // Tapping the no-network panel retries the load.
        findViewById(R.id.rel_no_netWork).setOnClickListener(v -> load());
        loadingDialog = new LoadingDialog(this);
        presenter = new QuestionDetailsPresenterImpl(this);
        load();
    }

    private void load() {
        loadingDialog.show();
        presenter.loadDetails(id);
    }

    private void evaluate(long type) {
        loadingDialog.show();
        presenter.evaluate(id, CommonUtil.INSTANCE.getUserId(), type);
    }

    /**
     * A null body clears the text instead of passing null to Html.fromHtml.
     */
    @Override
    public void showDetails(QuestionDetailsBean bean) {
        ((TextView) findViewById(R.id.tv_question_title)).setText(bean.getKnowledgeName());
        ((TextView) findViewById(R.id.tv_question_content)).setText(bean.getKnowledgeContent() == null ? "" : Html.fromHtml(bean.getKnowledgeContent()));
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void setErrorVisible(boolean visible) {
        findViewById(R.id.rel_no_netWork).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The server message is ignored. A fixed thank-you toast is shown and the rating buttons are
     * hidden.
     */
    @Override
    public void showEvaluateResult(String message) {
        findViewById(R.id.ll_question_evaluate).setVisibility(View.GONE);
        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_thanks_for_your_feedback"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter once the activity is destroyed.
        presenter.detachView();
    }
}

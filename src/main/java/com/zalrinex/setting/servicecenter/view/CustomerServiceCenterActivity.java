/*
 * Builds the customer service centre screen: three fixed self-service shortcuts, a list of
 * suggested questions and a list of help topics, plus entries for online service and feedback.
 * onCreate binds the views. initView fills the labels, builds the three lists and creates the
 * presenter, then calls refresh, which shows a loading dialog and asks the presenter for questions
 * and help topics. Results come back through the view callbacks: showYouWantAsk and
 * showHelpCenterList copy data into the lists the adapters hold, while hideLoading and
 * setErrorVisible count their calls so the dialog and error panel change only once two results
 * have been reported. Taps on rows and buttons open other screens by ARouter path.
 */
package com.zalrinex.setting.servicecenter.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.servicecenter.adapter.CustomerServiceHelpCenterAdapter;
import com.zalrinex.setting.servicecenter.bean.HelpCenterBean;
import com.zalrinex.setting.servicecenter.bean.YouWantAskBean;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.ui.popup.LoadingDialog;
import setting.servicecenter.adapter.SelfServiceViewHolder;
import setting.servicecenter.adapter.SimpleStringAdapter;
import setting.servicecenter.adapter.WantToAskAdapter;
import app.servicecenter.contract.ServiceCenterContract;
import app.servicecenter.presenter.CustomerServiceCenterPresenterImpl;
import app.mall.setting.widget.recycler.ItemDecorationHelper;
import app.mall.setting.widget.recycler.RecyclerHelper;
import app.recycler.holder.ItemAdapterViewHolder;
import app.recycler.holder.ViewHolderFactory;
import app.recycler.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Story:  【客服中心】页面主逻辑
 */
@Route(path = "/SettingRoot/CustomerServiceCenterActivity")
public class CustomerServiceCenterActivity extends CommonBaseActivity implements ServiceCenterContract.CustomerServiceCenterView {

    public static final String TAG = "CustomerServiceCenterActivity";
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;


    @BindView(R2.id.self_service_rv)
    public RecyclerView rvSelfService;


    @BindView(R2.id.want_to_ask_rv)
    public RecyclerView rvWantToask;

    @BindView(R2.id.help_center_rv)
    public RecyclerView rvHelpCenter;
    @BindView(R2.id.want_toask_view)
    public View wantToaskView;
    @BindView(R2.id.order_questions_you_may_ask)
    public TextView orderQuestionsYouMayAsk;
    @BindView(R2.id.help_center_view)
    public View helpCenterView;
    @BindView(R2.id.order_more_themes)
    public TextView orderMoreThemes;
    @BindView(R2.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;
    @BindView(R2.id.nestedscroll_view)
    public NestedScrollView nestedScrollView;

    /**
     * Titles shown as self-service shortcuts; the click handler matches a tapped entry by its
     * text, not by its index.
     */
    public List<String> selfServiceTitles;
    //YouWantAsk
    public WantToAskAdapter wantToAskAdapter;
    /**
     * Backing list owned by wantToAskAdapter, and helpCenterList plays the same role for
     * helpCenterAdapter; both are refilled in place so each adapter keeps seeing the same
     * instance.
     */
    public List<YouWantAskBean> wantToAskList;
    public CustomerServiceCenterPresenterImpl presenter;
    public LoadingDialog loadingDialog;

    @BindView(R2.id.order_self_service)
    public TextView orderSelfService;

    @BindView(R2.id.onlineservice)
    public SuperTextView onlineService;

    @BindView(R2.id.feedback)
    public SuperTextView feedBack;
    @BindView(R2.id.feedback_tips)
    public TextView feedbackTips;
    public CustomerServiceHelpCenterAdapter helpCenterAdapter;
    public List<HelpCenterBean> helpCenterList;

    /**
     * Counts hideLoading calls since the dialog was last dismissed; it goes back to 0 on the
     * second call.
     */
    public int pendingLoadCount = 0;
    /**
     * Counts setErrorVisible calls; the error state is applied and the count reset on the second
     * call.
     */
    public int networkResultCount = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_center);
        // Views must be bound before initView writes to them, and setupItemClicks must follow
        // initView because the adapters it registers on are created there and would otherwise
        // still be null.
        ButterKnife.bind(this);
        initView();
        setupItemClicks();
    }

    @SuppressLint("LongLogTag")
    private void setupItemClicks() {


        // Only taps on a row's self_service_ll child get past the first check; initView registers
        // that id with addChildClickViewIds.
        wantToAskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.self_service_ll) {
                return;
            }
            if (wantToAskList != null && !wantToAskList.isEmpty()) {
                Bundle b = new Bundle();
                // The question's id, not its position, is passed under the key "status".
                b.putLong("status", wantToAskList.get(position).getId());
                ARouter.getInstance().build("/SettingRoot/QuestionDetailsActivity").with(b).navigation();

            }

        });

        helpCenterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.self_service_ll) {
                return;
            }
            if (helpCenterList != null && !helpCenterList.isEmpty()) {
                Bundle b = new Bundle();
                // Unlike the questions list, the help centre passes the row position as an int
                // under the same "status" key.
                b.putInt("status", position);
                ARouter.getInstance().build("/SettingRoot/HelpCenterActivity").with(b).navigation();

            }

        });
    }

    /**
     * 自助服务
     */
    private void setupSelfServiceList(){
        selfServiceTitles = new ArrayList<>();
        selfServiceTitles.add(CommonUtil.INSTANCE.getStringOfCustom("order_manage_orders"));
        selfServiceTitles.add(CommonUtil.INSTANCE.getStringOfCustom("order_address_book"));
        selfServiceTitles.add(CommonUtil.INSTANCE.getStringOfCustom("order_account_settings"));
        if(null == selfServiceTitles || selfServiceTitles.isEmpty()){
            return;
        }

        RecyclerHelper helper = new RecyclerHelper(this, selfServiceTitles.size());
        // spaceW is 4dp in pixels and is used only halved, as the indicator radius, so a round
        // indicator is as wide as its 4dp size.
        int spaceW = CommonUtil.dp2px(this, 4f);
        // The decoration lays items out in 2 rows of 4 columns, so the three titles fit on a
        // single page and the page indicator is turned off.
        helper.setItemDecoration(new ItemDecorationHelper.Builder()
                .setRowCount(2)
                .setColumnCount(4)
                .setShowIndicator(false)
                .setItemHeight(CommonUtil.dp2px(this, 80f))
                .setIndicatorSize(CommonUtil.dp2px(this, 4f))
                .setIndicatorRadius(spaceW / 2f)
                .setIndicatorSpacing(CommonUtil.dp2px(this, 4f))
                .setNormalColor(Color.parseColor("#CCCCCC"))
                .setSelectedColor(Color.parseColor("#FF7D00"))//#FF7D00
                .build())
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (selfServiceTitles != null && !selfServiceTitles.isEmpty()) {

                            // Because each title is compared with a freshly looked-up string,
                            // reordering the titles does not change where a tap leads; a title
                            // matching none of the three opens nothing.
                            if(selfServiceTitles.get(position).equals(CommonUtil.INSTANCE.getStringOfCustom("order_manage_orders"))){

                                ARouter.getInstance().build("/buycar/OrderListActivity").navigation();

                            }else if(selfServiceTitles.get(position).equals(CommonUtil.INSTANCE.getStringOfCustom("order_address_book"))){

                                ARouter.getInstance().build("/buycar/AddressListActivity").navigation();
                            }else if(selfServiceTitles.get(position).equals(CommonUtil.INSTANCE.getStringOfCustom("order_account_settings"))){

                                ARouter.getInstance().build("/SettingRoot/LoginAndsecurityActivity").navigation();
                            }
                        }
                    }
        }).setData(selfServiceTitles, new ViewHolderFactory<String>() {
            @Override
            public ItemAdapterViewHolder<String> createViewHolder(View v) {
                return new SelfServiceViewHolder(v);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_setting_self_service_adapter;
            }
        });

        // This list shows no rows of its own: SimpleStringAdapter is given an empty list, and the
        // helper grid is added as its header, so the shortcuts appear as the single header view.
        rvSelfService.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is switched off on each inner list so the enclosing NestedScrollView
        // does all the scrolling.
        rvSelfService.setNestedScrollingEnabled(false);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new SimpleStringAdapter(new ArrayList<String>());
        adapter.addHeaderView(helper);
        rvSelfService.setAdapter(adapter);
    }

    private void initView() {


        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_help_center"));


        orderSelfService.setText(CommonUtil.INSTANCE.getStringOfCustom("order_self_service"));

        orderQuestionsYouMayAsk.setText(CommonUtil.INSTANCE.getStringOfCustom("order_questions_you_may_ask"));
        orderMoreThemes.setText(CommonUtil.INSTANCE.getStringOfCustom("order_more_themes"));

        onlineService.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_customer_service"));
        feedBack.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00040"));
        feedbackTips.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_our_service_time_is"));
        // The service-time tip is replaced for three store codes, compared ignoring case; any
        // other code keeps the default tip set just above.
        if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("MY")){
            feedbackTips.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00127") );
        }else if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("LA")){
            feedbackTips.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00128") );
        }else if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("NG")){
            feedbackTips.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00129") );
        }
        /*
        自助服务列表：【管理订单；地址簿；帐号设置】
         */
        setupSelfServiceList();


        /*
        you want ask list:
         */
        wantToAskList = new ArrayList<>();
        rvWantToask.setLayoutManager(new LinearLayoutManager(this));
        wantToAskAdapter = new WantToAskAdapter(wantToAskList, this);
        // Registers the row container as a child-click target; without it the listener set in
        // setupItemClicks would never fire.
        wantToAskAdapter.addChildClickViewIds(R.id.self_service_ll);
        rvWantToask.setNestedScrollingEnabled(false);
        rvWantToask.setAdapter(wantToAskAdapter);


        /*
        帮助中心：
         */
        helpCenterList = new ArrayList<>();
        rvHelpCenter.setLayoutManager(new LinearLayoutManager(this));
        helpCenterAdapter = new CustomerServiceHelpCenterAdapter(helpCenterList, this);
        helpCenterAdapter.addChildClickViewIds(R.id.self_service_ll);
        rvHelpCenter.setNestedScrollingEnabled(false);
        rvHelpCenter.setAdapter(helpCenterAdapter);

        // The dialog and presenter must exist before refresh runs, since refresh skips each one
        // that is still null.
        loadingDialog = new LoadingDialog(this);
        presenter = new CustomerServiceCenterPresenterImpl(this);
        refresh();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void hideLoading() {
        // Results can arrive after the screen has started closing; returning early keeps the
        // callback from touching a finishing window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The dialog closes only on every second call, because refresh starts two loads: the first
        // call moves the count to 1 and leaves the dialog up, and the second makes it 2, dismisses
        // the dialog and resets the count to 0.
        pendingLoadCount++;
        if (pendingLoadCount == 2) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            pendingLoadCount = 0;
        }
    }

    @Override
    public void setErrorVisible(boolean isShow) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        networkResultCount++;
        // Only the second call's isShow takes effect. With calls (true) then (false), the first
        // only raises the count to 1, and the second hides the error panel and shows the content.
        if (networkResultCount >= 2) {
            rel_no_netWork.setVisibility(isShow ? View.VISIBLE : View.GONE);
            nestedScrollView.setVisibility(isShow ? View.GONE : View.VISIBLE);
            networkResultCount = 0;
        }
    }

    @Override
    public void showError(String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy lets the presenter drop its link to this activity.
        if(null != presenter){
            presenter.detachView();
        }
    }

    @OnClick({R2.id.onlineservice, R2.id.rel_no_netWork,R2.id.feedback})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.onlineservice) {
            ARouter.getInstance().build("/SettingRoot/CustomerServiceActivity").navigation();
        } else if (view.getId() == R.id.rel_no_netWork) {
            // Tapping the no-network panel retries both loads; the panel stays until
            // setErrorVisible has been called twice more.
            refresh();
        }else if(view.getId() == R.id.feedback){
            ARouter.getInstance().build("/SettingRoot/FeedbackActivity").navigation();
        }
    }

    public void refresh() {
        // Both loads share this one dialog, which hideLoading closes after two calls.
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        if(null != presenter){
            presenter.loadQuestions();
            presenter.loadHelpCenters();
        }

    }

    /**
     * questions you may ask list
     */
    @Override
    public void showYouWantAsk(List<YouWantAskBean> themsList) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A null or empty result hides the title and the list but leaves the earlier items in
        // wantToAskList.
        if (themsList != null && !themsList.isEmpty()) {
            // The new items replace what the list held.
            wantToAskList.clear();
            wantToAskList.addAll(themsList);
            wantToAskAdapter.notifyDataSetChanged();
            wantToaskView.setVisibility(View.VISIBLE);
            orderQuestionsYouMayAsk.setVisibility(View.VISIBLE);
        }else {
            wantToaskView.setVisibility(View.GONE);
            orderQuestionsYouMayAsk.setVisibility(View.GONE);
        }
    }

    /**
     * help center list
     */
    @SuppressLint("LongLogTag")
    @Override
    public void showHelpCenterList(List<HelpCenterBean> helps) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Follows the same rule as showYouWantAsk: data replaces the list in place and shows the
        // section, while null or empty hides the section and keeps the earlier items.
        if (helps != null && !helps.isEmpty()) {
            helpCenterList.clear();
            helpCenterList.addAll(helps);
            helpCenterAdapter.notifyDataSetChanged();
            helpCenterView.setVisibility(View.VISIBLE);
            orderMoreThemes.setVisibility(View.VISIBLE);
        }else {
            helpCenterView.setVisibility(View.GONE);
            orderMoreThemes.setVisibility(View.GONE);
        }
    }
}

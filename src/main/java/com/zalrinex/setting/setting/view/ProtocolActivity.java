/*
 * Shows a list of policy entries and opens an agreement page for the one tapped. initViews binds
 * the views, builds the adapter over the activity's own policyList, then observes the view model's
 * policies and loading data to refill that list and toggle a loading dialog. Tapping a row's
 * self-service area routes to the agreement screen with that row's id. The view model is fetched
 * in initViewModel and also handed to the layout binding.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.zalrinex.setting.setting.vm.ProtocolModel;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import app.setting.binding.ProtocolBinding;
import app.ui.popup.LoadingDialog;
import app.common.config.ParamBuilder;
import app.setting.core.view.adapter.ProtocolAdapter;
import app.setting.BindingIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under the same path that SettingActivity's privacy policy entry navigates
 * to.
 */
@Route(path = "/SettingRoot/ProtocolActivity")
public class ProtocolActivity extends BaseActivity<ProtocolBinding> {


    public ProtocolModel viewModel;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.id_recycler)
    public RecyclerView idRecycler;
    public ProtocolAdapter protocolAdapter;
    /**
     * Created once and given to the adapter in initView; the policies observer clears and refills
     * this same object rather than replacing it.
     */
    public List<QueryPolicyBean.PolicyListDTO> policyList=new ArrayList<>();
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // initView must run before setItemClick and the observers, because it creates the
        // protocolAdapter and loadingDialog that they use.
        initView();
        setItemClick();
        viewModel.policies.observe(this, new Observer<List<QueryPolicyBean>>() {
            @Override
            public void onChanged(List<QueryPolicyBean> queryPolicyBeans) {
                // A null or empty emission leaves the rows already shown in place. Otherwise each
                // bean's policy list is appended in order, so beans holding 2 and 3 policies give
                // 5 rows.
                if(queryPolicyBeans!=null&&!queryPolicyBeans.isEmpty()){
                    policyList.clear();
                    for (int i = 0; i < queryPolicyBeans.size(); i++) {
                        List<QueryPolicyBean.PolicyListDTO> list = queryPolicyBeans.get(i).getPolicyList();
                        policyList.addAll(list);
                        protocolAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow) {
                    if(loadingDialog!=null) loadingDialog.show();
                } else {
                    if(loadingDialog!=null) loadingDialog.dismiss();
                }
            }
        });
    }

    private void setItemClick() {
        // taps on an item's self-service row open the matching agreement
        protocolAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.self_service_ll){
                if(policyList!=null&&!policyList.isEmpty()){
                    // position indexes policyList directly, and the id is made a string by
                    // concatenation, so an id of 7 is sent as "7".
                    ARouter.getInstance().build("/SettingRoot/AgreementDisplayActivity")
                            .withString("id",""+policyList.get(position).getId())
                            .navigation();
                }
            }
        });
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_00002"));
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        idRecycler.setLayoutManager(layoutManager);
        protocolAdapter = new ProtocolAdapter(policyList, this);
        // Registers the self-service view so that the child-click listener set in setItemClick
        // fires for it.
        protocolAdapter.addChildClickViewIds(R.id.self_service_ll);
        idRecycler.setNestedScrollingEnabled(false);
        idRecycler.setAdapter(protocolAdapter);
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(ProtocolModel.class);
    }
    @Override
    public ParamBuilder createBindingProvider() {
        // Passes whatever viewModel holds at call time, which is null if initViewModel has not run
        // yet.
        return new ParamBuilder().put(BindingIds.VIEW_MODEL, viewModel);
    }

}

/*
 * Member centre on BaseLazyFragment. bindViews sets up a two-column level grid, and initViews
 * subscribes to "login" events. lazyLoadData, each login event and the fragment being shown again
 * all call loadData. loadData switches the login and name views by whether a login token exists,
 * then requests the member centre data. showMemberCenter rebuilds the six level entries and fills
 * the user panel only for a logged-in user.
 */
package com.zalrinex.home.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.MemberCenterBean;
import com.zalrinex.home.bean.VipLevelBean;

import app.home.adapter.VipLevelAdapter;
import data.api.client.HomeApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Member centre (MainActivity's second tab): the user's level, growth and invitation code, and the grid of
 * levels with what each takes; a guest sees the levels and a login button.
 */
@Route(path = "/HomeRoot/VipCenterFragment")
public class VipCenterFragment extends BaseLazyFragment {
    /**
     * Index i of LEVEL_CODES, LEVEL_PICS and the growth and serviceShops arrays in
     * showMemberCenter describes the same level, so all four must keep the same length and order.
     */
    public static final String[] LEVEL_CODES = {"1010", "1020", "1030", "1050", "1070", "1090"};
    public static final int[] LEVEL_PICS = {R.mipmap.home_level_1010, R.mipmap.home_level_1020, R.mipmap.home_level_1030,
            R.mipmap.home_level_1050, R.mipmap.home_level_1070, R.mipmap.home_level_1090};

    public ImageView ivUserHead;
    public TextView tvUserName;
    public TextView tvLogin;
    public ImageView ivUserLevel;
    public TextView tvInvitation;
    public TextView tvInvitationCode;
    public ImageView ivCopy;
    public ProgressBar progressGrowth;
    public TextView tvGrowth;
    public TextView tvMemberLevel;
    public TextView tvGrowthValue;
    public TextView tvInviteNum;
    public RecyclerView rvMemberLevel;

    public VipLevelAdapter levelAdapter;
    /**
     * Shared with VipLevelAdapter, so it is cleared and refilled, never reassigned.
     */
    public List<VipLevelBean> levels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_vip_center;
    }

    @Override
    public void bindViews(View view) {
        rvMemberLevel.setLayoutManager(new GridLayoutManager(getContext(), 2));
        levelAdapter = new VipLevelAdapter(levels);
        rvMemberLevel.setAdapter(levelAdapter);
    }

    @Override
    public void initViews() {
        // Reloads on every login-state event, observed with this fragment as the lifecycle owner.
        LiveEventBus.get("login", LoginState.class).observe(this, state -> loadData());
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes when a hide/show transaction reveals the fragment again, but only while it is
        // still attached.
        if (!hidden && isAdded()) {
            loadData();
        }
    }

    public void loadData() {
        // A non-empty token counts as logged in.
        boolean login = !TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken());
        tvLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        tvUserName.setVisibility(login ? View.VISIBLE : View.GONE);
        HomeApi.getInstance().requestMemberCenter((success, code, msg, bean) -> {
            if (isAdded() && code == 0 && bean != null) {
                // Reads the token again when the reply arrives, because the login state can change
                // while the request is in flight. The reply is ignored if the fragment is
                // detached, the code is non-zero or the bean is null.
                showMemberCenter(bean, !TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()));
            }
        });
    }

    public void showMemberCenter(MemberCenterBean bean, boolean login) {
        String[] growth = {bean.getStandardGrowthValueOfVip(), bean.getStandardGrowthValueOfMember(),
                bean.getStandardGrowthValueOfPartner(), bean.getStandardGrowthValueOfServer(),
                bean.getStandardGrowthValueOfGolden(), bean.getStandardGrowthValueOfSpecial()};
        // Only the last three levels carry a service-shop requirement; the first three get null.
        String[] serviceShops = {null, null, null, bean.getUserNumOfServer(), bean.getUserNumOfGolden(), bean.getUserNumOfSpecial()};
        levels.clear();
        for (int i = 0; i < LEVEL_CODES.length; i++) {
            // Level names come from the language data under "vip_level_" plus the code, for
            // example "vip_level_1030".
            levels.add(new VipLevelBean().setLevelName(CommonUtil.INSTANCE.getStringOfCustom("vip_level_" + LEVEL_CODES[i]))
                    .setPicRes(LEVEL_PICS[i]).setRuleGrowth(growth[i]).setRuleServiceShop(serviceShops[i]));
        }
        // A guest passes a null code, so the adapter marks no current level.
        levelAdapter.setLevelCode(login ? bean.getLevelCode() : null);
        levelAdapter.notifyDataSetChanged();
        // For a guest, clears the user texts and the progress bar, then returns before the user
        // panel is filled.
        if (!login) {
            tvMemberLevel.setText("");
            tvInvitationCode.setText("");
            tvGrowthValue.setText("");
            tvInviteNum.setText("");
            progressGrowth.setProgress(0);
            return;
        }
        // Shows the nickname, falling back to the user name when the nickname is empty.
        tvUserName.setText(TextUtils.isEmpty(bean.getNickName()) ? bean.getUserName() : bean.getNickName());
        Glide.with(this).load(bean.getHeadUrl()).placeholder(R.mipmap.empty).into(ivUserHead);
        tvMemberLevel.setText(bean.getLevelName());
        // Sets the icon only when the code matches one of LEVEL_CODES. An unknown code leaves the
        // previous icon in place.
        for (int i = 0; i < LEVEL_CODES.length; i++) {
            if (LEVEL_CODES[i].equals(bean.getLevelCode())) {
                ivUserLevel.setImageResource(LEVEL_PICS[i]);
            }
        }
        tvInvitationCode.setText(bean.getUserCode());
        // Shows "current/target", for example "120/500".
        tvGrowthValue.setText(bean.getGrowthValue() + "/" + bean.getLevelUpGrowthValue());
        tvInviteNum.setText(bean.getInviteNum());
        try {
            // Keeps the max at 1 or more, so a target of "0" gives max 1. A null or non-numeric
            // value throws NumberFormatException and resets the progress to 0. If only the growth
            // value fails, the max set here remains.
            progressGrowth.setMax(Math.max(1, Integer.parseInt(bean.getLevelUpGrowthValue())));
            progressGrowth.setProgress(Integer.parseInt(bean.getGrowthValue()));
        } catch (NumberFormatException e) {
            progressGrowth.setProgress(0);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {
            CommonUtil.INSTANCE.gotoLoginPage(900);
        } else if (view.getId() == R.id.iv_copy && !TextUtils.isEmpty(tvInvitationCode.getText())) {
            ClipboardUtils.copyText(tvInvitationCode.getText());
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("home_copied"));
        }
    }
}

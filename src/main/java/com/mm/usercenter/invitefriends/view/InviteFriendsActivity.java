/*
 * Invite-friends screen: shows the user's invite code, a horizontal row of three posters with a
 * dot indicator, and buttons to copy the code, share the chosen poster, or share a download link.
 * initViews asks InviteFriendsModule for translated strings and the invite value, copies
 * inviteCode into inviteLink through an observer, then initData builds the poster beans, the dots
 * and the adapter. Tapping a poster sets the beans' isCheck flags and remembers the tapped view in
 * selectedView, which the share-poster button gives ShareDialog to render; scrolling only moves
 * the dots. Both share actions first ask for storage and camera permissions, with request codes
 * 1001 and 1002.
 */
package com.mm.usercenter.invitefriends.view;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.invitefriends.bean.InviteFriendBean;
import com.mm.usercenter.invitefriends.vm.InviteFriendsModule;

import app.common.callback.PermissionResultCallback;
import app.common.config.ParamBuilder;
import app.invite.adapter.InviteFriendsAdapter;
import app.share.ShareDialog;
import app.usercenter.config.BR;
import usercenter.databinding.InviteFriendsActivityBinding;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path that other modules use to open this screen without a class reference.
 */
@Route(path = "/UserCenter/InviteFriendsActivity")
public class InviteFriendsActivity extends BaseActivity<InviteFriendsActivityBinding> implements View.OnClickListener {

    public RelativeLayout contentLayout;
    public RecyclerView sharePicRecycler;
    public LinearLayout indicatorLayout;
    /**
     * Dot i stands for poster i; initData fills both lists in the same loop order.
     */
    public List<ImageView> indicatorViews = new ArrayList<>();
    public int posterImage1 = R.mipmap.user_img_invite_friends_poster_01;
    public int posterImage2 = R.mipmap.user_img_invite_friends_poster_02;
    public int posterImage3 = R.mipmap.user_img_invite_friends_poster_03;
    public List<InviteFriendBean> inviteFriendBeans = new ArrayList<>();
    public InviteFriendsAdapter posterAdapter;
    public InviteFriendsModule inviteModule;
    public TextView inviteCodeView;
    public TextView titleView;
    /**
     * Null until a poster is tapped; the share-poster button then falls back to the adapter's
     * firstItemView.
     */
    public View selectedView;
    /**
     * Filled from the module's inviteCode LiveData; it is the image URL for both shares and gates
     * the link share.
     */
    public String inviteLink;

    @Override
    public ParamBuilder createBindingProvider() {
        // Passes the view model to the layout's inviteFriendsModule binding variable.
        return new ParamBuilder().put(BR.inviteFriendsModule, inviteModule);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_invite_friends;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        contentLayout = findViewById(R.id.rl_content);
        sharePicRecycler = findViewById(R.id.rv_share_pic);
        indicatorLayout = findViewById(R.id.lin_indicator);
        inviteCodeView = findViewById(R.id.tv_invite_code);
        titleView = findViewById(R.id.tv_topbar_title);
        // Starts empty so the link button sees no link until the observer delivers one.
        inviteLink = "";
        findViewById(R.id.tv_copy_code).setOnClickListener(this);
        findViewById(R.id.tv_share_poster).setOnClickListener(this);
        findViewById(R.id.tv_invite_link).setOnClickListener(this);
        //加载翻译内容
        inviteModule.loadStrings();
        //请求个人分享码
        inviteModule.loadInviteCode();
        // LiveData hands a new observer its latest value, so a code that arrives before this
        // registration still reaches inviteLink.
        inviteModule.inviteCode.observe(InviteFriendsActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                inviteLink = s;
            }
        });
        initData();
    }

    @Override
    public void initViewModel() {
        inviteModule = getViewModel(InviteFriendsModule.class);
    }

    private void initData() {
        // The shown code comes from CommonUtil, not from the module's inviteCode.
        inviteCodeView.setText(CommonUtil.INSTANCE.getUserCode());
        // Three fixed posters with the first checked, matching the first dot marked below.
        inviteFriendBeans.add(new InviteFriendBean(posterImage1, true));
        inviteFriendBeans.add(new InviteFriendBean(posterImage2, false));
        inviteFriendBeans.add(new InviteFriendBean(posterImage3, false));
        // 遍历list, 为indicator视图添加小圆点数据
        for (int i = 0; i < inviteFriendBeans.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, so dot spacing changes with screen density.
            layoutParams.setMargins(20, 0, 20, 0);
            imageView.setLayoutParams(layoutParams);
            // 默认选中第一张图片
            if (i == 0) {
                imageView.setImageDrawable(
                        getResources().getDrawable(R.drawable.user_shape_indicator_false));

            } else {
                // 其余均为普通圆点
                imageView.setImageDrawable(
                        getResources().getDrawable(R.drawable.user_shape_indicator_true));

            }
            indicatorViews.add(imageView);
            indicatorLayout.addView(imageView);
        }

        // 邀请好友适配器
        posterAdapter = new InviteFriendsAdapter(inviteFriendBeans);
        sharePicRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sharePicRecycler.setAdapter(posterAdapter);
        posterAdapter.addChildClickViewIds(R.id.rel_root_view);
        // The click comes from the rel_root_view child registered just above, not from a
        // whole-item click.
        posterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedView = view;
            // Leaves exactly one bean checked, the tapped one; notifyDataSetChanged then rebinds
            // every item so the check marks redraw.
            for (int i = 0; i < inviteFriendBeans.size(); i++) {
                if (position == i) {
                    inviteFriendBeans.get(i).setCheck(true);
                } else {
                    inviteFriendBeans.get(i).setCheck(false);
                }
            }
            posterAdapter.notifyDataSetChanged();
        });

        // RecyclerView的滑动监听器
        sharePicRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reading child 0 below needs at least one laid-out child.
                if (recyclerView == null || recyclerView.getChildCount() <= 0) {
                    return;
                }
                // Example: if child 0 is adapter item 0 but scrolled so its x is not 0,
                // selectPosition is 1; if its x is exactly 0, it is reset to 0. With item 1 first
                // on screen, the result is 2. Any exception, such as a failed cast, is swallowed
                // and leaves the dots unchanged.
                try {
                    // 这个位置是选中的位置
                    int selectPosition = ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition() + 1;
                    // 第一个子视图位于起点时选中第一张
                    if (recyclerView.getChildAt(0).getX() == 0) {
                        selectPosition = 0;
                    }

                    // 改变图片指示器的状态
                    for (int i = 0; i < indicatorViews.size(); i++) {
                        if (selectPosition == i) {
                            indicatorViews.get(i).setImageDrawable(getResources().getDrawable(R.drawable.user_shape_indicator_false));
                        } else {
                            indicatorViews.get(i).setImageDrawable(getResources().getDrawable(R.drawable.user_shape_indicator_true));
                        }
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy_code) {
            // 拷贝邀请码
            if (StringUtils.isTrimEmpty(inviteCodeView.getText().toString().trim())) return;
            try {
                if (!TextUtils.isEmpty(inviteCodeView.getText().toString().trim())) {
                    ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The trimmed code goes to the system clipboard as plain text, then a
                    // localized toast confirms it.
                    ClipData clipData = ClipData.newPlainText("Label", inviteCodeView.getText().toString().trim());
                    cmb.setPrimaryClip(clipData);
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_copied_successfully"));//邀请码复制成功
                }
            } catch (Exception e) {
            }

        } else if (v.getId() == R.id.tv_share_poster) {
            // 分享海报
            if (selectedView == null) selectedView = posterAdapter.firstItemView;
            // The check box stays hidden while the share dialog is open; the dismiss listener
            // below makes it visible again.
            selectedView.findViewById(R.id.cb_check).setVisibility(View.GONE);
            // Both share buttons ask for this same permission set.
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            requestPermissionsWithCallback(1001, permissions, new PermissionResultCallback() {
                @Override
                public void onDenied(int requestCode, List<String> denied) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_private_photo_qr"));
                }

                @Override
                public void onGranted(int requestCode, List<String> granted) {
                    // The request code is checked so the result only opens the poster share it was
                    // asked for.
                    if (1001 == requestCode)
                        new ShareDialog.Builder()
                                .setActivity(InviteFriendsActivity.this)
                                .setShareType(2)
                                .setAnchorView(selectedView)
                                .setCustomView(selectedView)
                                .setStyleId(2)
                                .setTitle(CommonUtil.INSTANCE.getStringOfCustom("common_00005"))
                                .setDescription(CommonUtil.INSTANCE.getStringOfCustom("common_00006"))
                                .setImageUrl(inviteLink)
                                .setDismissListener(() -> selectedView.findViewById(R.id.cb_check).setVisibility(View.VISIBLE))
                                .build();
                }
            });
        } else if (v.getId() == R.id.tv_invite_link) {
            //分享邀请链接
            if (!TextUtils.isEmpty(inviteLink)) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                requestPermissionsWithCallback(1002, permissions, new PermissionResultCallback() {
                    @Override
                    public void onDenied(int requestCode, List<String> denied) {
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_private_photo_qr"));
                    }

                    @Override
                    public void onGranted(int requestCode, List<String> granted) {
                        if (1002 == requestCode)
                            new ShareDialog.Builder()
                                    .setActivity(InviteFriendsActivity.this)
                                    .setShareType(4)
                                    .setContent(CommonUtil.INSTANCE.getUsersShareDomain() + "AppDownload?invitationCode=" + CommonUtil.INSTANCE.getUserCode())
                                    .setTitle(CommonUtil.INSTANCE.getStringOfCustom("common_00005"))
                                    .setDescription(CommonUtil.INSTANCE.getStringOfCustom("common_00006"))
                                    .setImageUrl(inviteLink)
                                    .setStyleId(3)
                                    .setCustomView(v)
                                    .build();
                    }
                });
            } else {
                inviteModule.loadInviteCode();
            }
        }

    }
}

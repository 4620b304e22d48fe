// Stand-in for the NIM UI kit's HeadImageView: a user's avatar, or the default head.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        String avatar = user == null ? null : user.getAvatar();
        if (avatar == null || avatar.isEmpty()) {
            setImageResource(R.mipmap.nim_avatar_default);
        } else {
            Glide.with(getContext()).load(avatar).placeholder(R.mipmap.nim_avatar_default).into(this);
        }
    }
}

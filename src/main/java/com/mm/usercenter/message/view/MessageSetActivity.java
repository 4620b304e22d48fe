/*
 * Backs the message settings screen: onCreate inflates the layout, binds its views and fills the
 * title and push label from custom strings, then onStart shows the push icon as on or off from
 * whether the system allows notifications for this app. Taps on the back icon close the screen.
 * Taps on the system-setting row or the push icon call startNotificationSettings, which opens the
 * best settings page the running Android version offers. Coming back from that page runs onStart
 * again, so the icon matches any change made there.
 */
package com.mm.usercenter.message.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;
import com.umeng.message.PushAgent;

/**
 * 消息设置页面
 */
@Route(path = "/UserCenter/MessageSet")
public class MessageSetActivity extends CommonBaseActivity {

    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.rl_system_message_setting)
    public RelativeLayout rlSystemMessageSetting;
    @BindView(R2.id.cb_window_notice)
    public CheckBox cbWindowNotice;
    @BindView(R2.id.rl_window_notice)
    public RelativeLayout rlWindowNotice;
    @BindView(R2.id.cb_ring_notice)
    public CheckBox cbRingNotice;
    @BindView(R2.id.rl_ring_notice)
    public RelativeLayout rlRingNotice;
    @BindView(R2.id.cb_vibrator_notice)
    public CheckBox cbVibratorNotice;
    @BindView(R2.id.rl_vibrator_notice)
    public RelativeLayout rlVibratorNotice;
    @BindView(R2.id.cb_push_notice)
    public ImageView cbPushNotice;
    @BindView(R2.id.tv_push)
    public TextView tvPush;

    public PushAgent pushAgent;
    public int pushStateFlag;
    public int ringStateFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_set);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout. It has to come before the next two lines, which write to bound fields that are
        // still null until now.
        ButterKnife.bind(this);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_message_settings"));
        tvPush.setText(CommonUtil.INSTANCE.getStringOfCustom("order_new_message_notification"));
        pushAgent=PushAgent.getInstance(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart rather than onCreate so the state is read again each time the screen
        // becomes visible. Only the icon's background changes; the icon holds no checked state of
        // its own.
        boolean isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if(isOpen){
            cbPushNotice.setBackgroundResource(R.mipmap.user_message_on_btn);
        }
        else{
            cbPushNotice.setBackgroundResource(R.mipmap.user_message_off_btn);
        }
    }

    @OnClick({
            R2.id.back_black,
            R2.id.rl_system_message_setting,
            R2.id.rl_window_notice,
            R2.id.rl_ring_notice,
            R2.id.rl_vibrator_notice,
            R2.id.cb_push_notice})
    public void onViewClicked(View view) {
        // Compared against R.id values, which at runtime equal the R2.id constants named in the
        // annotation.
        int id = view.getId();
        if (id == R.id.back_black) {
            finish();
        } else if (id == R.id.rl_system_message_setting) {
            startNotificationSettings(this);
        } else if (id == R.id.cb_push_notice) {
            startNotificationSettings(this);
        }
    }

    /**
     * Chooses a settings screen by API level, and if starting it throws, falls back to the general
     * settings screen. That fallback start is not guarded, so an exception there propagates to the
     * caller.
     */
    public static void startNotificationSettings(Activity activity) {
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            // From API 21 on, the app notification settings action is used. The package is passed
            // under both the "android.provider.extra.APP_PACKAGE" key and the
            // "app_package"/"app_uid" keys, because different platform versions read different
            // keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                localIntent.putExtra("android.provider.extra.CHANNEL_ID", "Umeng");
                localIntent.putExtra("app_package", pkg);
                localIntent.putExtra("app_uid", uid);
                activity.startActivity(localIntent);
            } else if (Build.VERSION.SDK_INT == 19) {
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                localIntent.setData(Uri.parse("package:" + activity.getApplicationContext().getPackageName()));
                activity.startActivity(localIntent);
            } else {
                // Covers every remaining API below 21 except 19, opening the top-level settings
                // screen.
                Intent localIntent = new Intent("android.settings.SETTINGS");
                activity.startActivity(localIntent);
            }
        } catch (Exception e) {
            Intent localIntent = new Intent("android.settings.SETTINGS");
            activity.startActivity(localIntent);
        }
    }
}

/*
 * Hosts the customer service chat screen around a single ServiceMessageFragment. onCreate works
 * out a title and a ConsultSource from the launching Intent, attaches a lifecycle listener that
 * closes the screen when the session ends, and installs the fragment. An optional right title-bar
 * button is built from the SDK's titleBarConfig. Back presses go first to the fragment back stack,
 * then to the fragment, then to an optional event processor. Activity results reach the fragment
 * only after onRestoreInstanceState has set resultPending.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.fragment.ServiceMessageFragment;

import app.core.ActivityHelper;
import app.core.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.event.EventProcessor;
import com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle.SessionLifeCycleListener;
import app.core.util.ImeUtils;
import app.ui.base.TitleBarActivity;

public class ServiceMessageActivity extends TitleBarActivity {

    public ServiceMessageFragment fragment;
    /**
     * Set only in onRestoreInstanceState and cleared by the first onActivityResult that finds a
     * fragment, so after the activity is recreated one result is forwarded to the new fragment.
     */
    public Boolean resultPending = false;
    public ImageView rightImageView;
    public TextView rightTextView;

    /**
     * 接收事件
     */
    public SessionLifeCycleListener lifeCycleListener = new SessionLifeCycleListener() {
        @Override
        public void onSessionEnd() {
            // Hides the soft keyboard before finishing so it is not left open once the chat screen
            // closes.
            ImeUtils.hideKeyboard(ServiceMessageActivity.this);
            // 关闭聊天类Activity
            finish();
        }
    };

    /**
     * 初始化右按钮
     */
    private void initRightButton() {
        // Inflated with a null parent, so the root's XML layout params are not applied; that is
        // why explicit wrap-content, vertically centred params are set right after.
        View view = LayoutInflater.from(this).inflate(R.layout.ysf_action_bar_right_custom_img_layout, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(layoutParams);

        addActionView(view);

        rightImageView = (ImageView) view.findViewById(R.id.ysf_iv_title_bar_right_btn);
        // onCreate calls this method only when the image resource is nonzero and a click listener
        // exists.
        rightImageView.setImageResource(UnicornSdk.getInstance().titleBarConfig.titleBarRightImg);

        rightTextView = (TextView) view.findViewById(R.id.ysf_tv_title_bar_right_btn);
        if (!TextUtils.isEmpty(UnicornSdk.getInstance().titleBarConfig.titleBarRightText)) {
            // Text longer than four characters is cut to its first four, e.g. "Contact" becomes
            // "Cont". Empty or null text hides the TextView instead.
            String rightText = UnicornSdk.getInstance().titleBarConfig.titleBarRightText.length() > 4 ?
                    UnicornSdk.getInstance().titleBarConfig.titleBarRightText.substring(0, 4) :
                    UnicornSdk.getInstance().titleBarConfig.titleBarRightText;
            rightTextView.setText(rightText);
        } else {
            rightTextView.setVisibility(View.GONE);
        }

        //设置右按钮监听事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 执行右按钮的回调
                UnicornSdk.getInstance().titleBarConfig.onTitleBarRightBtnClickListener.onClick(ServiceMessageActivity.this);
            }
        });
    }

    private String getAppName() {
        String appName;
        try {
            PackageManager packageManager = this.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this
                    .getPackageName(), PackageManager.GET_META_DATA);
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to the default service title string when the package lookup fails.
            appName = getString(R.string.ysf_service_title_default);
        }
        return appName;
    }

    public static void start(Context context, String title, ConsultSource consultSource) {
        Intent intent = new Intent();
        intent.putExtra("source", consultSource);
        intent.putExtra("title", title);
        intent.setClass(context, ServiceMessageActivity.class);

        // CLEAR_TOP reuses an existing instance in the task and removes activities above it rather
        // than stacking another chat screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            // A non-Activity context, such as the application context, has no task of its own, so
            // NEW_TASK is required to start the activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultPending && fragment != null) {
            resultPending = false;
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        ImeUtils.hideKeyboard(this);
        int stackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // Fragments pushed on the back stack are popped first, before the main fragment sees the
        // back press.
        if (stackEntryCount > 0) {
            super.onBackPressed();
            return;
        }

        // The fragment returns true when it consumed the back press itself. Otherwise a processor
        // from the configured factory takes over, and the activity is then not finished here. With
        // no factory or no processor, the activity finishes.
        if (fragment == null || !fragment.onBackPressed()) {
            // 如果配置了事件处理工厂，则交由其处理返回事件
            if(UnicornSdk.getInstance().sdkEvents != null && UnicornSdk.getInstance().sdkEvents.eventProcessFactory != null){
                EventProcessor eventProcessor = UnicornSdk.getInstance().sdkEvents.eventProcessFactory.create(3);
                if (eventProcessor != null) {
                    eventProcessor.process("",this, null);
                }else{
                    finish();
                }
            } else{
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ysf_message_activity);

        // The right button needs a config, a nonzero image resource and a listener, which keeps
        // initRightButton from dereferencing a null config or listener.
        if (UnicornSdk.getInstance().titleBarConfig != null
                && UnicornSdk.getInstance().titleBarConfig.titleBarRightImg != 0
                && UnicornSdk.getInstance().titleBarConfig.onTitleBarRightBtnClickListener != null) {
            initRightButton();
        }

        // Paired with unregister in onDestroy.
        ActivityHelper.register(this);

        // Empty centred container placed in the title bar and handed to the fragment so it can
        // fill it with its own views.
        LinearLayout llContainer = new LinearLayout(this);
        llContainer.setOrientation(LinearLayout.HORIZONTAL);
        llContainer.setGravity(Gravity.CENTER);
        addActionView(llContainer);

        String title = null;
        ConsultSource source = null;
        Intent intent = getIntent();
        // There are three launch paths: start() supplies both title and source, a notification tap
        // builds a notification source whose shopId is the message's session id, and any other
        // launch uses only the app name as title.
        if (intent.hasExtra("source")) {
            title = intent.getStringExtra("title");
            source = (ConsultSource) intent.getSerializableExtra("source");
        } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // 由通知栏消息进入
            title = getAppName();
            source = new ConsultSource("com.qiyukf.notification", getString(R.string.ysf_service_source_title_notification), null);
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            source.shopId = message.getSessionId();
        } else {
            title = getAppName();
        }

        // Guarantees a non-null source and lifecycle options so the end-of-session listener can
        // always be attached below.
        if (source == null) {
            source = new ConsultSource(null, null, null);
        }

        if (source.sessionLifeCycleOptions == null) {
            source.sessionLifeCycleOptions = new SessionLifeCycleOptions();
        }

        source.sessionLifeCycleOptions.setSessionLifeCycleListener(lifeCycleListener);

        // 设置主Fragment
        fragment = new ServiceMessageFragment();
        fragment.initArguments(title, source, llContainer);
        replaceFragment(R.id.message_fragment_container, fragment);
    }

    @Override
    public void onDestroy() {
        ActivityHelper.unregister();
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Marks that the next activity result arrives after recreation and must be forwarded
            // to the fragment.
            resultPending = true;
        }
    }

    public interface Callback2 {
        void onAction();
    }

}

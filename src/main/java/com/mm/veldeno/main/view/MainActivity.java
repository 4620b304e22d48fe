/*
 * Runs the app's five-tab main screen. The bottom icons and labels pick which routed fragment is
 * shown in one container, and the instant-messaging session is logged in, observed and torn down
 * along with the activity. A tab choice comes from the intent's clickIndex extra or from the view
 * model's index LiveData and goes through selectTab. selectTab gates tab 2 on login tokens,
 * restyles the bar, then swaps fragments by tag. SDK observers are registered at the end of
 * initViews(Bundle) and removed in onDestroy. Notification and call extras are parsed on a fresh
 * create and on each new intent.
 */
package com.mm.veldeno.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.home.api.commonapi.AdvertisingIF;
import com.zalrinex.setting.api.commondata.RestartMainActivityState;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;
import com.mm.veldeno.main.bean.VersionResultBean;
import com.mm.veldeno.main.vm.MainModel;
import com.mm.usercenter.api.commondata.LoginState;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.NimApplication;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.demo.main.helper.CustomNotificationCache;
import com.netease.nim.demo.main.helper.SystemMessageUnreadManager;
import com.netease.nim.demo.main.reminder.ReminderItem;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.team.TeamCreateHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.DraftUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;

import com.thirdparty.sdk.core.init.SdkInitializer;
import app.common.config.ParamBuilder;
import app.databinding.ActivityMainBinding;
import app.ui.update.UpdateDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * This is the same path the kick-out handler navigates to with clickIndex 2, so that navigation
 * targets this activity again.
 */
@Route(path = "/AppModule/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding> implements ReminderManager.UnreadNumChangedCallback {

    /**
     * Assigned in initViews(Bundle) before initTabs runs, because initTabs reaches switchFragment
     * through handleIntentTab and needs it. currentTabIndex starts at -1, so the first switch
     * never returns early and finds no fragment tagged "-1" to hide.
     */
    public FragmentManager fragmentManager;
    // 当前fragment的index
    public int currentTabIndex = -1;
    /**
     * 首页
     */
    @BindView(R.id.index_home)
    public ImageView indexHome;

    /**
     * Position 1 in tabIcons. initTabs overrides its image with the index_find drawable, and tab 1
     * shows VipCenterFragment.
     */
    @BindView(R.id.index_classify)
    public ImageView indexClassify;

    /**
     * Position 2, the chat tab. initTabs gives it the index_chat drawable, tab 2 shows
     * ImRootFragment, and selectTab only lets it open when both login tokens are present.
     */
    @BindView(R.id.index_find)
    public ImageView indexFind;

    /**
     * 购物车
     */
    @BindView(R.id.index_cart)
    public ImageView indexCart;
    /**
     * 我的
     */
    @BindView(R.id.index_mine)
    public ImageView indexMine;
    /**
     * The label views line up index for index with the icons. updateTabStyle walks both lists with
     * the same i, so initTabs must add them in matching order.
     */
    @BindView(R.id.index_home_tv)
    public TextView indexHomeTv;
    @BindView(R.id.index_classify_tv)
    public TextView indexClassifyTv;
    @BindView(R.id.index_find_tv)
    public TextView indexFindTv;
    @BindView(R.id.index_cart_tv)
    public TextView indexCartTv;
    @BindView(R.id.index_mine_tv)
    public TextView indexMineTv;
    /**
     * The order of insertion in initTabs defines the tab indices 0 to 4 used by selectTab,
     * updateTabStyle and switchFragment.
     */
    public List<ImageView> tabIcons = new ArrayList<>();
    public ArrayList<TextView> tabTexts = new ArrayList<>();
    /**
     * 较上次按返回键的时间
     */
    public long lastBackPressTime = 0;
    /**
     * Looked up by findViewById in the no-argument initViews and hidden there straight away.
     */
    public View mmqView;
    public TextView textContent;
    public View okButton;
    /**
     * Obtained in initViewModel. createBindingProvider hands whatever this holds to the data
     * binding.
     */
    public MainModel mainModel;

    /**
     * When an incoming intent carries this key, parseIntent logs out of messaging and removes the
     * key, so parsing the same intent again does not repeat the logout.
     */
    public static final String EXTRA_APP_QUIT = "APP_QUIT";

    /**
     * Handles custom notifications from the messaging SDK. The content is parsed as JSON, and only
     * payloads whose "id" is 2 go into the notification cache. For example, {"id":2} is cached,
     * while {"id":3} or a payload without "id" (getIntValue yields 0) is ignored. Malformed JSON
     * is logged and dropped.
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // The config can be null, so the unread, push and nick flags are logged only when it
            // exists.
            AbsNimLog.i("demo","receive custom notification: " + notification.getContent()
                    + " from :" + notification.getSessionId() + "/" + notification.getSessionType() + "unread=" +
                    (notification.getConfig() == null ? "" : notification.getConfig().enableUnreadCount + " push=" + notification.getConfig().enablePush + " nick=" + notification.getConfig().enablePushNick));
            try {
                JSONObject json = JSON.parseObject(notification.getContent());
                // The null check covers a content that the parser turns into no object.
                if (json != null && json.getIntValue("id") == 2) {
                    CustomNotificationCache.getInstance().addCustomNotification(notification);
                }
            } catch (JSONException e) {
                AbsNimLog.e("demo",e.getMessage());
            }
        }
    };
    /**
     * Receives pushed system-message unread totals and feeds them to both managers, the same way
     * requestSystemMessageUnreadCount does for the initial value.
     */
    public Observer<Integer> unreadCountObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            SystemMessageUnreadManager.getInstance().setSysMsgUnreadCount(integer);
            ReminderManager.getInstance().updateContactUnreadNum(integer);
        }
    };

    /**
     * Reacts only to status codes for which the SDK reports it will not log in again by itself.
     * The saved messaging token is cleared and the messaging session is logged out. If the chat
     * tab is the one showing, this route is opened again with clickIndex 2, so the tab goes back
     * through the selectTab login check.
     */
    public Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code.wontAutoLogin()) {
                Preferences.saveUserToken("");
                LogoutHelper.logout();
                if(currentTabIndex == 2) {
                    ARouter.getInstance()
                            .build("/AppModule/MainActivity")
                            .withInt("clickIndex", 2)
                            .navigation();
                }
                AbsNimLog.i("Tag", "---kick out desc: " + code.getDesc());
            }
        }
    };


    /**
     * Passes mainModel into the data binding under key 25. The value is whatever the field holds
     * at the moment the base class calls this.
     */
    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(25, mainModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The order of steps matters here. Views are bound first, fragmentManager is set before
     * initTabs selects a tab, the LiveData and event-bus observers are attached next, and SDK
     * observers are registered last.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

        // Must run before initTabs, which dereferences every bound tab view.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("from");
            // The source must match the advertise activity name exactly. Only then is the cached
            // ad opened through the routed AdvertisingIF.
            if (!TextUtils.isEmpty(stringExtra) && stringExtra.equals("com.jtmm.jtmm.advertise.AdvertiseActivity")) {
                AdvertisingIF advertisingIF = (AdvertisingIF) ARouter.getInstance().build("/HomeRoot/AdvertisingImpl").navigation();
                advertisingIF.openCachedAd();
            }
        }
        fragmentManager = getSupportFragmentManager();
        initTabs();
        // Each new value from the view model re-runs selectTab. handleIntentTab also reads the
        // current value as its fallback tab.
        mainModel.getIndexLiveData().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                selectTab(integer);
            }
        });
        //检查版本更新的监听
        mainModel.getVersionLiveData().observe(this, new androidx.lifecycle.Observer<VersionResultBean>() {
            @Override
            public void onChanged(VersionResultBean versionResultBean) {
                // A null version result is ignored, so no update check runs for it.
                if (versionResultBean != null) {
                    checkVersionUpdate(versionResultBean);
                }
            }
        });
        // Any component can post a restart state on this bus. Only a state with isRestart true
        // recreates the activity.
        LiveEventBus.get("ReStartMainActivityBus", RestartMainActivityState.class).observe(this, new androidx.lifecycle.Observer<RestartMainActivityState>() {
            @Override
            public void onChanged(RestartMainActivityState state) {
                if (state.isRestart()) {
                    restartActivity();
                }
            }
        });

        // On a login event the user code is fetched and the messaging session is started. On a
        // logout event only the messaging logout runs here.
        LiveEventBus.get("login", LoginState.class).observe(this, new androidx.lifecycle.Observer<LoginState>() {
            @Override
            public void onChanged(LoginState state) {
                if(state.isLogin()){
                    MainActivity.this.mainModel.fetchUserCode();
                    MainActivity.this.loginNim();
                }else{
                    LogoutHelper.logout();
                }
            }
        });
        // Comes after the LiveData wiring so that the unread callbacks can reach views that are
        // already bound.
        registerAllObservers();
    }

    @Override
    public void initViewModel() {
        // Must run before createBindingProvider reads mainModel, and before initViews(Bundle)
        // attaches observers to it.
        mainModel = getViewModel(MainModel.class);
    }


    /**
     * Matches an optional sign followed by one or more digits, with no length limit. "120" and
     * "+3" pass, while "1.2", " 5" and "" fail. A passing string can still lie outside int range.
     */
    public boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {//首先判断字符串是否为空
            return false;
        }
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    //检查版本更新
    private void checkVersionUpdate(VersionResultBean versionResultBean) {
        try {
            // The server version string is compared as an integer with the installed versionCode.
            // For example, server "120" against installed 118 is newer, and the dialog appears
            // only when forcedUpdate is 1. A newer but non-forced version shows nothing. If the
            // package cannot be found, the check is skipped silently.
            PackageInfo info = getPackageManager().getPackageInfo("com.mm.veldeno", 0);
            int versionCode = info.versionCode;
            if (versionResultBean != null && isNumeric(versionResultBean.getVersion())
                    && Integer.parseInt(versionResultBean.getVersion()) > versionCode && !isFinishing()
                    && !isDestroyed()) {
                //强制更新 update: 1
                if (versionResultBean.getForcedUpdate() == 1) {
                    showUpdateDialog(versionResultBean.getContent());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    //重启APP
    public void restartActivity() {
        // Reuses the current intent, so extras such as clickIndex carry over to the new instance.
        // finish runs before startActivity so the old instance is already closing when the new
        // task starts.
        CommonUtil.INSTANCE.clearAdvertising();
        Intent intent = getIntent();
        // CLEAR_TASK (with NEW_TASK) removes the other activities of the task when the new instance starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //关闭切换activity动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    //更新提示
    private void showUpdateDialog(String content) {
        // The dialog is a shared instance and cannot be cancelled. "No" dismisses it and finishes
        // the activity. "Yes" opens the store listing and then dismisses it. Both buttons act only
        // while the activity is alive.
        UpdateDialog.getInstance().setTheme(R.style.UpdateDialog).buildUpdateDialog(
                this, content
        ).showAtGravity(Gravity.CENTER)
                .setCancelable(false).setClickListener(new UpdateDialog.ClickListener() {
            @Override
            public void no() {
                // do cancle
                if (!isDestroyed() && !isFinishing()) {
                    UpdateDialog.getInstance().dismiss();
                    MainActivity.this.finish();
                }
            }

            @Override
            public void yes() {
                if (!isDestroyed() && !isFinishing()) {
                    openAppMarket(MainActivity.this, "com.mm.veldeno", "com.android.vending");
                    UpdateDialog.getInstance().dismiss();
                }
            }
        });
    }

    public static void openAppMarket(Context context, String packageName, String packageMarket) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (!TextUtils.isEmpty(packageMarket)) {
                intent.setPackage(packageMarket);
            }
            // Required when the context is not an activity, because starting an activity from a
            // non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.i("TAG", "fail: " + e.getLocalizedMessage());
            try {
                Intent intent1 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if (intent1.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent1);//定位到指定包名的应用
                }
            } catch (Exception e1) {
                Log.i("TAG", "fail: 浏览器  " + e1.getLocalizedMessage());
            }
        }
    }


    /**
     * The analytics event name is prefixed with the store code. For example, store code "ab" logs
     * "ab_FIRST_OPEN", and this happens on every onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
        Bundle params = new Bundle();
        String storeCode = CommonUtil.INSTANCE.getUsersStoreCode();
        mFirebaseAnalytics.logEvent(storeCode + "_" + "FIRST_OPEN", params);
        mFirebaseAnalytics.setUserProperty("store", storeCode);
        mFirebaseAnalytics.setUserProperty("country", CommonUtil.INSTANCE.getUsersCountryName());
        mFirebaseAnalytics.setUserProperty("language", CommonUtil.INSTANCE.getUsersLangName());
        try {
            // Any exception from the SDK init is swallowed so that startup continues.
            SdkInitializer.getInstance().init(this);
        } catch (Exception e) {
        }
        // This is the private no-argument initViews, which sets up the hidden overlay view, not
        // the overridden initViews(Bundle).
        initViews();
        // Skipped when restoring from saved state, so notification and call extras are not acted
        // on again.
        if (savedInstanceState == null) {
            parseIntent();
        }
    }

    /**
     * Fragments are found by tag "0" to "4". A missing one is built through the router and added,
     * and if the router returns null the same route is tried once more. The version check runs
     * only when an already-existing home fragment is re-shown. For example, 3→0 with home already
     * added triggers loadVersion, but the very first home display does not.
     */
    private void switchFragment(int showTabIndex) {
        if (currentTabIndex == showTabIndex)
            return;
        Fragment showFragment = fragmentManager.findFragmentByTag(showTabIndex + "");
        Fragment hideFragment;
        Fragment newFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Consumes the static reload flag, so a fresh chat fragment is built once after the
        // messaging account changed.
        if (showTabIndex == 2 && MainActivity.reloadImFragment) {
            showFragment = null;
            reloadImFragment = false;
        }
        if (showFragment == null) {
            switch (showTabIndex) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putString("tabid", "-1");
                    bundle.putString("type", "home");
                    newFragment = (Fragment) ARouter.getInstance()
                            .build("/HomeRoot/HomeFragment")
                            .with(bundle)
                            .navigation();

                    // The second navigation call is used only when the first returned null.
                    transaction.add(R.id.frame_container, newFragment == null ?
                                    (Fragment) ARouter.getInstance()
                                            .build("/HomeRoot/HomeFragment")
                                            .with(bundle)
                                            .navigation()
                                    : newFragment,
                            showTabIndex + "");
                    break;
                case 1:
                    newFragment = (Fragment) ARouter.getInstance()
                            .build("/HomeRoot/VipCenterFragment")
                            .navigation();
                    transaction.add(R.id.frame_container, newFragment == null ?
                                    (Fragment) ARouter.getInstance()
                                            .build("/HomeRoot/VipCenterFragment")
                                            .navigation()
                                    : newFragment,
                            showTabIndex + "");
                    break;
                case 2:
                    newFragment = (Fragment) ARouter.getInstance().build("/ImRoot/ImRootFragment").navigation();
                    transaction.add(R.id.frame_container, newFragment == null ?
                                    (Fragment) ARouter.getInstance().build("/ImRoot/ImRootFragment").navigation()
                                    : newFragment,
                            showTabIndex + "");
                    break;
                case 3:
                    newFragment = (Fragment) ARouter.getInstance().build("/buycar/BuyCarHome").navigation();
                    transaction.add(R.id.frame_container, newFragment == null ?
                                    (Fragment) ARouter.getInstance().build("/buycar/BuyCarHome").navigation()
                                    : newFragment,
                            showTabIndex + "");
                    break;
                case 4:
                    newFragment = (Fragment) ARouter.getInstance().build("/UserCenter/MineFragment").navigation();
                    transaction.add(R.id.frame_container, newFragment == null ?
                                    (Fragment) ARouter.getInstance().build("/UserCenter/MineFragment").navigation()
                                    : newFragment,
                            showTabIndex + "");
                    break;
            }
        }
        // Hides the fragment of the previous tab. On the first switch, currentTabIndex is -1 and
        // nothing matches.
        hideFragment = fragmentManager.findFragmentByTag(currentTabIndex + "");
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        if (showFragment != null) {
            transaction.show(showFragment);
        }
        // commit is asynchronous, so the fragments change on a later frame while currentTabIndex
        // is updated immediately.
        transaction.commit();
        currentTabIndex = showTabIndex;
        if (showFragment != null && showTabIndex == 0) {
            mainModel.loadVersion();
        }
    }



    /**
     * Clearing first keeps repeated calls from adding duplicate entries. Icons and labels are
     * appended in tab order 0 to 4.
     */
    private void initTabs() {
        tabIcons.clear();
        tabTexts.clear();
        indexClassify.setImageResource(R.drawable.index_find);
        indexFind.setImageResource(R.drawable.index_chat);
        tabIcons.add(indexHome);
        tabIcons.add(indexClassify);
        tabIcons.add(indexFind);
        tabIcons.add(indexCart);
        tabIcons.add(indexMine);
        // Labels come from custom string keys rather than Android resources.
        indexHomeTv.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_home"));
        tabTexts.add(indexHomeTv);
        indexClassifyTv.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_member_center"));
        indexFindTv.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_00028"));
        tabTexts.add(indexClassifyTv);
        tabTexts.add(indexFindTv);
        indexCartTv.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_cart"));
        tabTexts.add(indexCartTv);
        indexMineTv.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_account"));
        tabTexts.add(indexMineTv);
        handleIntentTab(getIntent());
    }


    /**
     * Reads clickIndex, with -1 meaning absent. When it is absent, the view model's current index
     * is used, or 0 if that is empty. Values outside 0 to 4 are ignored, so clickIndex 7 leaves
     * the tab unchanged. A null intent selects tab 0.
     */
    private void handleIntentTab(Intent intent) {
        if (intent != null) {
            int clickTab = intent.getIntExtra("clickIndex", -1);
            if (clickTab == -1) {
                if (null != mainModel.getIndexLiveData().getValue())
                    clickTab = mainModel.getIndexLiveData().getValue();
                else clickTab = 0;
            }
            if (clickTab >= 0 && clickTab < 5) {
                selectTab(clickTab);
            }
        } else {
            selectTab(0);
        }
    }

    /**
     * Tab 2 needs both the app login token and the messaging token. If either is empty, the login
     * page opens with START_IM_PAGE and the method returns with the tab and its styling unchanged.
     */
    private void selectTab(int index) {

        if (index == 2) {
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()) || TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginImToken())) {
                ARouter.getInstance()
                        .build("/UserCenter/LoginPage")
                        .withBoolean("START_IM_PAGE", true)
                        .navigation();
                return;
            }
        }

        // The bar is restyled before the fragments are swapped.
        updateTabStyle(index);
        switchFragment(index);
    }

    /**
     * 切换fragment时的ui
     */
    private void updateTabStyle(final int showTabIndex) {
        //修改选中状态
        for (int i = 0; i < tabIcons.size(); i++) {
            // Clears the selected state on every tab before the chosen one is marked.
            tabIcons.get(i).setSelected(false);
            tabTexts.get(i).setSelected(false);
        }
        // showTabIndex must be within 0 to 4. handleIntentTab checks this, but the index LiveData
        // path passes its value straight through.
        tabIcons.get(showTabIndex).setSelected(true);
        tabTexts.get(showTabIndex).setSelected(true);
        // Tabs 0 and 3 get a white status bar with dark icons, tabs 1 and 4 a transparent one with
        // light icons, and tab 2 the ebebeb colour with dark icons.
        switch (showTabIndex) {
            case 0:
            case 3:
                BarUtils.setStatusBarColor(this, getResources().getColor(R.color.common_color_white));
                BarUtils.setStatusBarLightMode(this, true);
                break;
            case 1:
            case 4:
                BarUtils.setStatusBarColor(this, getResources().getColor(R.color.common_color_transparent));
                BarUtils.setStatusBarLightMode(this, false);

                break;
            case 2:
                BarUtils.setStatusBarColor(this, getResources().getColor(R.color.common_color_ebebeb));
                BarUtils.setStatusBarLightMode(this, true);
                break;
        }
    }


    /**
     * Static, so it is shared across instances. loginNim sets it when the logged-in uid differs
     * from the cached account, and switchFragment clears it when tab 2 is next shown.
     */
    public static boolean reloadImFragment;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because parseIntent and later getIntent calls read the
        // activity's stored intent.
        setIntent(intent);
        parseIntent();

        handleIntentTab(intent);
    }

    /**
     * Only RESULT_OK results are handled, and data is then assumed present. Request 1 creates a
     * normal team and request 2 an advanced team with the returned name. An empty or missing
     * selection shows a toast instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (null != selected && !selected.isEmpty()) {
                TeamCreateHelper.createNormalTeam(MainActivity.this, selected, false, null);
            } else {
                ToastHelper.showToast(MainActivity.this, CommonUtil.INSTANCE.getStringOfIM("im_00767"));
            }

        } else if (requestCode == 2) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            String teamName = data.getStringExtra("teamName");
            if (null != selected && !selected.isEmpty()) {
                TeamCreateHelper.createAdvancedTeam(MainActivity.this, selected, teamName);
            } else {
                ToastHelper.showToast(MainActivity.this, CommonUtil.INSTANCE.getStringOfIM("im_00767"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // The first press always shows the toast, because lastBackPressTime starts at 0. For
        // example, presses at 10000 and 11500 ms are 1500 ms apart, so the second one finishes the
        // activity. A press at 12500 ms instead shows the toast again.
        if ((currentTime - lastBackPressTime) > 2000) {
            lastBackPressTime = currentTime;
            // Centres the toast through the shared default maker before each display.
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("app_press_again_to_exit"));
        } else {
            finish();
        }
    }

    //隐藏mmq界面
    private void hideMmqView() {
        mmqView.setVisibility(View.GONE);
    }

    /**
     * Writes false under "bool" in the "show" MMKV store and hides the overlay whenever this runs.
     */
    private void initViews() {
        mmqView = findViewById(R.id.rl_mmq_view);
        textContent = (TextView) findViewById(R.id.text_content);
        okButton = findViewById(R.id.iv_ok);
        MMKV kv = MMKV.mmkvWithID("show");
        kv.encode("bool", false);
        hideMmqView();
        textContent.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00017"));

    }

    /**
     * Returns at once without a messaging token. If the app user id differs from the cached
     * account, the chat fragment is flagged for rebuild and drafts are cleared. Account, token and
     * notification config are stored only on success, while failures and exceptions are only
     * logged.
     */
    private void loginNim() {
        final String token = CommonUtil.INSTANCE.getLoginImToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        final String uid = CommonUtil.INSTANCE.getUserId();
        final String account = DemoCache.getAccount();
        AbsNimLog.e("Tag","------uid="+uid+"\n---acount="+account);
        if(!uid.equals(account)) {
            reloadImFragment = true;
            DraftUtil.getInstaince(Utils.getApp()).clearAll();
        }
        if (token.equals(Preferences.getUserToken())) {
        }
        AbsNimLog.e("Tag","-------do  login");
        // The app user id is used as the messaging account, together with the messaging token.
        NimUIKit.login(new LoginInfo(uid, token, null, 0), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                AbsNimLog.e("Tag","-------login success");
                DemoCache.setAccount(uid);// 保存帐号到本地
                Preferences.saveUserAccount(uid);
                Preferences.saveUserToken(token);
                NimApplication.initNotificationConfig();
            }

            @Override
            public void onFailed(int code) {
                Log.e("Tag", "----------------real onFailed, code=" + code);
            }

            @Override
            public void onException(Throwable throwable) {
                String message = "----------------real onException, code=" + throwable.getMessage();
                Log.e("Tag", message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters everything that registerAllObservers added, so callbacks stop reaching this
        // destroyed activity.
        unregisterAllObservers();
    }

    private void unregisterAllObservers(){
        registerMsgUnreadInfoObserver(false);
        registerSystemMessageObservers(false);
        registerCustomMessageObservers(false);
        registerObservers(false);
        // Besides mirroring the registrations, this also destroys the shared drop manager.
        DropManager.getInstance().destroy();
    }

    /**
     * 注册未读消息数量观察者
     */
    private void registerMsgUnreadInfoObserver(boolean register) {
        // The activity itself is the callback, so the same instance must be unregistered in
        // onDestroy.
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }

    /**
     * 解析intent
     */
    private boolean parseIntent() {
        // Checks run in a fixed priority: quit, message notification, ongoing call, call
        // notification. The first match removes its extra and returns true, so the same intent is
        // not handled twice.
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            intent.removeExtra(EXTRA_APP_QUIT);
            LogoutHelper.logout();
            return true;
        }

        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // The session id decides whether a chat opens. Session types other than P2P and Team
            // open nothing, yet the method still returns true.
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (!TextUtils.isEmpty(message.getSessionId())) {
                switch (message.getSessionType()) {
                    case P2P:
                        SessionHelper.startP2PSession(MainActivity.this, message.getSessionId());
                        break;
                    case Team:
                        SessionHelper.startTeamSession(MainActivity.this, message.getSessionId());
                        break;
                }

            }
            return true;
        }

        // The call screen is reopened only when a call is actually in progress.
        if (intent.hasExtra("INTENT_ACTION_AVCHAT") && AVChatProfile.getInstance().isAVChatting()) {
            intent.removeExtra("INTENT_ACTION_AVCHAT");
            Intent i = new Intent();
            i.setClass(this, AVChatActivity.class);
            startActivity(i);
            return true;
        }

        // Opens a P2P chat from a call notification, but only when an account extra is present.
        String account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
        if (intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) && !TextUtils.isEmpty(account)) {
            intent.removeExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION);
            SessionHelper.startP2PSession(this, account);
            return true;
        }

        return false;
    }

    /**
     * 注册/注销系统消息未读数变化
     */
    private void registerSystemMessageObservers(boolean register) {
        // The boolean selects register or unregister for the same observer instance.
        NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(unreadCountObserver,
                register);
    }

    /**
     * 注册/注销自定义通知
     */
    private void registerCustomMessageObservers(boolean register) {
        // The same customNotificationObserver instance is passed on both calls, which lets it be
        // removed in onDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    /**
     * 注册/注销在线状态监听
     */
    private void registerObservers(boolean register) {
        // Online-status changes go to onlineStatusObserver, the place where a forced logout is
        // handled.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }

    private void registerAllObservers() {
        // Marks the main task as launched before any observer starts delivering.
        DemoCache.setMainTaskLaunching(true);
        registerMsgUnreadInfoObserver(true);
        registerSystemMessageObservers(true);
        registerCustomMessageObservers(true);
        registerObservers(true);
        // Seeds the badge once, because the observers only report later changes.
        requestSystemMessageUnreadCount();
    }


    private void requestSystemMessageUnreadCount() {
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginImToken())){
            // Returns the count synchronously, and only runs when a messaging token exists.
            int unread = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
            SystemMessageUnreadManager.getInstance().setSysMsgUnreadCount(unread);
            ReminderManager.getInstance().updateContactUnreadNum(unread);
        }
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        if (item != null) {
            Log.e("Tag", "-----item--" + item.getUnread());
            // Shows the message badge when the unread count is above zero and hides it otherwise.
            // A null item leaves it unchanged.
            msgTip.setVisibility(item.getUnread() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Bound by ButterKnife in initViews(Bundle), which happens before any unread callback is
     * registered.
     */
    @BindView(R.id.msgTip)
    public View msgTip;

}

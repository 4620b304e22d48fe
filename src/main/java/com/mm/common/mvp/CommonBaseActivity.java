/*
 * Base activity whose context is wrapped by LanguageRefresher before creation, and which writes
 * the shared refresh labels at class load and again in every onCreate. onCreate also gets
 * FirebaseAnalytics, reports app start to the push agent and turns on the light status bar. Adjust
 * is told about each resume and pause. Permission results go to one stored callback and are then
 * forwarded to every attached fragment, which is how BaseLazyFragment receives the results of
 * requests it made through this activity.
 */
package com.mm.common.mvp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.umeng.message.PushAgent;

import app.common.callback.PermissionResultCallback;

import app.util.LanguageRefresher;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonBaseActivity extends AppCompatActivity {
  /**
   * Only the latest callback is held; a new request replaces any earlier one.
   */
  public PermissionResultCallback permissionCallback;
  /**
   * Null until the end of onCreate.
   */
  public Context activityContext;
  public FirebaseAnalytics firebaseAnalytics;

  static {
    // Same label setup as BaseLazyFragment's; whichever write runs last, here or in any onCreate
    // or onViewCreated, is what every refresh view shows.
    ClassicsHeader.REFRESH_HEADER_PULLING = CommonUtil.INSTANCE.getStringOfCustom("sys_pull_down_to_refresh");
    // "下拉可以刷新";
    ClassicsHeader.REFRESH_HEADER_REFRESHING = CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing");
    // "正在刷新...";
    ClassicsHeader.REFRESH_HEADER_RELEASE = CommonUtil.INSTANCE.getStringOfCustom("sys_release_to_immediately_refresh");
    // "释放立即刷新";
    ClassicsHeader.REFRESH_HEADER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_refresh_completed");
    // "刷新完成";
    ClassicsHeader.REFRESH_HEADER_UPDATE = "'" + CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing") + " 'M-d HH:mm";
    // "上次更新";

    ClassicsFooter.REFRESH_FOOTER_LOADING = CommonUtil.INSTANCE.getStringOfCustom("sys_loading") + "...";//"正在加载...";
    ClassicsFooter.REFRESH_FOOTER_FAILED = CommonUtil.INSTANCE.getStringOfCustom("sys_download_fail");
    // "加载失败！";
    ClassicsFooter.REFRESH_FOOTER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_download_completed");
    // "加载完成";
    ClassicsFooter.REFRESH_FOOTER_NOTHING = CommonUtil.INSTANCE.getStringOfCustom("sys_no_more_data");
    // "没有更多数据了";
  }

  /**
   * ================================================ 定义状态值
   * ================================================
   */
  public final int stateCodeA = 101;
  public final int stateCodeB = 102;
  public final int stateCodeC = 103;
  public int currentState = stateCodeA;
  public static final int DEFAULT_STATE = 1;

  /**
   * Same split as the fragment version: only a request with no denials goes to onGranted, and
   * an empty (interrupted) request counts as denied.
   */
  public static void dispatchPermissionResult(
          int requestCode,
          @NonNull String[] permissions,
          int[] grantResults,
          @NonNull PermissionResultCallback listener) {
    List<String> permissionsGranted = new ArrayList<>();
    List<String> permissionsDenied = new ArrayList<>();
    for (int i = 0; i < permissions.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        permissionsGranted.add(permissions[i]);
      } else {
        permissionsDenied.add(permissions[i]);
      }
    }
    // When a request is cancelled, both arrays are empty, the loop adds nothing, and onDenied
    // receives an empty list.
    if (permissionsDenied.isEmpty() && grantResults.length > 0) {
      listener.onGranted(requestCode, permissionsGranted);
    } else {
      // At least one permission is denied
      listener.onDenied(requestCode, permissionsDenied);
    }
  }

  /**
   * The result comes back through onRequestPermissionsResult, which hands it to this callback.
   */
  public void requestPermissionsWithCallback(int requestCode, String[] permissions, PermissionResultCallback callback) {
    permissionCallback = callback;
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  /**
   * The View argument is ignored; it only gives the method a click-handler signature.
   */
  public void onBack(View v) {
    this.finish();
  }

  @Override
  public void attachBaseContext(Context newBase) {
    Log.e("multilanguage","attachBaseContext");
    // super receives the wrapped context, while updateContext is given the original newBase.
    super.attachBaseContext(LanguageRefresher.wrapContext(newBase));
    LanguageRefresher.getInstance().updateContext(newBase);
  }


  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // finish runs even when super only popped a fragment back-stack entry, so Back always closes
    // this activity.
    this.finish();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with Adjust.onResume in onResume, so the SDK sees each time the activity leaves the
    // foreground.
    Adjust.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (permissionCallback != null) {
      // The activity's own callback runs first; a fragment holding its own callback may then fire
      // too, for the same result.
      dispatchPermissionResult(requestCode, permissions, grantResults, permissionCallback);
    }
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    if (fragments == null) {
      return;
    }
    for (Fragment fragment : fragments) {
      if (fragment != null) {
        // Each non-null fragment gets the result with the same request code, so every fragment has
        // to check for its own code.
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Adjust.onResume();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    // Writes the shared labels again on each creation, using what getStringOfCustom returns at
    // that moment.
    ClassicsHeader.REFRESH_HEADER_PULLING = CommonUtil.INSTANCE.getStringOfCustom("sys_pull_down_to_refresh");
    // "下拉可以刷新";
    ClassicsHeader.REFRESH_HEADER_REFRESHING = CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing");
    // "正在刷新...";
    ClassicsHeader.REFRESH_HEADER_RELEASE = CommonUtil.INSTANCE.getStringOfCustom("sys_release_to_immediately_refresh");
    // "释放立即刷新";
    ClassicsHeader.REFRESH_HEADER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_refresh_completed");
    // "刷新完成";
    ClassicsHeader.REFRESH_HEADER_UPDATE = "'" + CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing") + " 'M-d HH:mm";
    // "上次更新";

    ClassicsFooter.REFRESH_FOOTER_LOADING = CommonUtil.INSTANCE.getStringOfCustom("sys_loading") + "...";//"正在加载...";
    ClassicsFooter.REFRESH_FOOTER_FAILED = CommonUtil.INSTANCE.getStringOfCustom("sys_download_fail");
    // "加载失败！";
    ClassicsFooter.REFRESH_FOOTER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_download_completed");
    // "加载完成";
    ClassicsFooter.REFRESH_FOOTER_NOTHING = CommonUtil.INSTANCE.getStringOfCustom("sys_no_more_data");


    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    // Called on every activity creation, not only on the first launch.
    PushAgent.getInstance(this).onAppStart();

    // true selects light mode, so status bar icons and text are drawn dark.
    BarUtils.setStatusBarLightMode(this, true);
    // Set last, so code run earlier in onCreate still sees null.
    activityContext = this;
  }


}

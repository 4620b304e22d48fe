/*
 * Base fragment that inflates the subclass layout, binds ButterKnife, then calls bindViews,
 * initViews and initData in that order, and runs lazyLoadData once on the first resume. It writes
 * the refresh library's shared header and footer labels from getStringOfCustom both at class load
 * and on every view creation. Permission requests go through the host activity and come back
 * through onRequestPermissionsResult to a single stored callback. The camera-permission path opens
 * the QR scanner, and its result is parsed into either an invitation-code handoff or a
 * goods-detail navigation.
 */
package com.mm.common.mvp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.common.callback.PermissionResultCallback;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.R;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout id and the four lifecycle hooks; everything else here is shared
 * behaviour.
 */
public abstract class BaseLazyFragment extends Fragment {
  public SharedPreferences sharedPreferences;
  /**
   * Neither flag is ever reset in this class, so lazyLoaded stays true after the first load for
   * the life of the fragment instance, even across view recreation.
   */
  public boolean isResumed, lazyLoaded;
  /**
   * Only the latest callback is held; a second request made before the first result arrives
   * replaces it.
   */
  public PermissionResultCallback permissionCallback;
  public static final int REQUEST_CODE_ALT = 1111;
  /**
   * Passed to startActivityForResult by startQrScan; onActivityResult ignores results carrying any
   * other code.
   */
  public static final int REQUEST_CODE_SCAN = 1122;
  /**
   * Set in onCreateView and released in onDestroyView.
   */
  public Unbinder unbinder;

  static {
    // Runs once when the class first loads and overwrites static fields on ClassicsHeader and
    // ClassicsFooter, so the labels apply to every refresh header and footer in the process. The
    // update label is a date pattern in which the quoted text is literal and M-d HH:mm is
    // formatted.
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
  public final int STATE_IDLE_CODE = 101;
  public final int stateCodeC = 102;
  public final int stateCodeD = 103;
  public int currentState = STATE_IDLE_CODE;
  public static final int DEFAULT_STATE = 1;
  public final int stateCodeF = 201;
  public final int stateCodeG = 202;
  public final int stateCodeH = 203;
  public int currentStateCode = stateCodeF;

  /**
   * 回调监听.
   */
  public static void dispatchPermissionResult(
          int requestCode,
          @NonNull String[] permissions,
          int[] grantResults,
          @NonNull PermissionResultCallback listener) {
    // Splits the results by index, so grantResults must be at least as long as permissions. Only
    // when nothing is denied does onGranted get the granted list; any denial sends only the
    // denied list to onDenied. An empty (interrupted) request counts as denied.
    List<String> permissionsGranted = new ArrayList<>();
    List<String> permissionsDenied = new ArrayList<>();
    for (int i = 0; i < permissions.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        permissionsGranted.add(permissions[i]);
      } else {
        permissionsDenied.add(permissions[i]);
      }
    }
    // Example: permissions {CAMERA, STORAGE} with results {GRANTED, DENIED} gives denied =
    // [STORAGE], so onDenied receives only STORAGE and the granted CAMERA is not reported.
    if (permissionsDenied.isEmpty() && grantResults.length > 0) {
      listener.onGranted(requestCode, permissionsGranted);
    } else {
      // At least one permission is denied
      listener.onDenied(requestCode, permissionsDenied);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View view = inflater.inflate(getLayoutId(), container, false);
    // Binding comes before bindViews, so ButterKnife-annotated fields are already filled when the
    // subclass hook runs.
    unbinder = ButterKnife.bind(this, view);
    bindViews(view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is null when onCreateView never reached the bind call.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The request code is not checked here, so every result passed in while a callback is stored
    // reaches it. These results arrive through CommonBaseActivity, which forwards each result to
    // all of its fragments.
    if (permissionCallback != null) {
      dispatchPermissionResult(requestCode, permissions, grantResults, permissionCallback);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Writes the shared labels again, so they use what getStringOfCustom returns now rather than
    // the values read at class load.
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
    // Both hooks run after the view and its ButterKnife bindings exist, with initViews first.
    initViews();
    initData();
  }

  @Override
  public void onResume() {
    super.onResume();
    isResumed = true;
    // Called on every resume, but the lazyLoaded guard means the data loads only the first time.
    lazyLoadIfReady();
  }

  public abstract int getLayoutId();

  public abstract void initViews();

  public abstract void bindViews(View view);

  @UiThread
  public abstract void lazyLoadData();

  public abstract void initData();

  private void lazyLoadIfReady() {
    if (isResumed && !lazyLoaded) {
      // lazyLoaded is set only after lazyLoadData returns, so if it throws, the load is tried
      // again on the next resume.
      lazyLoadData();
      lazyLoaded = true;
    }
  }

  private void requestPermissionsWithCallback(int requestCode, String[] permissions, PermissionResultCallback callback) {
    // The callback is stored before asking, so it is in place when the result comes back. Asking
    // through the activity sends the result to the activity first, which then forwards it here.
    permissionCallback = callback;
    ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
  }

  //消息中心
  public void onMessageCenterClick(FragmentActivity view) {
    // A null or empty token counts as logged out.
    if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
      CommonUtil.INSTANCE.gotoLoginPage(900);
    } else {
      ARouter.getInstance().build("/UserCenter/MessageCenter")
              .navigation();
    }
  }

  //获取相机权限，打开系统扫描界面
  @SuppressLint("WrongConstant")
  public void requestCameraPermission(FragmentActivity view) {
    // 10011 is both the request code and the value onGranted checks, so a granted result carrying
    // any other code leaves the scanner closed while it is stored.
    requestPermissionsWithCallback(10011, new String[]{Manifest.permission.CAMERA}, new PermissionResultCallback() {
      @Override
      public void onDenied(int requestCode, List<String> denied) {
        // Any denial shows the camera toast, whatever the request code.
        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_private_camera"));
      }

      @Override
      public void onGranted(int requestCode, List<String> granted) {
        if (10011 == requestCode) {
          startQrScan();
        }
      }
    });
  }

  //打开扫描界面
  public void startQrScan() {
    Intent intent = new Intent(getContext(), CaptureActivity.class);
    ZxingConfig config = new ZxingConfig();
    config.setShowbottomLayout(true);
    config.setPlayBeep(true);//是否播放提示音
    config.setShake(true);//是否震动
    config.setShowAlbum(true);
    config.setShowFlashLight(true);
    // The scanner activity reads its display options from the "zxingConfig" extra.
    intent.putExtra("zxingConfig", config);
    startActivityForResult(intent, REQUEST_CODE_SCAN);
    config.setReactColor(R.color.common_colorRed);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_SCAN) {
      if (resultCode == Activity.RESULT_OK) {
        String codedContent = data.getStringExtra("codedContent");
        LogUtils.d("homehome: " + codedContent);
        // Only content containing "jtmm" is handled; anything else is just logged.
        if (codedContent != null && codedContent.contains("jtmm")) {
          // Removing '#' turns a hash route into a real query string that getQueryParameter can
          // read, e.g. ".../index.html#/login-account?invitationCode=AB" becomes
          // ".../index.html/login-account?invitationCode=AB". The branch test below uses the
          // unmodified text, so it still needs the '#'.
          Uri response_uri = Uri.parse(codedContent.replace("#", ""));
          if (codedContent.contains("index.html#/login-account?")) {
            handleInvitationQrCode(response_uri);
          } else if (codedContent.contains("mobileGoodsDetail")) {
            // The '?' is escaped because split takes a regex. Example:
            // ".../mobileGoodsDetail/P100?skuCode=S1" gives params[0] =
            // ".../mobileGoodsDetail/P100", and the text after its last '/' is "P100".
            String[] params = codedContent.split("\\?");
            // Without a '?' split returns one element, and no navigation happens.
            if (params != null && params.length > 1) {
              String str = params[0];
              int lastIndex = str.lastIndexOf("/");
              if (lastIndex != -1) {
                try {
                  String productCod = str.substring(lastIndex + 1);
                  navigateToGoodsDetail(response_uri, productCod);
                } catch (Exception e) {

                }
              }
            }
          }
        }
      }
    }
  }

  private void navigateToGoodsDetail(Uri response_uri, String productCode) {
    // getQueryParameter returns null when skuCode is absent, and that null is sent as the extra.
    String productSkuCode = response_uri.getQueryParameter("skuCode");
    ARouter.getInstance().build("/DetailPath/GoodsDetailActivity")
            .withString("productCode", productCode)
            .withString("productskuCode", productSkuCode)
            .navigation();
  }

  private void handleInvitationQrCode(Uri response_uri) {
    String userToken = CommonUtil.INSTANCE.getLoginToken();
    String invitationCode = response_uri.getQueryParameter("invitationCode");
    String shareUserId = response_uri.getQueryParameter("cps_id");
    // The sharer id and the time of the scan are stored whether or not the user is logged in; the
    // id is null if cps_id is missing.
    SPUtils.getInstance("sp_share_user").put("share_userid", shareUserId);
    SPUtils.getInstance("sp_share_user").put("share_userid_time", System.currentTimeMillis());
    // A logged-in user gets the code passed to onInvitationCode right away; otherwise it is stored
    // under "qrCode" in "sp_qr_code" instead.
    if (userToken != null && userToken.length() > 0) {
      onInvitationCode(invitationCode);
    } else {
      SPUtils.getInstance("sp_qr_code").put("qrCode", invitationCode);
    }
  }

  public void onInvitationCode(String invitationCode) {
    if (invitationCode == null || (invitationCode != null && invitationCode.isEmpty())) {

      return;
    }
  }

  public void onPermissionDenied(FragmentActivity view) {
  }
}

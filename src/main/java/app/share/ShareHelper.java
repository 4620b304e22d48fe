/*
 * Wraps ShareSDK platform calls for sharing and third-party login on Facebook, Messenger,
 * Instagram, VKontakte and WhatsApp. share fills a ShareParams from one of four content kinds
 * through fillShareParams when the platform client is valid, and otherwise falls back to sharing
 * content as a web url. shareWithResultToast wraps share with a listener that toasts VKontakte
 * results. login goes through showUserProfile, which drops any valid authorization before asking
 * for the user profile, and adapts the ShareSDK listener to ShareCallback. Messenger text shares
 * bypass ShareSDK and send an ACTION_SEND intent straight to the Messenger package.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.facebookmessenger.FacebookMessenger;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.vkontakte.VKontakte;
import cn.sharesdk.whatsapp.WhatsApp;

import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

/**
 * shareSdk 工具类
 */
public class ShareHelper {

    /**
     * Used both for the installed check and as the explicit intent target in shareToMessenger, so
     * the two always name the same package.
     */
    public static String MESSENGER_PACKAGE = "com.facebook.orca";


    public static String getFacebookName() {
        // Each name getter returns an empty string in place of a null or empty platform NAME.
        return TextUtils.isEmpty(Facebook.NAME) ? "" : Facebook.NAME;
    }

    public static String getFacebookMessengerName() {
        return TextUtils.isEmpty(FacebookMessenger.NAME) ? "" : FacebookMessenger.NAME;
    }

    public static String getInstagramName() {
        return TextUtils.isEmpty(Instagram.NAME) ? "" : Instagram.NAME;
    }

    public static String getVKontakteName() {
        return TextUtils.isEmpty(VKontakte.NAME) ? "" : VKontakte.NAME;
    }

    public static String getWhatsAppName() {
        return TextUtils.isEmpty(WhatsApp.NAME) ? "" : WhatsApp.NAME;
    }


    /**
     * 判断是否安装某个应用
     */
    public synchronized static boolean isPackageInstalled(Context context, String packageName) {
        boolean hasInstalled = false;
        try {
            PackageManager pm = context.getPackageManager();
            // The method is synchronized on the class, so concurrent checks run one at a time. An
            // absent package throws NameNotFoundException, which is caught and leaves the result
            // false.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            hasInstalled = packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hasInstalled;
    }

    /**
     * 第三方授权
     */
    public static void login(final String platformName, final ShareCallback callback) {
        showUserProfile(platformName, new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // The user id comes from the platform's stored auth data, not from the result map;
                // the map is handed on as received.
                callback.onComplete(platform.getDb().getUserId(), res);
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                callback.onError(t);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                callback.onCancel(action);
            }
        });
    }

    /**
     * 取消授权
     */
    public static void removeAuthorization(final String platformName) {
        if (!TextUtils.isEmpty(platformName)) {
            // Runs on a new thread for each call, so the caller is not blocked while the account
            // is removed and the cookie-removal flag is set.
            new Thread() {
                @Override
                public void run() {
                    Platform sina = ShareSDK.getPlatform(platformName);
                    sina.removeAccount(true);
                    ShareSDK.removeCookieOnAuthorize(true);
                }

            }.start();
        }
    }


    /**
     * @param shareType 分享类型  0 bitmap  1 imageUrl 2 imagePath 3 web url
     */
    public static void fillShareParams(int shareType, Bitmap bitmap, String imageUrl, String imagePath
            , String content, Platform.ShareParams sp, String platformName) {
        // shareType picks exactly one input: 0 uses bitmap, 1 imageUrl, 2 imagePath, and 3 uses
        // content. Any other value leaves sp untouched. For example, shareType 3 with WhatsApp
        // puts content in the text field, while with Facebook it goes in the url field.
        switch (shareType) {
            case 0:
                sp.setImageData(bitmap);
                break;
            case 1:
                sp.setImageUrl(imageUrl);
                break;
            case 2:
                sp.setImagePath(imagePath);
                break;
            case 3:
                if (WhatsApp.NAME.equals(platformName)) {
                    sp.setText(content);
                } else {
                    sp.setUrl(content);
                }
                break;
        }
    }


    /**
     * 分享
     *
     * @param shareType      分享类型  0 bitmap  1 imageUrl 2 imagePath 3 web url
     * @param platformName   分享平台
     * @param bitmap         图片二进制
     * @param imageUrl       图片地址
     * @param imagePath      图片本地路径
     * @param content        内容
     * @param resultCallback 结果回调
     */
    public static void share(String platformName, int shareType, Bitmap bitmap, String imageUrl, String imagePath
            , String content, PlatformActionListener resultCallback) {
        if (TextUtils.isEmpty(platformName)) {
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();
        Platform platform = ShareSDK.getPlatform(platformName);
        // With a valid client, hashtag and quote are set, the caller's content is filled by
        // shareType, and share type 2 is applied.
        if (platform.isClientValid()) {
            sp.setHashtag("");
            sp.setQuote("");
            fillShareParams(shareType, bitmap, imageUrl, imagePath, content, sp, platformName);
            sp.setShareType(2);
        } else {
            //没有安装  只能以web url分享
            if (!TextUtils.isEmpty(content)) {
                if (VKontakte.NAME.equals(platformName)) {
                    sp.setText(" ");
                }
                sp.setUrl(content);
                if (FacebookMessenger.NAME.equals(platformName) || WhatsApp.NAME.equals(platformName)) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00111") + platformName);
                }
            } else {
                //VKontakte 特殊处理：content为空时按图片本地路径分享
                if (VKontakte.NAME.equals(platformName)) {
                    // Only imagePath is checked, but fillShareParams still chooses by shareType.
                    // So shareType 0 here fills the bitmap and shareType 2 fills imagePath.
                    if (!TextUtils.isEmpty(imagePath)) {
                        fillShareParams(shareType, bitmap, imageUrl, imagePath, content, sp, platformName);
                    }
                } else {
                    //未安装
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00111") + platformName);
                }
            }
        }

        // Every path reaches this share call, including the ones that only showed a toast and left
        // sp unfilled.
        platform.SSOSetting(false);
        platform.setPlatformActionListener(resultCallback);
        platform.share(sp);
    }


    /************* start  FaceBookMessenger 特殊处理 ***************/
    public static void shareToMessenger(Context context, String content) {
        // A null context returns silently, with no toast.
        if (context == null) {
            return;
        }
        //判断是否安装messenger 未安装的toast 提示
        if (isPackageInstalled(context, MESSENGER_PACKAGE)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setType("text/plain");
            intent.setPackage(MESSENGER_PACKAGE);
            // The intent is bound to the Messenger package. If no activity there takes it,
            // startActivity throws ActivityNotFoundException and the same not-installed toast is
            // shown.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00111") + FacebookMessenger.NAME);
            }
        } else {
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00111") + FacebookMessenger.NAME);
        }
    }


    /************* end  FaceBookMessenger 特殊处理 ***************/

    /**
     * 分享——分享并且以toast形式反馈结果
     */
    public static void shareWithResultToast(final String platformName, int shareType, Bitmap bitmap, String imageUrl, String imagePath
            , String content) {
        // Only VKontakte completion and error produce a toast. Other platforms, and cancels on any
        // platform, stay silent.
        PlatformActionListener callback = new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                if (VKontakte.NAME.equals(platformName)) {
                    ToastUtils.showShort("успех");
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                if (VKontakte.NAME.equals(platformName)) {
                    ToastUtils.showShort("неудача");
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        };
        share(platformName, shareType, bitmap, imageUrl, imagePath
                , content, callback);
    }


    /**
     * 获取用户信息
     */
    public static void showUserProfile(String name, PlatformActionListener listener) {
        // An empty name does nothing, so the listener is never called and a login caller's
        // ShareCallback never fires.
        if (!TextUtils.isEmpty(name)) {
            Platform sina = ShareSDK.getPlatform(name);
            //授权有效时先移除
            if (sina.isAuthValid()) {
                sina.removeAccount(true);
            }
            sina.SSOSetting(false);
            //设置回调
            sina.setPlatformActionListener(listener);
            //获取用户资料
            sina.showUser(null);
            ShareSDK.removeCookieOnAuthorize(true);
        }
    }


}

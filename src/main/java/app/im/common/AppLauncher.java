/*
 * Checks whether another app is installed and launches it into a fixed activity, passing it a
 * router target and a bundle as intent extras. showLaunchDialog is the usual entry point: it
 * checks installation, shows a confirm dialog through CommonDialog, and on the right button calls
 * launchApp. launchApp gets a context for the target package from getPackageContext and starts the
 * intent built by buildLauncherIntent. No state is kept, and every method is static.
 */
package app.im.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;

import com.dalmelor.imframework.R;

/**
 * @类描述：APP启动器
 */

public class AppLauncher {

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * leaves packageInfo null so the method returns false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null ? true : false;
    }

    /**
     * 构建启动器
     */
    public static Intent buildLauncherIntent(Context context, String packageName, String className, Bundle bundle) {
        context.getPackageManager();
        //根据包名启动Activity
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK lets launchApp start this intent from a package context rather than from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        //固定的启动类名
        intent.setComponent(new ComponentName(packageName, "com.jtmm.jtmm.activity.MainActivity"));
        intent.putExtra("RouterClassName",className);
        intent.putExtra("RouterBundle",bundle);
        return intent;
    }

    /**
     * 获取目标应用的context
     */
    public static Context getPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        if (context.getPackageName().equals(packageName)) {
            pkgContext = context;
        } else {
            try {
                // Yields null when the package is missing, and launchApp then returns false
                // without starting anything.
                pkgContext = context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }

    /**
     * 委托分发
     *
     * @param appPackageName
     * @param appRouterName
     */
    public static boolean launchApp(Context context, String appPackageName, String appRouterName, Bundle bundle) {
        boolean ret = false;

        Context pkgContext = getPackageContext(context, appPackageName);
        Intent intent = buildLauncherIntent(context, appPackageName, appRouterName,bundle);
        if (pkgContext != null && intent != null) {
            pkgContext.startActivity(intent);
            ret = true;
        }
        return ret;
    }

    public static void showLaunchDialog(Context context,String appPackageName, String appRouterName,String title,String content,Bundle bundle){
        if (isAppInstalled(context, appPackageName)) {
            //弹出命令弹窗
            CommonDialog.getInstance()
                    .showDialog(context, "即将离开买买友，打开今天买买", (tag, viewId) -> {
                        if (viewId == R.id.txt_weekly_dialog_left) {
                        } else if (viewId == R.id.txt_weekly_dialog_right) {
                            // The router name passed on is the package name, a dot and
                            // appRouterName, so "com.example" and "Chat" give "com.example.Chat";
                            // the left button only closes the dialog, because CommonDialog
                            // dismisses after every click.
                            launchApp(context,appPackageName, appPackageName + "." + appRouterName,bundle);
                        }

                    }).showAtGravity(Gravity.CENTER);

        }
    }
}

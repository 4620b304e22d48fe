// Stand-in for the Qiyu SDK's UnicornProvider: content URIs for files, through androidx's FileProvider when the
// app declares one for "<package>.unicorn.fileprovider".
package com.qiyukf.unicorn.ysfkit.uikit.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UnicornProvider {

    private static String authority(Context context) {
        return context.getPackageName() + ".unicorn.fileprovider";
    }

    public static boolean isProviderAvailable(Context context) {
        return context.getPackageManager().resolveContentProvider(authority(context), 0) != null;
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, authority(context), file);
    }
}

package app.util;

import android.text.TextUtils;

/**
 * 图片地址工具：向图片服务器请求指定尺寸的缩略图
 */
public class ImageUrlUtil {

    /**
     * Adds the image server's resize parameter (w x h in px) to the url; an empty url, or one
     * that already asks for a size, is returned as it is.
     */
    public static String resize(String url, int width, int height) {
        // A url that already has the parameter is left unchanged, so the parameter is never added
        // twice.
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process=")) {
            return url;
        }
        // For example "a.jpg", 200 and 100 give
        // "a.jpg?x-oss-process=image/resize,m_fill,w_200,h_100". A url that already has a query
        // gets "&" instead of "?".
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
    }
}

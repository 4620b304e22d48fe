/*
 * String constants used as keys; COMMON_DOWNLOAD_URL's value does not follow its constant name, so
 * code that matches on the literal must use the value.
 */
package app.im.common;

public class ExtraKeys {
    public static final String USER_ID = "userId";
    public static final String CONTENT_ID = "contentId";
    public static final String CLICK_INDEX = "clickIndex";
    public static final String MSG_NEW_READ_TIME = "msgNewReadTime";
    public static final String COMMON_DOWNLOAD_URL = "commonArouserDownLoadUrl";
    public static final String URL = "url";
    public static final String TITLE = "title";
}

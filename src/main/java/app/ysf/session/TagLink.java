/*
 * Pairs a tag with its URL, both bound by AttachTag to keys of the same name and read through
 * getters.
 */
package app.ysf.session;

/**
 * ============================================================
 * 描 述：标签及其对应的链接
 * ============================================================
 */
public class TagLink implements com.netease.nimlib.ysf.attach.AttachObject {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("tag")
    public String tag;
    /**
     * The url is kept exactly as set, with no checking or normalizing here.
     */
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("url")
    public String url;

    /**
     * 标签
     */
    public String getTag() {
        return tag;
    }

    /**
     * 链接
     */
    public String getUrl() {
        return url;
    }
}

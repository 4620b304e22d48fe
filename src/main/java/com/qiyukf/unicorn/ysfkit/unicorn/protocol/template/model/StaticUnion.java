/*
 * Model for a static_union template: a list of UnionItem parts. Each item keeps a type string and
 * a JSONObject detail; the is* checks classify an item by its type and, for links, by the detail's
 * own type, while the getters read label, url, target and params straight out of detail through
 * JSONHelper.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

import org.json.JSONObject;

@MessageType(value = "static_union")
public class StaticUnion extends BaseTemplate {

    @AttachTag("unions")
    public List<UnionItem> unions;

    public List<UnionItem> getUnions() {
        return unions;
    }

    public static class UnionItem implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("type")
        public String type;
        @AttachTag("detail")
        public transient JSONObject detail;

        public boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        /**
         * A link counts as url, block or empty only by the detail's type string; a link whose
         * detail type is anything else matches none of the three checks.
         */
        public boolean isUrl() {
            return TextUtils.equals(type, "link")
                    && TextUtils.equals(JSONHelper.getString(detail, "type"), "url");
        }

        public boolean isBlock() {
            return TextUtils.equals(type, "link")
                    && TextUtils.equals(JSONHelper.getString(detail, "type"), "block");
        }

        public boolean isEmptyLink() {
            return TextUtils.equals(type, "link")
                    && TextUtils.equals(JSONHelper.getString(detail, "type"), "");
        }

        public boolean isRichText() {
            return TextUtils.equals(type, "richText");
        }

        /**
         * No value is cached; each getter reads detail afresh, so changes to that object show on
         * the next call.
         */
        public String getLabel() {
            return JSONHelper.getString(detail, "label");
        }

        public String getUrl() {
            return JSONHelper.getString(detail, "url");
        }

        public String getTarget() {
            return JSONHelper.getString(detail, "target");
        }

        public String getParams() {
            return JSONHelper.getString(detail, "params");
        }
    }
}

package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import android.text.TextUtils;

import com.netease.nimlib.p.i_2;
import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

import json.core.JsonObject;

@MessageType(value = "static_union")
public class StaticUnion extends BaseTemplate {

    @a_2(a = "unions")
    public List<UnionItem> unions;

    public List<UnionItem> getUnions() {
        return unions;
    }

    public static class UnionItem implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "type")
        public String type;
        @a_2(a = "detail")
        public transient JsonObject detail;

        public boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        public boolean isUrl() {
            return TextUtils.equals(type, "link")
                    && TextUtils.equals(i_2.e(detail, "type"), "url");
        }

        public boolean isBlock() {
            return TextUtils.equals(type, "link")
                    && TextUtils.equals(i_2.e(detail, "type"), "block");
        }

        public boolean isEmptyLink() {
            return TextUtils.equals(type, "link")
                    && TextUtils.equals(i_2.e(detail, "type"), "");
        }

        public boolean isRichText() {
            return TextUtils.equals(type, "richText");
        }

        public String getLabel() {
            return i_2.e(detail, "label");
        }

        public String getUrl() {
            return i_2.e(detail, "url");
        }

        public String getTarget() {
            return i_2.e(detail, "target");
        }

        public String getParams() {
            return i_2.e(detail, "params");
        }
    }
}

/*
 * Data model for an action_list template message: a label plus a list of ActionItem entries, each
 * holding a name, type, target and params string under the key in its @AttachTag. The getters
 * return the stored fields unchanged, so a list or string the parsed content lacks comes back
 * null.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "action_list")
public class ActionList extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("list")
    public List<ActionItem> list;


    public String getLabel() {
        return label;
    }

    public List<ActionItem> getList() {
        return list;
    }


    /**
     * Nested entry type; it is static, so an item stands alone without a reference to the
     * enclosing ActionList.
     */
    public static class ActionItem implements com.netease.nimlib.ysf.attach.AttachObject {

        @AttachTag("p_name")
        public String pName;

        @AttachTag("type")
        public String type;

        @AttachTag("target")
        public String target;

        @AttachTag("params")
        public String params;


        public String getPName() {
            return pName;
        }

        public String getType() {
            return type;
        }

        public String getTarget() {
            return target;
        }

        public String getParams() {
            return params;
        }
    }

}

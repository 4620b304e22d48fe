package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.a.b.a_2;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "action_list")
public class ActionList extends BaseTemplate {

    @a_2(a = "label")
    public String label;

    @a_2(a = "list")
    public List<ActionItem> list;


    public String getLabel() {
        return label;
    }

    public List<ActionItem> getList() {
        return list;
    }


    public static class ActionItem implements com.netease.nimlib.ysf.a.a_2 {

        @a_2(a = "p_name")
        public String pName;

        @a_2(a = "type")
        public String type;

        @a_2(a = "target")
        public String target;

        @a_2(a = "params")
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

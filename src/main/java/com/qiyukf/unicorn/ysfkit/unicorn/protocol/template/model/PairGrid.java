/*
 * Model for a pair template: a label and a nested list of DetailView.DetailContent.DetailRow, the
 * same left/right CardText pairs DetailView uses, so both can be read the same way.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.template.model;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation.MessageType;

import java.util.List;

@MessageType(value = "pair")
public class PairGrid extends BaseTemplate {

    @AttachTag("label")
    public String label;

    @AttachTag("list")
    public List<List<DetailView.DetailContent.DetailRow>> list;


    public String getLabel() {
        return label;
    }

    public List<List<DetailView.DetailContent.DetailRow>> getList() {
        return list;
    }
}

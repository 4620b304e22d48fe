// Stand-in for the Qiyu SDK's skill-group card: a title and the groups to choose from; pending until one is chosen.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class CategoryAttachment implements MsgAttachment {
    private final String title;
    private final List<CategoryItem> categories;
    private boolean pending = true;
    private boolean dialogShown;

    public CategoryAttachment(String title, List<CategoryItem> categories) {
        this.title = title;
        this.categories = categories;
    }

    public String getTitle() {
        return title;
    }

    public List<CategoryItem> getCategories() {
        return categories;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isDialogShown() {
        return dialogShown;
    }

    public void setDialogShown(boolean dialogShown) {
        this.dialogShown = dialogShown;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        JSONHelper.put(json, "label", title);
        JSONArray list = new JSONArray();
        for (CategoryItem item : categories) {
            JSONObject entry = new JSONObject();
            JSONHelper.put(entry, "id", item.id);
            JSONHelper.put(entry, "name", item.name);
            list.put(entry);
        }
        JSONHelper.put(json, "entries", list);
        JSONHelper.put(json, "pending", pending);
        JSONHelper.put(json, "dialogShown", dialogShown);
        return json.toString();
    }
}

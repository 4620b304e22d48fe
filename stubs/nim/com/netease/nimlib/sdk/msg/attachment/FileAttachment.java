// Stand-in for the NetEase NIM SDK's FileAttachment: a file kept on this device (no upload server).
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * setPath derives the size, the extension and a file: URI from a local path, and toJson writes
 * these fields and then lets subclasses add their own through save.
 */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String extension;
    protected String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        java.io.File file = new java.io.File(path);
        this.size = file.length();
        int dot = path.lastIndexOf('.');
        this.extension = dot < 0 ? null : path.substring(dot + 1);
        this.url = file.toURI().toString();
    }

    public String getThumbPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected void save(JSONObject json) {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        json.put("path", path);
        json.put("size", size);
        json.put("name", displayName);
        json.put("ext", extension);
        json.put("url", url);
        save(json);
        return json.toJSONString();
    }
}

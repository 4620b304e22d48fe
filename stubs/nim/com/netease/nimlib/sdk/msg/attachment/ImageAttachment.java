// Stand-in for the NetEase NIM SDK's ImageAttachment: size read from the image file.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSONObject;

/**
 * setPath also reads only the image bounds, giving 0 when the file can't be decoded, and save adds
 * them to the JSON.
 */
public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    @Override
    public void setPath(String path) {
        super.setPath(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    protected void save(JSONObject json) {
        json.put("w", width);
        json.put("h", height);
    }
}

// Stand-in for the Qiyu UI kit's PhotoInfo: one photo of the picker and whether it is chosen.
package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    private long imageId;
    private String filePath;
    private String absolutePath;
    private String uriStr;
    private boolean choose;

    public long getImageId() {
        return imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getUriStr() {
        return uriStr;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

// Stand-in for the Qiyu UI kit's PhotoFolder: a gallery folder of the picker; its first photo is the cover.
package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class PhotoFolder {
    private String name;
    private final List<PhotoInfo> photoList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<PhotoInfo> getPhotoList() {
        return photoList;
    }

    private PhotoInfo cover() {
        return photoList.isEmpty() ? new PhotoInfo() : photoList.get(0);
    }

    public String getCoverUriStr() {
        return cover().getUriStr();
    }

    public Uri getCoverUri() {
        return getCoverUriStr() == null ? null : Uri.parse(getCoverUriStr());
    }

    public String getCoverAbsolutePath() {
        return cover().getAbsolutePath();
    }

    public long getCoverImageId() {
        return cover().getImageId();
    }

    public String getCoverFilePath() {
        return cover().getFilePath();
    }
}

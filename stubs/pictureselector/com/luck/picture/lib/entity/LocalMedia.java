// Stand-in for PictureSelector 2.x's LocalMedia (not on Maven Central): one picked file; nothing is compressed, so
// every path getter gives the file itself.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getAndroidQToPath() {
        return path;
    }

    public boolean isCompressed() {
        return false;
    }
}

// Stand-in for PictureSelector 2.x's PictureConfig (not on Maven Central): the request codes and the selection mode.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;
    public static final int MULTIPLE = 2;
}

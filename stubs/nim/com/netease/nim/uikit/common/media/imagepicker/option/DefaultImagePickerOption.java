// Stand-in for the NIM UI kit's DefaultImagePickerOption.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {
    private static final DefaultImagePickerOption instance = new DefaultImagePickerOption();

    public static DefaultImagePickerOption getInstance() {
        return instance;
    }
}

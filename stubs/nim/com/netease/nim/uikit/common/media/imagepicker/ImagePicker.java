// Stand-in for the NIM UI kit's ImagePicker: the picker's option, the camera file and the selected images.
package com.netease.nim.uikit.common.media.imagepicker;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;

public class ImagePicker {
    private static final ImagePicker instance = new ImagePicker();
    private ImagePickerOption option = new ImagePickerOption();
    private File takeImageFile;
    private final ArrayList<GLImage> selectedImages = new ArrayList<>();

    public static ImagePicker getInstance() {
        return instance;
    }

    public void setOption(ImagePickerOption option) {
        this.option = option;
    }

    public boolean isCrop() {
        return option.isCrop();
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    public void setTakeImageFile(File takeImageFile) {
        this.takeImageFile = takeImageFile;
    }

    public ArrayList<GLImage> getSelectedImages() {
        return selectedImages;
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    public void addSelectedImageItem(GLImage item, boolean isAdd) {
        if (isAdd) {
            selectedImages.add(item);
        } else {
            selectedImages.remove(item);
        }
    }
}

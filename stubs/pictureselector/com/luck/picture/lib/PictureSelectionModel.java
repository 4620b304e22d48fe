// Small working replacement for PictureSelector 2.x's PictureSelectionModel (not on Maven Central): forResult starts
// the platform's image picker (or camera); the look, compression and count settings are accepted and not used.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;
    private List<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    /** The photos picked before: the result lists them first, as the real picker returns the whole selection. */
    public PictureSelectionModel selectionData(List<LocalMedia> data) {
        selection = new ArrayList<>(data);
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.selection = selection;
        Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        selector.activity.startActivityForResult(intent, requestCode);
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel loadImageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel theme(int themeStyleId) { return this; }
    public PictureSelectionModel isWeChatStyle(boolean value) { return this; }
    public PictureSelectionModel isUseCustomCamera(boolean value) { return this; }
    public PictureSelectionModel setLanguage(int language) { return this; }
    public PictureSelectionModel isPageStrategy(boolean value) { return this; }
    public PictureSelectionModel isWithVideoImage(boolean value) { return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean value) { return this; }
    /**
     * Ignored in this stub, where one image comes back per pick, unlike PictureSelector, which
     * lets the user pick up to this many.
     */
    public PictureSelectionModel maxSelectNum(int value) { return this; }
    public PictureSelectionModel minSelectNum(int value) { return this; }
    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean value) { return this; }
    public PictureSelectionModel imageSpanCount(int value) { return this; }
    public PictureSelectionModel isReturnEmpty(boolean value) { return this; }
    public PictureSelectionModel closeAndroidQChangeWH(boolean value) { return this; }
    public PictureSelectionModel setRequestedOrientation(int value) { return this; }
    public PictureSelectionModel selectionMode(int value) { return this; }
    public PictureSelectionModel isPreviewImage(boolean value) { return this; }
    public PictureSelectionModel isCamera(boolean value) { return this; }
    public PictureSelectionModel isZoomAnim(boolean value) { return this; }
    public PictureSelectionModel isEnableCrop(boolean value) { return this; }
    /**
     * Ignored, since nothing is compressed here, unlike PictureSelector, which compresses the
     * picked images when this is true.
     */
    public PictureSelectionModel isCompress(boolean value) { return this; }
    public PictureSelectionModel compressQuality(int value) { return this; }
    public PictureSelectionModel synOrAsy(boolean value) { return this; }
    public PictureSelectionModel isGif(boolean value) { return this; }
    public PictureSelectionModel isOpenClickSound(boolean value) { return this; }
    public PictureSelectionModel minimumCompressSize(int value) { return this; }
}

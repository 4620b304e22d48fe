// Stand-in for the Qiyu UI kit's PickerImageFragment: here only the callback its grid reports choices to.
package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.fragment;

import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model.PhotoInfo;

public class PickerImageFragment {
    public interface PhotoPickCallback {
        void onPhotoSelectChanged(PhotoInfo photo);
    }
}

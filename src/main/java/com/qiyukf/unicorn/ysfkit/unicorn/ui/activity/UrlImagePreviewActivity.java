/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the launch intent, with one
 * zoomable page per URL. Each page first shows a locally decoded copy or a shared loading
 * placeholder, then the image loaded through ImageLoadHelper, or a failure placeholder if loading
 * fails. A single tap or a downward fling closes the screen. A long press on a real image opens a
 * one-item menu, and SaveMenuListener and SavePermissionCallback route that choice back into
 * saveBitmap once permission is granted. The two placeholder bitmaps are decoded lazily, shared by
 * every page and recycled in onDestroy.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.util.ToastUtils;
import app.core.util.VersionUtil;
import com.qiyukf.unicorn.ysfkit.uikit.common.util.storage.MediaStoreUtil;
import com.qiyukf.unicorn.ysfkit.uikit.common.util.storage.StorageUtil;
import ysf.dialog.Dialogs;
import app.ui.base.TitleBarActivity;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.ImageGestureListener;

import androidx.annotation.NonNull;
import com.qiyukf.unicorn.ysfkit.uikit.common.util.file.AttachmentStore;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ysfkit.unicorn.util.TextFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UrlImagePreviewActivity extends TitleBarActivity {

    /**
     * Intent extra holding the ArrayList of image URLs to page through.
     */
    public static final String URL_LIST_KEY = "url_list";

    /**
     * Intent extra holding the index of the first page shown; when it is missing, the index is 0.
     */
    public static final String POSITION_KEY = "position";

    public ViewPager viewPager;

    public List<String> urlList;
    public Bitmap loadingPlaceholder;
    public Bitmap failPlaceholder;

    /**
     * The position argument is the index of the first page. onCreate closes the screen at once if
     * the list is null or empty, or if the index is not below the list size; for example, position
     * 3 with 3 URLs is rejected.
     */
    public static void start(Context context, ArrayList<String> urlList, int position) {
        Intent intent = new Intent(context, UrlImagePreviewActivity.class);
        intent.putExtra(URL_LIST_KEY, urlList);
        intent.putExtra(POSITION_KEY, position);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen window matches hasTitleBar returning false, so the image page fills the
        // whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ysf_activity_url_image_preview_activity);

        viewPager = (ViewPager) findViewById(R.id.ysf_image_preview_view_pager);
        urlList = getIntent().getStringArrayListExtra(URL_LIST_KEY);
        int position = getIntent().getIntExtra(POSITION_KEY, 0);

        if (urlList == null || urlList.isEmpty() || position >= urlList.size()) {
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            viewPager.setAdapter(new PreviewPagerAdapter());
            viewPager.setCurrentItem(position);
            // Keeps up to two pages on each side of the current one attached, so neighbouring
            // images are not inflated and loaded again on every swipe.
            viewPager.setOffscreenPageLimit(2);
        }
    }

    @Override
    public void onDestroy() {
        // Only the two placeholders decoded by this activity are recycled here; the bitmaps
        // delivered by the loader for each page are left untouched.
        if (loadingPlaceholder != null && !loadingPlaceholder.isRecycled()) {
            loadingPlaceholder.recycle();
        }
        if (failPlaceholder != null && !failPlaceholder.isRecycled()) {
            failPlaceholder.recycle();
        }
        super.onDestroy();
    }

    public class PreviewPagerAdapter extends PagerAdapter {

        private PreviewPagerAdapter() {}

        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ViewGroup viewGroup = (ViewGroup) object;
            // Removing the children detaches the image view from its page root, and the load
            // callbacks in loadImage check for this.
            viewGroup.removeAllViews();
            container.removeView(viewGroup);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page root itself as the key object, so a plain identity
            // check is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View root = LayoutInflater.from(container.getContext()).inflate(R.layout.ysf_url_image_preview_item, null);
            final ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.ysf_image_preview_progress);
            final MultiTouchZoomableImageView imageView = (MultiTouchZoomableImageView) root.findViewById(R.id.ysf_image_preview_image);
            imageView.setViewPager(viewPager);
            imageView.setImageGestureListener(new ImageGestureListener() {

                @Override
                public void onImageGestureSingleTapConfirmed() {
                    finish();
                }

                @Override
                public void onImageGestureLongPress() {
                    showSaveMenu(imageView);
                }

                @Override
                public void onImageGestureFlingDown() {
                    finish();
                }
            });
            loadImage(imageView, progressBar, urlList.get(position));
            container.addView(root);
            return root;
        }
    }

    /**
     * A URL that maps to a local path is decoded synchronously and shown at once; any other URL
     * shows the shared loading placeholder. The asynchronous load started afterwards replaces that
     * image when it completes, or swaps in the failure placeholder if it fails.
     */
    private void loadImage(final MultiTouchZoomableImageView imageView, final ProgressBar progressBar, final String url) {
        progressBar.setVisibility(View.VISIBLE);
        Bitmap bitmap = null;
        if (TextFormatter.hasLocalPath(url)) {
            String path = TextFormatter.getLocalPath(url);
            bitmap = ImageLoadHelper.loadBitmapSync(path, 0, 0);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageBitmap(getLoadingPlaceholder());
        }
        ImageLoadHelper.loadImage(url, new ImageLoaderListener() {

            @Override
            public void onLoadComplete(@NonNull Bitmap bitmap) {
                // The page may have been destroyed while the load was still running; in that case
                // the image view has no parent, so updates for a discarded page are skipped.
                if (imageView.getParent() != null) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (imageView.getParent() != null) {
                    progressBar.setVisibility(View.GONE);
                    // only replace the loading placeholder, keep any previously shown image
                    if (imageView.getImageBitmap() == getLoadingPlaceholder()) {
                        imageView.setImageBitmap(getFailPlaceholder());
                    }
                }
            }
        });
    }

    /**
     * Decodes the placeholder once and returns the same instance afterwards, so the identity
     * comparisons in loadImage and showSaveMenu stay valid.
     */
    private Bitmap getLoadingPlaceholder() {
        if (loadingPlaceholder == null) {
            loadingPlaceholder = BitmapFactory.decodeResource(getResources(), R.drawable.ysf_image_placeholder_loading);
        }
        return loadingPlaceholder;
    }

    private Bitmap getFailPlaceholder() {
        if (failPlaceholder == null) {
            failPlaceholder = BitmapFactory.decodeResource(getResources(), R.drawable.ysf_image_placeholder_fail);
        }
        return failPlaceholder;
    }

    /**
     * Runs once write permission has been granted. It writes the bitmap as a JPEG at quality 90
     * into the image save directory, then makes the file visible in the gallery: through
     * MediaStoreUtil on Android Q and later, and through a media-scan broadcast on earlier
     * versions. A null or recycled bitmap, a failed gallery insert or an IOException each end in a
     * save-failed toast.
     */
    void saveBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            ToastUtils.showToast(R.string.ysf_picture_save_fail);
            return;
        }
        String dir = StorageUtil.getImageSaveDir(this);
        // The millisecond clock names the file; for example, 123456 gives img_123456.jpg. The name
        // is appended directly to dir, so dir must already end with a path separator.
        String filename = "img_" + System.currentTimeMillis() + ".jpg";
        File file = AttachmentStore.create(dir + filename);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            if (VersionUtil.isAndroidQOrLater()) {
                if (MediaStoreUtil.saveImageToGallery(this, file)) {
                    ToastUtils.showLongToast(R.string.ysf_picture_save_to);
                } else {
                    ToastUtils.showToast(R.string.ysf_picture_save_fail);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                sendBroadcast(intent);
                ToastUtils.showLongToast(R.string.ysf_picture_save_to);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.ysf_picture_save_fail);
        }
    }

    private void showSaveMenu(final MultiTouchZoomableImageView imageView) {
        if (imageView == null) {
            return;
        }
        final Bitmap bitmap = imageView.getImageBitmap();
        // The placeholders are excluded by identity so that a page still loading or one that
        // failed cannot be saved. These calls also decode the placeholders if they have not been
        // decoded yet.
        if (bitmap == null || bitmap.isRecycled() || bitmap == getLoadingPlaceholder() || bitmap == getFailPlaceholder()) {
            return;
        }
        // The dialog has a single entry, so any choice leads SaveMenuListener to request storage
        // permission for this bitmap.
        Dialogs.showListDialog(this, null, null, new CharSequence[] { getString(R.string.ysf_save_to_device) }, true, new SaveMenuListener(this, bitmap));
    }
}

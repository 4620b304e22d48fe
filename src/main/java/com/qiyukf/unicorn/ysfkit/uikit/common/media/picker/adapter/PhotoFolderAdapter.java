/*
 * Supplies an AdapterView with one row per PhotoFolder, showing a cover thumbnail, the folder name
 * and its photo count. getView reuses recycled rows through a FolderViewHolder stored in the row's
 * tag, then starts an asynchronous cover load through ImageLoadHelper. Before each load the cover
 * ImageView is tagged with the load key, and the callback sets the bitmap only if the tag still
 * matches. That way a recycled row never ends up with a cover meant for an earlier position.
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model.PhotoFolder;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;

import app.core.base.kit.ui.common.media.picker.util.BitmapUtil;
import app.core.base.kit.ui.common.media.picker.util.ImageKeyHelper;
import app.core.log.UnicornLog;
import app.core.util.ScreenUtils;
import app.core.util.VersionUtil;

import java.util.List;

/**
 * 图片文件夹选择列表适配器
 */

public class PhotoFolderAdapter extends BaseAdapter {

    public Context context;

    public LayoutInflater inflater;

    /**
     * Held by reference, not copied, so changes the caller makes show up after the next data-set
     * refresh.
     */
    public List<PhotoFolder> folders;

    public PhotoFolderAdapter(Context context, List<PhotoFolder> folders) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay meaningful only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FolderViewHolder holder;
        // With no recycled row available, a fresh row is inflated and its child views are looked
        // up once and cached in the holder tag.
        if (convertView == null) {
            holder = new FolderViewHolder();
            convertView = inflater.inflate(R.layout.ysf_picker_photofolder_item, null);
            holder.cover = convertView.findViewById(R.id.picker_photofolder_cover);
            holder.info = convertView.findViewById(R.id.picker_photofolder_info);
            holder.count = convertView.findViewById(R.id.picker_photofolder_num);
            convertView.setTag(holder);
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }

        final PhotoFolder folder = folders.get(position);
        // On Android 10 and later, folders with a content URI are loaded by that URI string;
        // otherwise the key is built from the cover's image id and file path.
        if (VersionUtil.isAndroidQOrLater() && folder.getCoverUri() != null) {
            // Tagging before loading lets the callback detect reuse: if row 0's view is recycled
            // for row 12 before row 0's cover arrives, the tag now holds row 12's key and the late
            // bitmap is dropped.
            holder.cover.setTag(folder.getCoverUriStr());
            // Replaces any cover left on a recycled view while the new one loads.
            holder.cover.setImageResource(R.drawable.ysf_image_placeholder_loading);
            final FolderViewHolder capturedHolder = holder;
            // Requests a 75dp square bitmap, converted to pixels for the current screen density.
            ImageLoadHelper.loadImage(folder.getCoverUriStr(), ScreenUtils.dpToPx(75.0F), ScreenUtils.dpToPx(75.0F),
                    new ImageLoaderListener() {
                        @Override
                        public void onLoadComplete(@NonNull Bitmap bmp) {
                            if (folder.getCoverUriStr().equals(capturedHolder.cover.getTag())) {
                                Bitmap bitmpa = BitmapUtil.adjustBitmap(bmp, folder.getCoverAbsolutePath());
                                capturedHolder.cover.setImageBitmap(bitmpa);
                            }
                        }

                        @Override
                        public void onLoadFailed(Throwable e) {
                            if (e != null) {
                                UnicornLog.error("ImageEngineImpl loadImage is error", e.getMessage());
                            }
                        }
                    });
        } else {
            final String key = ImageKeyHelper.buildImageKey(folder.getCoverImageId(), folder.getCoverFilePath());
            holder.cover.setTag(key);
            holder.cover.setImageResource(R.drawable.ysf_image_placeholder_loading);
            final FolderViewHolder capturedHolder = holder;
            ImageLoadHelper.loadImage(key, ScreenUtils.dpToPx(75.0F), ScreenUtils.dpToPx(75.0F),
                    new ImageLoaderListener() {
                        @Override
                        public void onLoadComplete(@NonNull Bitmap bmp) {
                            if (key.equals(capturedHolder.cover.getTag())) {
                                Bitmap bitmpa = BitmapUtil.adjustBitmap(bmp, folder.getCoverAbsolutePath());
                                capturedHolder.cover.setImageBitmap(bitmpa);
                            }
                        }

                        @Override
                        public void onLoadFailed(Throwable e) {
                            //Do nothing
                        }
                    });
        }

        holder.info.setText(folder.getName());
        // Fills the format string with the number of photos in this folder, so a folder holding 12
        // photos supplies 12.
        holder.count.setText(String.format(context.getResources().getString(R.string.ysf_picker_image_folder_info), folders.get(position).getPhotoList().size()));

        return convertView;
    }

    /**
     * Caches the three child views of a row so findViewById runs only when a row is first
     * inflated.
     */
    public class FolderViewHolder {
        public ImageView cover;

        public TextView info;

        public TextView count;

        private FolderViewHolder() {
        }
    }
}

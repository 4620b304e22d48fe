/*
 * Backs a GridView of photo thumbnails in which tapping a cell toggles its selection, up to
 * maxCount photos. getView reuses cells through a GridViewHolder kept in the view tag and sizes
 * the thumbnail and its tap area from itemSize. It then loads the image asynchronously with a
 * tag-match check that discards bitmaps for cells recycled in the meantime. Selection lives on
 * each PhotoInfo, while selectedCount keeps the running total; each accepted toggle updates both,
 * refreshes the visible checkbox and reports the photo to the hosting context through
 * PhotoPickCallback. handleConfigChange recomputes itemSize when the orientation changes.
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.activity.CheckboxImageView;
import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.fragment.PickerImageFragment;
import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model.PhotoInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;

import app.core.base.kit.ui.common.media.picker.util.BitmapUtil;
import app.core.base.kit.ui.common.media.picker.util.ImageKeyHelper;
import app.core.util.ScreenUtils;
import app.core.util.ToastUtils;
import app.core.util.VersionUtil;
import app.core.log.UnicornLog;

import java.util.List;

/**
 * 照片选择网格列表适配器
 */

public class PhotoGridAdapter extends BaseAdapter {

    /**
     * Running number of chosen photos, seeded by the caller and kept in step with the isChoose
     * flags by the tap handler; setSelectedCount lets the host resync it.
     */
    public int selectedCount = 0;

    /**
     * Thumbnail edge in pixels; the constructor always overwrites this default according to
     * columnCount.
     */
    public int itemSize = ScreenUtils.getScreenWidth() / 4;

    /**
     * Compared against 2 to pick the narrower cell size; handleConfigChange stores
     * Configuration.orientation here, where 2 means landscape.
     */
    public int columnCount = 1;

    public Context context;

    public LayoutInflater inflater;

    public List<PhotoInfo> photos;

    public GridView gridView;

    public boolean showSelectBox;

    public int maxCount;

    public PickerImageFragment.PhotoPickCallback callback;

    public PhotoGridAdapter(Context context, List<PhotoInfo> photos, GridView gridView, boolean showSelectBox, int selected, int maxcnt, int columnCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.photos = photos;
        this.gridView = gridView;
        this.showSelectBox = showSelectBox;
        this.selectedCount = selected;
        this.maxCount = maxcnt;
        this.columnCount = columnCount;
        // The field is still null at this point, so the cast always runs and the context passed in
        // must implement PhotoPickCallback, or a ClassCastException is thrown.
        if (callback == null) {
            callback = (PickerImageFragment.PhotoPickCallback) context;
        }
        // On a 1080px-wide screen, a value of 2 gives 1080/6 = 180px cells and any other value
        // gives 1080/4 = 270px.
        if (columnCount == 2) {
            itemSize = ScreenUtils.getScreenWidth() / 6;
        } else {
            itemSize = ScreenUtils.getScreenWidth() / 4;
        }
    }

    /**
     * Refreshes only the tapped cell's checkbox instead of redrawing the grid; GridView children
     * are indexed from the first visible position, so position 14 with first visible 8 is child 6.
     */
    private void updateCheckbox(final int position) {
        int firstVisiblePos = gridView.getFirstVisiblePosition();
        View view = gridView.getChildAt(position - firstVisiblePos);
        GridViewHolder holder = (GridViewHolder) view.getTag();
        holder.checkBox.setChecked(photos.get(position).isChoose());
    }

    public void setSelectedCount(int cnt) {
        selectedCount = cnt;
    }

    // 重置每个Column的Size
    public void handleConfigChange(Configuration newConfig) {
        // Orientation is 1 for portrait and 2 for landscape, which matches the column check below.
        columnCount = newConfig.orientation;
        // itemSize changes only when a grid is attached, and cells pick up the new size the next
        // time getView binds them.
        if (gridView != null) {
            if (columnCount == 2) {
                itemSize = ScreenUtils.getScreenWidth() / 6;
            } else {
                itemSize = ScreenUtils.getScreenWidth() / 4;
            }
        }
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = inflater.inflate(R.layout.ysf_picker_photo_grid_item, null);
            holder.image = convertView.findViewById(R.id.picker_photo_grid_item_img);
            holder.checkBox = convertView.findViewById(R.id.picker_photo_grid_item_select);
            holder.hotpot = convertView.findViewById(R.id.picker_photo_grid_item_select_hotpot);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        if (showSelectBox) {
            holder.hotpot.setVisibility(View.VISIBLE);
        } else {
            holder.hotpot.setVisibility(View.GONE);
        }

        // The tap hotspot is half the cell edge, e.g. 135px for a 270px cell.
        ViewGroup.LayoutParams hotpotParams = holder.hotpot.getLayoutParams();
        hotpotParams.width = itemSize / 2;
        hotpotParams.height = itemSize / 2;
        holder.hotpot.setLayoutParams(hotpotParams);

        // A fresh listener is bound on every getView so the captured position always matches the
        // cell's current row.
        holder.hotpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 更新选择图片同时修改已选择的图片数量
                PhotoInfo img = photos.get(position);
                if (img.isChoose()) {
                    img.setChoose(false);
                    selectedCount -= 1;
                } else {
                    // At the limit a new selection is refused with a toast and no callback: with
                    // maxCount 9 and 9 already chosen, a tenth tap changes nothing. Deselecting is
                    // never blocked.
                    if (selectedCount >= maxCount) {
                        ToastUtils.showLongToast(String.format(context.getResources().getString(R.string.ysf_picker_image_exceed_max_image_select), maxCount));
                        return;
                    }
                    img.setChoose(true);
                    selectedCount += 1;
                }

                updateCheckbox(position);
                // 回传给Activity更新UI
                callback.onPhotoSelectChanged(img);
            }
        });

        // Reapplied on every bind because a recycled cell may still show the previous row's check
        // state.
        holder.checkBox.setChecked(photos.get(position).isChoose());

        ViewGroup.LayoutParams ivParams = holder.image.getLayoutParams();
        ivParams.width = itemSize;
        ivParams.height = itemSize;
        holder.image.setLayoutParams(ivParams);

        final PhotoInfo photo = photos.get(position);
        if (photo != null) {
            // On Android 10 and later, a photo with a URI is loaded by its URI string at a fixed
            // 75dp; otherwise it is loaded by a key from its image id and file path at itemSize.
            if (VersionUtil.isAndroidQOrLater() && photo.getUriStr() != null) {
                // The tag lets the callback below drop a bitmap that arrives after this cell was
                // rebound to another photo.
                holder.image.setTag(photo.getUriStr());
                holder.image.setImageResource(R.drawable.ysf_image_placeholder_loading);
                final GridViewHolder capturedHolder = holder;
                ImageLoadHelper.loadImage(photo.getUriStr(), ScreenUtils.dpToPx(75.0F), ScreenUtils.dpToPx(75.0F),
                        new ImageLoaderListener() {
                            @Override
                            public void onLoadComplete(@NonNull Bitmap bmp) {
                                if (photo.getUriStr().equals(capturedHolder.image.getTag())) {
                                    Bitmap bitmpa = BitmapUtil.adjustBitmap(bmp, photo.getAbsolutePath());
                                    capturedHolder.image.setImageBitmap(bitmpa);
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
                final String key = ImageKeyHelper.buildImageKey(photo.getImageId(), photo.getFilePath());
                holder.image.setTag(key);
                holder.image.setImageResource(R.drawable.ysf_image_placeholder_loading);
                final GridViewHolder capturedHolder = holder;
                final int size = itemSize;
                ImageLoadHelper.loadImage(key, size, size,
                        new ImageLoaderListener() {
                            @Override
                            public void onLoadComplete(@NonNull Bitmap bmp) {
                                // The same reuse check as the URI branch, keyed by the id-and-path
                                // string instead.
                                if (key.equals(capturedHolder.image.getTag())) {
                                    Bitmap bitmpa = BitmapUtil.adjustBitmap(bmp, photo.getAbsolutePath());
                                    capturedHolder.image.setImageBitmap(bitmpa);
                                }
                            }

                            @Override
                            public void onLoadFailed(Throwable e) {
                                if (e != null) {
                                    UnicornLog.error("ImageEngineImpl loadImage is error", e.getMessage());
                                }
                            }
                        });
            }
        }
        return convertView;
    }

    /**
     * The position doubles as the id, so ids are not stable across reordering.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a cell's image, checkbox and tap area so findViewById runs only when a cell is first
     * inflated.
     */
    public class GridViewHolder {
        public ImageView image;

        public CheckboxImageView checkBox;

        public RelativeLayout hotpot;

        public GridViewHolder() {
        }
    }
}

/*
 * Base for chat messages shown as a thumbnail image, such as images or videos, with a progress
 * overlay. bindContent picks a source: the attachment's thumbnail path, then the
 * subclass-transformed file path, then a placeholder while a download starts. Subclasses supply
 * the original image size, URL transform and layout adjustment. The thumbnail size is fitted
 * inside a box of 140dp width and a share of screen height, falling back to a square when the size
 * is unknown.
 */
package app.chat.holder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.MsgThumbImageView;

import app.core.util.ScreenUtils;
import app.core.util.image.ImageSizer;

public abstract class ThumbMessageHolder extends BaseMessageHolder {
    public ImageView coverImage;
    public MsgThumbImageView thumbImage;
    public TextView progressText;

    private int getBackgroundRes() {
        return R.drawable.ysf_back_img_msg;
    }

    private int getMaskRes() {
        return R.drawable.ysf_ic_img_msg_back;
    }

    private int getPlaceholderRes() {
        return R.drawable.ysf_image_placeholder_loading;
    }

    /**
     * Maximum thumbnail width is a fixed 140dp converted to pixels.
     */
    public static int getThumbWidth() {
        return ScreenUtils.dpToPx(140f);
    }

    /**
     * Maximum height is 23.75 percent of screen height, truncated to an int. For example, 1920 px
     * gives 456.
     */
    public static int getThumbHeight() {
        return (int) (0.2375 * ScreenUtils.getScreenHeight());
    }

    /**
     * Sizes the view and lets the subclass adjust layout before loading. A video attachment's path
     * is decoded to a bitmap from file, other paths load as paths, and a null url shows the
     * loading placeholder.
     */
    private void loadImage(String url) {
        ImageSizer.ThumbSize size = computeThumbSize();

        setViewSize(size.width, size.height, this.thumbImage);
        setContentLayout(size);
        if (url != null) {
            if (message.getAttachment() instanceof VideoAttachment) {
                Bitmap frame = BitmapFactory.decodeFile(url);
                this.thumbImage.loadAsBitmap(frame, size.width, size.height, getMaskRes());
            } else {
                this.thumbImage.loadAsPath(url, size.width, size.height, getMaskRes());
            }
        } else {
            this.thumbImage.loadAsResource(getPlaceholderRes(), size.width, size.height, getMaskRes());
        }
    }

    @Override
    public int getLeftBackgroundRes() {
        return 0;
    }

    @Override
    public int getRightBackgroundRes() {
        return 0;
    }

    @Override
    public void initViews() {
        thumbImage = findViewById(R.id.message_item_thumb_thumbnail);
        progressText = findViewById(R.id.message_item_thumb_progress_text);
        coverImage = findViewById(R.id.message_item_thumb_cover);

        thumbImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public abstract int[] getImageSize();

    public abstract String transformUrl(String url);

    public abstract void setContentLayout(ImageSizer.ThumbSize thumbSize);

    /**
     * Known positive bounds are fitted by ImageSizer. Missing or non-positive bounds give a square
     * of the average limit. For example, a 420 px width and 456 px height give 438 by 438.
     */
    public ImageSizer.ThumbSize computeThumbSize() {
        int[] bounds = getImageSize();
        if (bounds != null && bounds[0] > 0 && bounds[1] > 0) {
            return ImageSizer.computeSize(bounds[0], bounds[1],
                    getThumbWidth(), getThumbHeight());
        }
        int defaultSize = (getThumbWidth() + getThumbHeight()) / 2;

        return new ImageSizer.ThumbSize(defaultSize, defaultSize);
    }

    private void updateProgress() {
        // Assumes every subclass's message carries a FileAttachment. Any other type fails this
        // cast.
        FileAttachment attachment = (FileAttachment) this.message.getAttachment();
        // The failure icon is toggled only when neither a local nor a thumbnail path exists.
        // Otherwise its visibility is left unchanged.
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
            if (this.message.getAttachStatus() == AttachStatusEnum.fail || this.message.getStatus() == MsgStatusEnum.fail) {
                this.alertIcon.setVisibility(View.VISIBLE);
            } else {
                this.alertIcon.setVisibility(View.GONE);
            }
        }
        if (this.message.getStatus() == MsgStatusEnum.sending || this.message.getAttachStatus() == AttachStatusEnum.transferring) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressText.setVisibility(View.VISIBLE);
            // Adapter progress is a fraction scaled to a truncated percentage. For example, 0.456
            // shows as 45%.
            this.progressText.setText((int) (getAdapter().getProgress(this.message) * 100) + "%");
        } else {
            this.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindContent() {
        this.coverImage.setImageResource(this.getBackgroundRes());
        FileAttachment attachment = (FileAttachment) this.message.getAttachment();
        String path = attachment.getPath();
        String thumbPath = attachment.getThumbPath();
        // A thumbnail path is used as is, while the full path goes through transformUrl first.
        if (!TextUtils.isEmpty(thumbPath)) {
            this.loadImage(thumbPath);
        } else if (!TextUtils.isEmpty(path)) {
            this.loadImage(this.transformUrl(path));
        } else {
            this.loadImage(null);
            // With no local file, a download is requested only when the attachment status is
            // transferred or default.
            if (this.message.getAttachStatus() == AttachStatusEnum.transferred || this.message.getAttachStatus() == AttachStatusEnum.def) {
                this.downloadAttachmentIfNeeded();
            }
        }

        this.updateProgress();
    }
}

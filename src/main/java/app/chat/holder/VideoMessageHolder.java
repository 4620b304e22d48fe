/*
 * Shows a video message's cover as a thumbnail and opens the video in an external player when
 * tapped. ThumbMessageHolder drives the overrides here: it uses the picture layout, sizes the
 * thumbnail from the attachment's width and height, keeps the URL unchanged, and sizes coverImage
 * to the computed thumbnail size.
 */
package app.chat.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.unicorn.ysfkit.R;

import app.core.util.image.ImageSizer;

/**
 * Video message: its cover as a thumbnail (the picture layout); a tap plays the video in the device's player.
 */
public class VideoMessageHolder extends ThumbMessageHolder {

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_picture;
    }

    @Override
    public int[] getImageSize() {
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();
        return new int[]{attachment.getWidth(), attachment.getHeight()};
    }

    @Override
    public String transformUrl(String url) {
        return url;
    }

    @Override
    public void setContentLayout(ImageSizer.ThumbSize thumbSize) {
        setViewSize(thumbSize.width, thumbSize.height, coverImage);
    }

    @Override
    public void onContentClick() {
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();
        // A local path is preferred over the remote URL, and either one may be empty.
        String video = !TextUtils.isEmpty(attachment.getPath()) ? attachment.getPath() : attachment.getUrl();
        if (video != null && video.startsWith("/") && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            video = attachment.getUrl();
        }
        if (TextUtils.isEmpty(video)) {
            return;
        }
        // A leading slash marks a file path, which only gets this far below N. Anything else is
        // parsed as a URL.
        Uri uri = video.startsWith("/") ? Uri.fromFile(new java.io.File(video)) : Uri.parse(video);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*");
        // NEW_TASK lets the start work when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no player
        }
    }
}

// Stand-in for the Qiyu kit's WatchMessagePictureActivity: shows the image messages of a chat one at a time, full
// screen, starting at the one tapped; a tap on the picture shows the next one, the back key closes it.
package com.qiyukf.unicorn.ysfkit.uikit.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class WatchMessagePictureActivity extends Activity {
    public static final String EXTRA_MESSAGES = "EXTRA_MESSAGES";
    public static final String EXTRA_INDEX = "EXTRA_INDEX";

    private List<IMMessage> messages;
    private int index;
    private ImageView imageView;

    public static void start(Context context, ArrayList<IMMessage> messages, int index) {
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra(EXTRA_MESSAGES, messages);
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messages = (List<IMMessage>) getIntent().getSerializableExtra(EXTRA_MESSAGES);
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            if (messages != null && index + 1 < messages.size()) {
                index++;
                show();
            }
        });
        setContentView(imageView);
        show();
    }

    /** The picture shown now (its local path, else its url); null when there is none. */
    public String getShownPicture() {
        if (messages == null || index < 0 || index >= messages.size()
                || !(messages.get(index).getAttachment() instanceof FileAttachment)) {
            return null;
        }
        FileAttachment attachment = (FileAttachment) messages.get(index).getAttachment();
        return !TextUtils.isEmpty(attachment.getPath()) ? attachment.getPath() : attachment.getUrl();
    }

    private void show() {
        String picture = getShownPicture();
        if (picture != null) {
            Glide.with(this).load(picture).into(imageView);
        }
    }
}

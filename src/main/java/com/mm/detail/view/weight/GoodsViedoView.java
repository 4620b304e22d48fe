/*
 * Extends the JZ standard video player with a close button and a sound switch. init adds an
 * ImageView with id img_view_close at the top end corner, and a click on it reports that id
 * through goodsVideoListener. setVoice stores the flag in voice and sets the current
 * mediaInterface's volume to 1 or 0. onPrepared applies the flag again, so a value set before the
 * player was ready still takes effect.
 */
package com.mm.detail.view.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mm.detail.R;

import app.detail.callback.IndexListener;
import cn.jzvd.JzvdStd;

/**
 * 商品详情banner里的视频播放器：在JZ播放器上加一个关闭按钮（点击时回报 R.id.img_view_close）和静音开关
 */
public class GoodsViedoView extends JzvdStd {
    /**
     * When this is null, close clicks do nothing.
     */
    public IndexListener goodsVideoListener;
    public boolean voice = true;

    public GoodsViedoView(Context context) {
        super(context);
    }

    public GoodsViedoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ImageView close = new ImageView(context);
        close.setId(R.id.img_view_close);
        close.setImageResource(R.mipmap.detail_img_video_close);
        close.setOnClickListener(v -> {
            if (goodsVideoListener != null) {
                goodsVideoListener.onIndexChanged(R.id.img_view_close);
            }
        });
        addView(close, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setGoodsVideoListener(IndexListener listener) {
        goodsVideoListener = listener;
    }

    public void setVoice(boolean on) {
        voice = on;
        // When mediaInterface is null, only the flag is stored, and onPrepared applies it later.
        if (mediaInterface != null) {
            mediaInterface.setVolume(on ? 1f : 0f, on ? 1f : 0f);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        setVoice(voice);
    }
}

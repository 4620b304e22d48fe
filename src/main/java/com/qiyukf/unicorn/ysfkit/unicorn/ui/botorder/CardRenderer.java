/*
 * Draws one CardText into a card row, either as an image that loads asynchronously or as styled
 * text. An image's width is capped at the row's share of the available width and is applied only
 * once the bitmap arrives. Text takes its color, size, alignment and style flags from the card
 * data. Color falls back to black and alignment falls back to left.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.botorder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayout;

import app.core.util.ScreenUtils;

/**
 * 负责渲染气泡中具体的元素
 */

public class CardRenderer {
    public static void renderItem(final CardLayout.CardText cardText, ViewGroup view, int columns, boolean isBubble) {
        if (TextUtils.equals("image", cardText.getType())) {
            // Cap = (bubble max width or screen width, minus the parent's left and right padding)
            // / columns; e.g. a 1080 px screen, 24 + 24 padding and 2 columns give 516 px.
            final float maxWidth = ((isBubble ? view.getResources().getDimension(R.dimen.ysf_bubble_content_max_width) : ScreenUtils.getScreenWidth())
                    - view.getPaddingLeft() - view.getPaddingRight()) / (float) columns;
            View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.ysf_message_item_card_image, view, false);
            final ImageView imageView = (ImageView) itemView.findViewById(R.id.ysf_card_image);
            // Added before loading so the image keeps its place in the row; if the load fails, it
            // stays empty.
            view.addView(itemView);
            ImageLoadHelper.loadImage(cardText.getContent(), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap bitmap) {
                    float density = imageView.getResources().getDisplayMetrics().density;
                    // Bitmap pixels are scaled by density and then capped: 200 px at density 3
                    // gives 600, cut to 516 in the example above.
                    int bitmapDesiredWidth = (int) Math.min(bitmap.getWidth() * density, maxWidth);
                    imageView.setImageBitmap(bitmap);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = bitmapDesiredWidth;
                    layoutParams.gravity = getGravity(cardText);
                    imageView.setLayoutParams(layoutParams);
                }

                @Override
                public void onLoadFailed(Throwable e) {

                }
            });


        } else {
            TextView textView = (TextView) LayoutInflater.from(view.getContext()).inflate(R.layout.ysf_message_item_card_text, view, false);
            view.addView(textView);
            textView.setText(cardText.getContent());
            textView.setTextColor(parseTextColor(cardText));
            // Values are in sp: 14 inside a bubble, 16 otherwise.
            textView.setTextSize(isBubble ? 14 : 16);
            textView.setGravity(resolveGravity(cardText));
            // flag bits: 1 bold, 2 italic, 4 underline, 8 single line
            textView.setMaxLines(cardText.hasFlag(8) ? 1 : 3);
            TextPaint paint = textView.getPaint();
            if (cardText.hasFlag(1)) {
                paint.setFakeBoldText(true);
            }
            if (cardText.hasFlag(2)) {
                // Replaces the text set above with a space-padded copy before the skew is applied.
                setTextWithTrailingSpace(cardText, textView);
                paint.setTextSkewX(-0.2f);
            }
            if (cardText.hasFlag(4)) {
                paint.setUnderlineText(true);
            }

        }
    }

    /**
     * Only non-empty content is padded, e.g. "abc" becomes "abc "; empty content keeps whatever is
     * already shown.
     */
    public static void setTextWithTrailingSpace(CardLayout.CardText cardText, TextView textView) {
        if (!TextUtils.isEmpty(cardText.getContent())) {
            textView.setText(cardText.getContent().concat(" "));
        }
    }

    public static int getGravity(CardLayout.CardText cardText) {
        return resolveGravity(cardText);
    }

    /**
     * Any alignment other than left, center or right falls back to left/start, the same as "left".
     */
    public static int resolveGravity(CardLayout.CardText cardText) {
        switch (cardText.getAlignment()) {
            case "left":
                return Gravity.LEFT | Gravity.START;
            case "center":
                return Gravity.CENTER;
            case "right":
                return Gravity.RIGHT | Gravity.END;
            default:
                return Gravity.LEFT | Gravity.START;
        }
    }

    /**
     * Any exception from Color.parseColor, such as for an unrecognised string, gives black.
     */
    @ColorInt
    public static int parseTextColor(CardLayout.CardText cardText) {
        try {
            return Color.parseColor(cardText.getColor());
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}

/*
 * Fills a grid of input actions: each cell shows an icon and a label taken from the BaseAction at
 * that position in the list given to the constructor. getCount and getView read that list
 * directly. getView reuses convertView when one is passed in. It then sets the icon from either a
 * resource id or an image URL loaded through ImageLoadHelper, and applies the action's title and
 * font color.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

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
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import java.util.List;

public class ActionsGridviewAdapter extends BaseAdapter {
    public List<BaseAction> actions;
    public Context context;

    public ActionsGridviewAdapter(Context context, List<BaseAction> actions) {
        this.context = context;
        this.actions = actions;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public Object getItem(int position) {
        return actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemlayout = convertView;
        if (itemlayout == null) {
            // The layout is inflated without a parent, so LayoutInflater does not apply layout
            // params from the item layout's root element.
            itemlayout = LayoutInflater.from(context).inflate(R.layout.ysf_actions_item_layout, null);
        }
        BaseAction action = actions.get(position);
        // An icon resource id of 0 means there is no bundled icon, and the bitmap from the image
        // URL arrives through the listener. Otherwise the resource is set as the ImageView's
        // background, not its image source.
        if (action.getIconResId() == 0) {
            // A final local lets the anonymous listener capture the cell view.
            final View itemView = itemlayout;
            ImageLoadHelper.loadImage(action.getImageUrl(), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap image) {
                    ((ImageView) itemView.findViewById(R.id.imageView)).setImageBitmap(image);
                }

                // A failed load is ignored, so the ImageView keeps whatever it showed before.
                @Override
                public void onLoadFailed(Throwable e) {

                }
            });

        } else {
            ((ImageView) itemlayout.findViewById(R.id.imageView)).setBackgroundResource(action.getIconResId());
        }
        // A title id of 0 selects the plain title string. Any other id is resolved to a string
        // through the context.
        if (action.getTitleId() == 0) {
            ((TextView) itemlayout.findViewById(R.id.textView)).setText(action.getTitle());
        } else {
            ((TextView) itemlayout.findViewById(R.id.textView)).setText(context.getString(action.getTitleId()));
        }
        ((TextView) itemlayout.findViewById(R.id.textView)).setTextColor(action.getActionFontColor());
        return itemlayout;
    }


}

/*
 * Binds one self-service entry given as its display text, and picks the icon by comparing that
 * text with the localized labels for manage orders, address book and account settings. initView
 * finds the two views before bindData fills them.
 */
package setting.servicecenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalrinex.setting.R;
import com.mm.common.utils.CommonUtil;

import app.recycler.holder.ItemAdapterViewHolder;

import java.util.List;

public class SelfServiceViewHolder extends ItemAdapterViewHolder<String> {

    public ImageView icon;
    public TextView nameText;

    public SelfServiceViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        icon = itemView.findViewById(R.id.self_service_img);
        nameText = itemView.findViewById(R.id.self_service_name);
    }

    @Override
    public void bindData(Context context, List<String> list, @Nullable String data, int position) {
        // A null entry returns before touching either view, so both keep whatever they showed
        // last.
        if (data == null) {
            return;
        }

        if (!TextUtils.isEmpty(data)) {
            nameText.setText(data);

            // Matching uses exact text against CommonUtil's current strings. Text that matches
            // none of the three labels still sets the name but loads no icon.
            if (data.equals(CommonUtil.INSTANCE.getStringOfCustom("order_manage_orders"))) {
                loadIcon(context, R.mipmap.setting_manage_orders);
            } else if (data.equals(CommonUtil.INSTANCE.getStringOfCustom("order_address_book"))) {
                loadIcon(context, R.mipmap.setting_address_book);
            } else if (data.equals(CommonUtil.INSTANCE.getStringOfCustom("order_account_settings"))) {
                loadIcon(context, R.mipmap.setting_account);
            }
        } else {
            nameText.setText("");
        }

    }

    private void loadIcon(Context context, int res) {
        // Glide loads the local mipmap with center crop, falls back to the empty image on error,
        // and caches all data on disk.
        Glide.with(context).load(res).centerCrop().error(R.mipmap.empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
    }
}

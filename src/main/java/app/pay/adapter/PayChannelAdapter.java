/*
 * Lists payment channels, where each row shows either a remote logo or the channel's title text,
 * never both. The holder looks up the icon view, name view and binding once. convert sets the bean
 * on the binding, then switches which view is visible depending on whether the bean has a logo
 * URL.
 */
package app.pay.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.PaymentChannelBinding;
import app.image.ImageLoaderProxy;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayChanleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PayChannelAdapter extends BaseQuickAdapter<PayChanleBean, PayChannelAdapter.PayChannelViewHolder> {


    public PayChannelAdapter(@Nullable List<PayChanleBean> data) {
        super(R.layout.app_recycle_payment_chanle, data);
    }

    @Override
    public void convert(@NotNull PayChannelViewHolder holder, PayChanleBean item) {
        // Both branches below set visibility on both views, so a reused row that showed a logo
        // before switches cleanly to text, and the other way round.
        holder.binding.setChannelBean(item);
        // TextUtils.isEmpty treats both null and "" as no URL, so either one shows the title
        // instead of a logo.
        if (!TextUtils.isEmpty(item.getUrl())) {
            PayChannelViewHolder.getIconView(holder).setVisibility(View.VISIBLE);
            PayChannelViewHolder.getNameView(holder).setVisibility(View.GONE);
            // The adapter's own context is used for the load, and the logo is cached on disk in
            // both original and transformed form.
            ImageLoaderProxy.getInstance().loadPlain(getContext(),item.getUrl(), PayChannelViewHolder.getIconView(holder), DiskCacheStrategy.ALL);
        }else {
            PayChannelViewHolder.getIconView(holder).setVisibility(View.GONE);
            PayChannelViewHolder.getNameView(holder).setVisibility(View.VISIBLE);
            PayChannelViewHolder.getNameView(holder).setText(item.getTitle());
        }


    }

    public class PayChannelViewHolder extends BaseViewHolder {
        public PayChannelViewHolder(@NotNull View view) {
            super(view);
            // Views are found once here and kept in fields, so convert does no lookups for reused
            // rows.
            iconView = view.findViewById(R.id.img_paychanle_icon);
            nameView = view.findViewById(R.id.txt_pay_chanle);
            this.binding = DataBindingUtil.bind(view);
        }
        public PaymentChannelBinding binding;
        public ImageView iconView;
        public TextView nameView;
        public static ImageView getIconView(PayChannelViewHolder holder) {
            return holder.iconView;

        }

        public static TextView getNameView(PayChannelViewHolder holder) {
            return holder.nameView;

        }
    }
}

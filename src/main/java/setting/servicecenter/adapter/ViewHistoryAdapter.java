/*
 * Shows browsing history rows with an image, name and price, an optional time header and divider,
 * and a check box for multi-select. Each record carries its own flags for time visibility, divider
 * visibility and checked state. onBindViewHolder reads these flags on every bind and the check box
 * listener writes back to them, so selections survive view recycling. The adapter-wide checkable
 * flag decides whether check boxes appear, and setCheckable changes it and rebinds every row.
 * Tapping a row's container opens the goods detail screen through ARouter with the record's item
 * id.
 */
package setting.servicecenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.ViewRecordBean;
import com.mm.common.utils.CommonUtil;

import app.util.ImageUrlUtil;

import java.util.List;

public class ViewHistoryAdapter extends RecyclerView.Adapter<ViewHistoryAdapter.HistoryViewHolder> {


    public Context context;
    public List<ViewRecordBean.Records> records;
    /**
     * Applies to every row at once; the check state of each row lives in its record.
     */
    public boolean checkable;
    public String emptyText = "";

    public ViewHistoryAdapter(Context context2, List<ViewRecordBean.Records> records2, boolean checkable2) {
        context = context2;
        records = records2;
        checkable = checkable2;

    }



    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
        holder.addCartText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_scare_buying"));

        // Unlike the favorites list, the image is loaded as-is without rounding. The resized URL
        // is cached on disk, and a failed load shows the empty image.
        Glide.with(context).load(ImageUrlUtil.resize(records.get(position).getPictureUrl(), 400, 400)).diskCacheStrategy(DiskCacheStrategy.ALL).error(context.getResources().getDrawable(R.mipmap.empty)).into(holder.image);

        String currencyUnit = "";
        // The symbol and its placement both come from the record's own currency code.
        // removeLastZero trims the price text before the symbol is joined.
        currencyUnit = CommonUtil.INSTANCE.getUsersCurrencySymbol(records.get(position).getCurrencyCode());
        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(records.get(position).getCurrencyCode())) {
            holder.price.setText(currencyUnit + CommonUtil.INSTANCE.removeLastZero(records.get(position).getSkuPrice()));

        } else {
            holder.price.setText(CommonUtil.INSTANCE.removeLastZero(records.get(position).getSkuPrice()) + currencyUnit);
        }

        holder.title.setText(records.get(position).getSkuName());
        holder.timeText.setText(records.get(position).getShowTime());

        // Visibility is set in both branches, so a recycled row does not keep the previous
        // record's time header or divider.
        if (records.get(position).isTimeVisible()) {
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            holder.timeText.setVisibility(View.GONE);
        }

        if (records.get(position).isViewVisible()) {
            holder.bottomView.setVisibility(View.VISIBLE);
        } else {
            holder.bottomView.setVisibility(View.GONE);
        }

        // Only the container opens the detail screen. productCode is the item id as a string.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productCode",  records.get(position).getItemId() + "");
                ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
            }
        });

        // The checked state is restored before the click listener is attached. setChecked does not
        // fire an OnClickListener, so restoring the state never writes back into the record.
        if (records.get(position).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        if (checkable) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the box has already toggled, so its new state is
                // copied into the record at the bound position.
                if (holder.checkBox.isChecked()) {
                    records.get(position).setChecked(true);

                } else {
                    records.get(position).setChecked(false);
                }

            }
        });

    }


    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.adapter_goods_history_item, null);

        return new HistoryViewHolder(view);
    }


    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText, title, price, addCartText;
        public ImageView image;
        public RelativeLayout container;
        public CheckBox checkBox;
        public View bottomView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.adapter_goods_history_time_tv);
            image = (ImageView) itemView.findViewById(R.id.adapter_goods_history_img);
            title = (TextView) itemView.findViewById(R.id.adapter_goods_history_largetitle);
            price = (TextView) itemView.findViewById(R.id.adapter_goods_history_price);
            container = (RelativeLayout) itemView.findViewById(R.id.relative);
            addCartText = (TextView) itemView.findViewById(R.id.adapter_goods_history_add_car_tv);
            bottomView = itemView.findViewById(R.id.bottom_view);
            checkBox = (CheckBox) itemView.findViewById(R.id.adapter_goods_history_check);

        }
    }


    /**
     * notifyDataSetChanged rebinds every row, so each check box shows or hides to match the new
     * flag.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();

    }


}

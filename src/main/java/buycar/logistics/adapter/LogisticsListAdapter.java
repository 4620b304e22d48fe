/*
 * Shows the shipments of an order as cards, each with a "company name:company code" label and a
 * horizontal strip of product images. Tapping a card opens the logistics detail screen with the
 * order number and company code. Each bind builds a fresh layout manager and SkuImageAdapter for
 * the card's nested list. Touches on that nested list are forwarded to the card so a tap on the
 * images behaves like a tap on the card.
 */
package buycar.logistics.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.logistics.bean.LogistcsInformatioResult;
import com.zalrinex.buycar.logistics.view.LogisticsInformationActivity;

import java.util.List;

public class LogisticsListAdapter extends RecyclerView.Adapter<LogisticsListAdapter.LogisticsViewHolder> {
    private Context context;
    private List<LogistcsInformatioResult> logisticsList;

    public LogisticsListAdapter(Context context, List<LogistcsInformatioResult> logisticsList) {
        this.context = context;
        this.logisticsList = logisticsList;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return logisticsList == null ? 0 : logisticsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder holder, int position) {
        LogistcsInformatioResult logistics = logisticsList.get(position);
        String deliverNumber = "";
        if (logistics != null) {
            // A null entry leaves the label empty; otherwise it reads name:code, e.g. "X:123".
            deliverNumber = logistics.getLogisticsCompanyName() + ":" + logistics.getLogisticsCompanyCode();
        }
        // State and address are reset to empty on every bind, so recycled holders never keep text
        // from an earlier row.
        holder.stateText.setText("");
        holder.courierNumberText.setText(deliverNumber);
        holder.addressText.setText("");

        // A new manager is built per bind because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SkuImageAdapter skuImageAdapter = new SkuImageAdapter(context, logistics == null ? null : logistics.getSkuDatas());
        holder.goodsRecycler.setLayoutManager(layoutManager);
        holder.goodsRecycler.setAdapter(skuImageAdapter);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the item captured at bind time: the order number goes under key orderId and
                // the company code under deliveryNumber.
                String orderNumber = logistics.getOrderNo();
                String deliverNumber = logistics.getLogisticsCompanyCode();
                Intent intent = new Intent(context, LogisticsInformationActivity.class);
                intent.putExtra("orderId", orderNumber);
                intent.putExtra("deliveryNumber", deliverNumber);
                context.startActivity(intent);
            }
        });
        // Hands the nested list's touch events to the card, so the card's click listener fires;
        // the card's return value decides whether the event counts as consumed.
        holder.goodsRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemLayout.onTouchEvent(event);
            }
        });

    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_* attributes from the XML are not
        // applied.
        View view = View.inflate(context, R.layout.adapter_buycar_logistics_list_item, null);
        return new LogisticsViewHolder(view);
    }

    public class LogisticsViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView goodsRecycler;
        private TextView stateText, courierNumberText, addressText;
        private RelativeLayout itemLayout;

        public LogisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsRecycler = itemView.findViewById(R.id.rv_logistics_goods);
            stateText = itemView.findViewById(R.id.tv_logistics_state_text);
            courierNumberText = itemView.findViewById(R.id.tv_courier_number);
            addressText = itemView.findViewById(R.id.tv_address);
            itemLayout = itemView.findViewById(R.id.layout_item);
        }
    }
}

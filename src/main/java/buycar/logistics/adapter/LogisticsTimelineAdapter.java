/*
 * Renders a logistics tracking timeline in a BaseAdapter. getView reuses rows through a holder
 * kept in the view tag. It sets line and divider visibility by row position, fills in the entry's
 * text and time, and gives the first row a highlight colour.
 */
package buycar.logistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.logistics.bean.LogistcsInformatioResult;

import java.util.List;

public class LogisticsTimelineAdapter extends BaseAdapter {
    private List<LogistcsInformatioResult.LogisticsDatasBean> timeline;
    private Context context;

    public LogisticsTimelineAdapter(List<LogistcsInformatioResult.LogisticsDatasBean> timeline, Context context) {
        this.timeline = timeline;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null timeline yields zero rows.
        return timeline == null ? 0 : timeline.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimelineViewHolder holder;
        // On first use a row is inflated and its views are looked up once and stored in the tag;
        // recycled rows read them back from the tag.
        if (convertView == null) {
            holder = new TimelineViewHolder();
            convertView = View.inflate(context, R.layout.adapter_buycar_logis_item, null);
            holder.statusIcon = convertView.findViewById(R.id.logis_logisticsHasBeenSigned);//签收icon
            holder.receivedText = convertView.findViewById(R.id.logis_haveBeenReceived);//已签收
            holder.contentText = convertView.findViewById(R.id.logis_congtent);//内容
            holder.timeText = convertView.findViewById(R.id.logis_Time);//时间
            holder.locationText = convertView.findViewById(R.id.whereToArrive);//地点
            holder.lineView = convertView.findViewById(R.id.line);// 灰线
            holder.dividerView = convertView.findViewById(R.id.ggg);// 完整的线
            convertView.setTag(holder);
        } else {
            holder = (TimelineViewHolder) convertView.getTag();
        }

        // The first row shows both lines, the last hides both, and middle rows show only the
        // divider. With 3 rows, row 0 shows both, row 1 only the divider, and row 2 neither. A
        // single row matches the first branch and shows both.
        if (position == 0) {
            // 第一个item 带灰线
            holder.lineView.setVisibility(View.VISIBLE);// 显示灰线
            holder.dividerView.setVisibility(View.VISIBLE);
        } else if (position == timeline.size() - 1) {
            // 最后一个item
            holder.dividerView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.GONE);
        }
        // The entry's context text goes into receivedText and its region into contentText.
        holder.receivedText.setText(timeline.get(position).getContext());
        holder.contentText.setText(timeline.get(position).getRegion());
        // The time is written only when the entry has a non-empty time.
        if (timeline != null && timeline.get(position) != null && !TextUtils.isEmpty(timeline.get(position).getTime())) {
            holder.timeText.setText(timeline.get(position).getTime());
        }
        // Both branches set the colour, so a recycled row does not keep the first row's highlight.
        if (position == 0) {
            holder.receivedText.setTextColor(context.getResources().getColor(R.color.buycar_color_FF7D1E));
        } else {
            holder.receivedText.setTextColor(context.getResources().getColor(R.color.buycar_color_000000));
        }
        return convertView;
    }

    public class TimelineViewHolder {
        private ImageView statusIcon;
        private TextView receivedText, contentText, timeText, locationText;
        private View dividerView, lineView;
    }
}

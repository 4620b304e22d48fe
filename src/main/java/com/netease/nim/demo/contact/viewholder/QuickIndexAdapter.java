/*
 * Binds FriendsContactInfo.DataBean rows to a ListView, showing each contact's name, avatar,
 * optional country flag and a first-letter section header. Rows whose type is "add" show a label
 * and a second nickname line; all other rows show an invite button instead. Tapping invite, once
 * setInter has supplied a DoubleClickInter, shows a toast, disables the button and reports the row
 * position. Because views are recycled, getView sets every visibility, layout rule and enabled
 * state it touches on each bind.
 */
package com.netease.nim.demo.contact.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinex.immodule.R;
import com.mm.common.utils.CommonUtil;
import com.dalmelor.imframework.network.bean.FriendsContactInfo;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class QuickIndexAdapter extends BaseAdapter {
    public List<FriendsContactInfo.DataBean> allPerson;
    public Context context;

    public QuickIndexAdapter(Context context, List<FriendsContactInfo.DataBean> allPerson) {
        this.context = context;
        this.allPerson = allPerson;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return allPerson == null ? 0 : allPerson.size();
    }

    @Override
    public FriendsContactInfo.DataBean getItem(int position) {
        return allPerson.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Set through setInter; while it is null, invite taps do nothing.
     */
    public DoubleClickInter inter;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //快速复用ViewHolder
        final ViewHolder holder;
        // Child views are inflated and cached in a ViewHolder only for new rows; recycled rows
        // reuse the holder stored in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quick_index, null, false);
            holder.tvEn = (TextView) convertView.findViewById(R.id.tvEn);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            holder.tvActualName = (TextView) convertView.findViewById(R.id.tv_actunal_Name);
            holder.iv_icon = (HeadImageView) convertView.findViewById(R.id.iv_icon);
            holder.ivCountry = (ImageView) convertView.findViewById(R.id.iv_nationality);
            holder.tv_invite = (TextView) convertView.findViewById(R.id.tv_invite);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(allPerson.get(position).getConName() == null ? "" : allPerson.get(position).getConName());
        holder.tv.setText(CommonUtil.INSTANCE.getStringOfIM("im_01585"));
        holder.tv_invite.setText(CommonUtil.INSTANCE.getStringOfIM("im_01601"));
        // A null nickname leaves only the fixed prefix text on this line.
        holder.tvActualName.setText(allPerson.get(position).getNickName() == null ? "JTMM: " : "JTMM: " + allPerson.get(position).getNickName());
        if (allPerson.get(position).getUserId() != null) {
            holder.iv_icon.loadBuddyAvatar(allPerson.get(position).getUserId());
        } else {
            holder.iv_icon.loadBuddyAvatar("");
        }

        // "add" rows pin the name to the top and the nickname to the bottom so both lines fit;
        // other rows center the single name and hide the nickname line.
        if (allPerson.get(position).getType() != null && "add".equals(allPerson.get(position).getType())) {
            holder.tv.setVisibility(View.VISIBLE);
            holder.tv_invite.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvName.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            holder.tvName.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParamsa = (RelativeLayout.LayoutParams) holder.tvActualName.getLayoutParams();
            layoutParamsa.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.tvActualName.setLayoutParams(layoutParamsa);

            holder.tvActualName.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvName.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.tvName.setLayoutParams(layoutParams);
            holder.tv_invite.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);
            holder.tvActualName.setVisibility(View.GONE);
            // The enabled state is read from the bean's isClick on every bind, so a recycled view
            // does not carry over the previous row's state.
            if (allPerson.get(position).isClick()) {
                holder.tv_invite.setEnabled(false);
            } else {
                holder.tv_invite.setEnabled(true);
            }
        }
        // A new listener is set on each bind, so the captured position belongs to the row now
        // shown. Disabling here changes only this view; the bean's isClick is not updated in this
        // method, so a later rebind takes the state from isClick again.
        holder.tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inter != null) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfIM("im_01602"));
                    holder.tv_invite.setEnabled(false);
                    inter.doubleClick(position);
                }
            }
        });
        //获取当前的首字母
        String currentHeaderStr = allPerson.get(position).getNickNamePy().charAt(0) + "";
        // Headers rely on the list being grouped by the first character of getNickNamePy; for the
        // values Bob, Bill and Cat, the header shows B at row 0, is hidden at row 1 and shows C at
        // row 2.
        String headerStr = null;

        //上一条数据的首字母
        if (position != 0) {
            String lastHeaderStr = allPerson.get(position - 1).getNickNamePy().charAt(0) + "";

            //上一条首字母和当前首字母进行比较，不相等，就显示，否则就隐藏
            if (!TextUtils.equals(lastHeaderStr, currentHeaderStr)) {
                headerStr = currentHeaderStr;
            }
        } else {
            //第一条必须显示首字母
            headerStr = currentHeaderStr;
        }
        // A null headerStr clears the text, and the header is then hidden with GONE.
        holder.tvEn.setText(headerStr);
        holder.tvEn.setVisibility(headerStr != null ? View.VISIBLE : View.GONE);
        // Without a country code the flag becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if (allPerson.get(position).getCountryCode() != null && !allPerson.get(position).getCountryCode().isEmpty()) {
            holder.ivCountry.setVisibility(View.VISIBLE);
            String url = CommonUtil.INSTANCE.getCountryFlag(allPerson.get(position).getCountryCode());
            Glide.with(context).load(url).into(holder.ivCountry);
        } else {
            holder.ivCountry.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView tvName;
        public TextView tvEn;
        public TextView tv;  //快速复用区分手机通讯录联系人和JTMM好友
        public TextView tvActualName;  //绑定了好友的联系人显示好友昵称
        public HeadImageView iv_icon;  //好友头像
        public ImageView ivCountry;
        public TextView tv_invite;     //邀请按钮
    }

    public void setInter(DoubleClickInter inter) {
        this.inter = inter;
    }

    /**
     * Receives the adapter position of the row whose invite button was tapped.
     */
    public interface DoubleClickInter {
        void doubleClick(int pos);
    }
}

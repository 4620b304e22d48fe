/*
 * Shows NimUserInfo records in a RecyclerView, one row per user with name and buddy avatar, and
 * reports row taps to an OnItemClick callback. The list is handed in through setMlist and read
 * directly by getItemCount and onBindViewHolder. Every row uses the same layout and ContentView
 * holder, so the instanceof check in binding holds for every holder this adapter creates.
 */
package com.netease.nim.demo.contact.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.zalrinex.immodule.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.demo.interfaces.OnItemClick;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class AddFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; taps are then ignored rather than failing.
     */
    public OnItemClick onItemClick;
    public List<NimUserInfo> mlist;

    public AddFriendAdapter(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    @Override
    public int getItemCount() {
        // A null list, the state before setMlist is first called, counts as empty, so nothing is
        // bound.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ContentView) {
            NimUserInfo user = mlist.get(i);
            ((ContentView) viewHolder).rendView(user,i);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ContentView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_item_addfriend, viewGroup, false));
    }

    public class ContentView extends RecyclerView.ViewHolder {

        public HeadImageView ivavater;
        public TextView tvNick;
        public TextView tvState;
        public ContentView(@NonNull View itemView) {
            super(itemView);
            ivavater = itemView.findViewById(R.id.ivavater);
            tvNick = itemView.findViewById(R.id.tvNick);
            tvState = itemView.findViewById(R.id.tvAddState);
        }

        /**
         * The click listener is set again on every bind because a recycled holder moves to a
         * different user, and the listener must capture the user and position of the current bind.
         */
        public void rendView(NimUserInfo user,int positon){//绑定视图
            tvNick.setText(user.getName());
            ivavater.loadBuddyAvatar(user.getAccount());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClick==null)return;
                    onItemClick.onClickItem(user,positon);
                }
            });
        }
    }
    public void setMlist(List<NimUserInfo> mlist) {
        this.mlist = mlist;
        // Passing null stores it but skips the refresh; only a non-null list triggers a full
        // rebind of the visible rows.
        if(mlist!=null)notifyDataSetChanged();
    }
}

/*
 * Binds search-result DataBean items to rows showing a display name, a Glide-loaded avatar, an
 * optional country flag and a friend-status label, and passes row taps to an OnItemClick callback.
 * The Context given to the constructor serves both Glide and the lookups of colours and drawables.
 * setMlist swaps the list and always refreshes. Friend status is read from the IM SDK's
 * FriendService each time a row is bound, so a row shows the local friend list as it stands when
 * the row is drawn.
 */
package com.netease.nim.demo.contact.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.zalrinex.immodule.R;
import com.mm.common.customview.NiceImageView;
import com.mm.common.utils.CommonUtil;
import com.dalmelor.imframework.network.bean.SearchListByKeyUserInfo;
import com.netease.nim.demo.interfaces.OnItemClick;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import com.bumptech.glide.Glide;

import java.util.List;

public class AddFriendAdapterCustom extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClick onItemClick;
    public Context context;
    /**
     * Null until setMlist is called; getItemCount then reports zero rows.
     */
    public List<SearchListByKeyUserInfo.ResultBean.DataBean> userList;

    public AddFriendAdapterCustom(Context context,OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ContentView) {
            ((ContentView) viewHolder).rendView(userList.get(i),i);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ContentView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_item_addfriend, viewGroup, false));
    }

    public class ContentView extends RecyclerView.ViewHolder {

        public NiceImageView ivavater;
        public TextView tvNick;
        public TextView tvState;
        public ImageView user_flag;

        public ContentView(@NonNull View itemView) {
            super(itemView);
            ivavater = itemView.findViewById(R.id.ivavater);
            tvNick = itemView.findViewById(R.id.tvNick);
            tvState = itemView.findViewById(R.id.tvAddState);
            user_flag = itemView.findViewById(R.id.user_flag);
        }

        /**
         * Called from onBindViewHolder for each row; it sets every field of the row, because the
         * holder may still show a previous user.
         */
        public void rendView(SearchListByKeyUserInfo.ResultBean.DataBean bean, int positon){//绑定视图
            // The nickname wins; a null or empty nickname falls back to the user name, for example
            // nickname "" and user name "lee" shows "lee".
            tvNick.setText(TextUtils.isEmpty(bean.getNickName()) ?  bean.getUserName() : bean.getNickName());
            // The default avatar shows while the image loads, and also when the head URL is
            // missing.
            Glide.with(context)
                .load(bean.getHeadUrl())
                .placeholder(R.mipmap.nim_avatar_default)
                .into(ivavater);
            // A null country hides the flag view instead of loading a flag image from CommonUtil.
            if(bean.getCountry() != null) {
                Glide.with(context)
                        .load(CommonUtil.INSTANCE.getCountryFlag(bean.getCountry()))
                        .into(user_flag);
            } else {
                user_flag.setVisibility(View.GONE);
            }
            // Friends get a grey label with no background; everyone else gets an orange label on a
            // rounded orange background. Each branch sets text, colour and background, so a
            // recycled row never keeps the other state's styling.
            if(NIMClient.getService(FriendService.class).isMyFriend(bean.getUserId())){
                tvState.setText(CommonUtil.INSTANCE.getStringOfIM("im_01374"));
                tvState.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
                tvState.setBackground(null);
            }else {
                tvState.setText(CommonUtil.INSTANCE.getStringOfIM("im_01375"));
                tvState.setTextColor(context.getResources().getColor(R.color.color_FF7D00));
                tvState.setBackground(context.getResources().getDrawable(R.drawable.shap_round_orange_3));
            }
            // The lambda captures the bean and the position of this bind; with no callback the tap
            // does nothing.
            itemView.setOnClickListener(view -> {
                if(onItemClick==null)return;
                onItemClick.onClickItem(bean,positon);
            });
        }
    }
    public void setMlist(List<SearchListByKeyUserInfo.ResultBean.DataBean> userList) {
        this.userList = userList;
        // Called even when the new list is null, which empties the view because getItemCount then
        // returns zero.
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of team members in the shared member item layout, with each row's team display name
 * and avatar, and reports avatar taps to an optional listener. The adapter holds the caller's list
 * by reference. Whoever mutates that list must call a notify method before the grid shows the
 * change.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamMemberSearchAdapter extends RecyclerView.Adapter<TeamMemberSearchAdapter.MemberViewHodler> {

    public Context context;
    /**
     * The same instance passed to the constructor. In the search screen this is the `searchs`
     * list, which is refilled in place.
     */
    public List<TeamMember> dataSource;
    public TeamMemberHolder.TeamMemberHolderEventListener teamMemberHolderEventListener;

    public TeamMemberSearchAdapter(Context context, List<TeamMember> sources) {
        this.context = context;
        this.dataSource = sources;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        if (dataSource == null) {
            return 0;
        } else {
            return dataSource.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHodler holder, int position) {
        holder.rendView(dataSource.get(position), position);
    }

    @NonNull
    @Override
    public MemberViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_team_member_new_item, parent, false);
        return new MemberViewHodler(itemView);
    }

    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener listener) {
        teamMemberHolderEventListener = listener;
    }

    public class MemberViewHodler extends RecyclerView.ViewHolder {

        public HeadImageView headImageView;
        public TextView nameTextView;

        public MemberViewHodler(@NonNull View itemView) {
            super(itemView);
            headImageView = itemView.findViewById(R.id.imageViewHeader);
            nameTextView = itemView.findViewById(R.id.textViewName);
        }

        /**
         * The name is resolved by TeamHelper from the member's team id and account, not taken from
         * a field on the member itself. An avatar tap is forwarded only when a listener has been
         * set.
         */
        private void refreshTeamMember(TeamMember item, boolean isDeleteMode) {
            nameTextView.setText(TeamHelper.getTeamMemberDisplayName(item.getTid(), item.getAccount()));
            headImageView.loadBuddyAvatar(item.getAccount());
            headImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (teamMemberHolderEventListener != null) {
                        teamMemberHolderEventListener.onHeadImageViewClick(item.getAccount());
                    }
                }
            });
        }

        /**
         * Every row is bound the same way, as a plain member, so there are no action tiles or
         * badges here.
         */
        public void rendView(TeamMember item, int positon) {
            refreshTeamMember(item, false);
        }
    }
}

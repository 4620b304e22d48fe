/*
 * Binds a team member grid whose rows are either members or the two action tiles, "add" and
 * "delete", and switches between a NORMAL and a DELETE mode. In NORMAL mode the action tiles are
 * shown. Tapping the delete tile puts the whole adapter into DELETE mode and rebinds every row. In
 * DELETE mode the action tiles are hidden, and each member other than the signed-in account gets a
 * delete badge that reports its account to RemoveMemberCallback. switchMode returns the grid to
 * NORMAL. Avatar taps go to the event listener, and owner and admin badges follow each item's
 * desc.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.utils.CommonUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

public class TeamMemberNewAdapter extends RecyclerView.Adapter<TeamMemberNewAdapter.MemberViewHodler> {

    /**
     * Compared with TeamMemberItem.desc to choose a badge. Any other desc, or null, shows no
     * badge.
     */
    public static final String OWNER = "owner";
    public static final String ADMIN = "admin";

    public Context context;
    public List<TeamMemberItem> dataSource;
    public TeamMemberHolder.TeamMemberHolderEventListener teamMemberHolderEventListener;
    public RemoveMemberCallback removeMemberCallback;
    public AddMemberCallback addMemberCallback;
    /**
     * Shared by every holder and read only at bind time, so a mode change shows only after
     * notifyDataSetChanged.
     */
    public Mode mode = Mode.NORMAL;


    public enum Mode {
        NORMAL,
        DELETE
    }

    /**
     * The tag decides how a row is drawn. For ADD and DELETE tiles rendView does not read the tid,
     * account or desc.
     */
    public static class TeamMemberItem {
        public TeamMemberItemTag tag;
        public String tid;
        public String account;
        public String desc;

        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
            this.desc = desc;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }

        public String getDesc() {
            return desc;
        }
    }

    public enum TeamMemberItemTag {
        NORMAL,
        ADD,
        DELETE
    }

    public interface RemoveMemberCallback {
        void onRemoveMember(String account);
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    public TeamMemberNewAdapter(Context context, List<TeamMemberItem> sources, TAdapterDelegate delegate,
                                RemoveMemberCallback removeMemberCallback,
                                AddMemberCallback addMemberCallback) {
        this.context = context;
        this.dataSource = sources;
        this.removeMemberCallback = removeMemberCallback;
        this.addMemberCallback = addMemberCallback;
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
        public ImageView ownerImageView;
        public ImageView adminImageView;
        public ImageView deleteImageView;

        public MemberViewHodler(@NonNull View itemView) {
            super(itemView);
            headImageView = itemView.findViewById(R.id.imageViewHeader);
            nameTextView = itemView.findViewById(R.id.textViewName);
            ownerImageView = itemView.findViewById(R.id.imageViewOwner);
            adminImageView = itemView.findViewById(R.id.imageViewAdmin);
            deleteImageView = itemView.findViewById(R.id.imageViewDeleteTag);
        }

        /**
         * Fills in name, avatar and avatar tap for a member row. With isDeleteMode set, it also
         * shows a delete badge unless the row is the signed-in account.
         */
        private void refreshTeamMember(TeamMemberItem item, boolean isDeleteMode) {
            nameTextView.setText(TeamHelper.getTeamMemberDisplayName(item.getTid(), item.getAccount()));
            headImageView.loadBuddyAvatar(item.getAccount());
            headImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The avatar tap is ignored when no event listener has been set.
                    if (teamMemberHolderEventListener != null) {
                        teamMemberHolderEventListener.onHeadImageViewClick(item.getAccount());
                    }
                }
            });

            // Badges only become visible here. rendView has already hidden all three, so a
            // recycled row never keeps a stale badge.
            if (item.getDesc() != null) {
                if (item.getDesc().equals(OWNER)) {
                    ownerImageView.setVisibility(View.VISIBLE);
                } else if (item.getDesc().equals(ADMIN)) {
                    adminImageView.setVisibility(View.VISIBLE);
                }
            }

            String account = item.getAccount();
            if (isDeleteMode && !isSelf(account)) {
                deleteImageView.setVisibility(View.VISIBLE);
                deleteImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The account captured at bind time is the one reported, even if the row
                        // is tapped later.
                        getRemoveMemberCallback().onRemoveMember(account);
                    }
                });
            } else {
                deleteImageView.setVisibility(View.GONE);
            }
        }

        /**
         * Recycled views keep earlier state, so the three badges are reset first. Visibility is
         * restored for every shown row because DELETE mode hides action tiles with GONE.
         */
        public void rendView(TeamMemberItem item, int positon) {
            ownerImageView.setVisibility(View.GONE);
            adminImageView.setVisibility(View.GONE);
            deleteImageView.setVisibility(View.GONE);

            // For example, the list [A, B, ADD, DELETE] in NORMAL mode shows four tiles. Tapping
            // the DELETE tile sets DELETE mode and rebinds. A and B then show delete badges
            // (except whichever one is the signed-in account), and both action tiles become GONE.
            if (getMode() == Mode.NORMAL) {
                itemView.setVisibility(View.VISIBLE);
                if (item.getTag() == TeamMemberItemTag.ADD) {
                    // Clearing the drawable first stops a recycled member avatar from covering the
                    // selector background.
                    headImageView.setImageDrawable(null);
                    headImageView.setBackgroundResource(R.drawable.nim_team_member_add_selector);
                    nameTextView.setText(CommonUtil.INSTANCE.getStringOfIM("im_00120"));
                    headImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getAddMemberCallback().onAddMember();
                        }
                    });

                } else if (item.getTag() == TeamMemberItemTag.DELETE) {
                    headImageView.setImageDrawable(null);
                    headImageView.setBackgroundResource(R.drawable.nim_team_member_delete_selector);
                    nameTextView.setText(CommonUtil.INSTANCE.getStringOfIM("im_00121"));
                    headImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setMode(Mode.DELETE);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    refreshTeamMember(item, false);
                }
            } else if (getMode() == Mode.DELETE) {
                // Only member rows remain visible in DELETE mode. ADD and DELETE tiles are hidden
                // until the mode returns to NORMAL.
                if (item.getTag() == TeamMemberItemTag.NORMAL) {
                    itemView.setVisibility(View.VISIBLE);
                    refreshTeamMember(item, true);
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Returns true only when it actually left DELETE mode and rebound the rows. In NORMAL mode it
     * changes nothing and returns false.
     */
    public boolean switchMode() {
        if (getMode() == Mode.DELETE) {
            setMode(Mode.NORMAL);
            notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    private boolean isSelf(String account) {
        // Compares against the account reported by NimUIKit.getAccount(). The row's account must
        // not be null, since equals is called on it.
        return account.equals(NimUIKit.getAccount());
    }

    public RemoveMemberCallback getRemoveMemberCallback() {
        return removeMemberCallback;
    }

    public AddMemberCallback getAddMemberCallback() {
        return addMemberCallback;
    }
}

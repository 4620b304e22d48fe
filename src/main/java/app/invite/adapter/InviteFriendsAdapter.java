/*
 * Binds each invite-poster item into a list row. It loads the poster with Glide, picks the
 * invite-code text colour from the poster resource, sets the checkbox, and draws a QR code for the
 * user's share link. Every bind also stores one row container in the public fields firstItemView
 * and firstItemPending, so outside code can reach the first bound row.
 */
package app.invite.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.invitefriends.bean.InviteFriendBean;

import com.bumptech.glide.Glide;
import app.util.QrCodeUtils;

import java.util.List;

/**
 * 邀请优惠适配器.
 */
public class InviteFriendsAdapter extends BaseQuickAdapter<InviteFriendBean, BaseViewHolder> {

    /**
     * Starts true and is cleared by the first bind. After that, only position 0 can replace
     * firstItemView.
     */
    public boolean firstItemPending = true;
    public View firstItemView = null;

    public InviteFriendsAdapter(@Nullable List<InviteFriendBean> data) {
        super(R.layout.user_recycle_item_invite_friend, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteFriendBean item) {

        ImageView imgBottom = helper.getView(R.id.img_bottom);
        ImageView imgQRCode = helper.getView(R.id.img_qr_code);
        TextView invitationCode = helper.getView(R.id.tv_invite_code);
        RelativeLayout relContainer = helper.getView(R.id.rel_root_view);
        ImageView roundedImageView = helper.getView(R.id.img_share_pic);
        CheckBox checkBox = helper.getView(R.id.cb_check);

        // Only the three listed poster resources change the colour. Any other resource leaves the
        // colour the recycled view already had.
        if (item.getImgPath() == R.mipmap.user_img_invite_friends_poster_01) {
            invitationCode.setTextColor(Color.WHITE);
        } else if (item.getImgPath() == R.mipmap.user_img_invite_friends_poster_02) {
            invitationCode.setTextColor(Color.BLACK);
        } else if (item.getImgPath() == R.mipmap.user_img_invite_friends_poster_03) {
            invitationCode.setTextColor(Color.BLACK);
        }
        Glide.with(getContext()).load(item.getImgPath()).into(roundedImageView);
        checkBox.setChecked(item.isCheck());

        // 生成二维码
        Bitmap bitmap = QrCodeUtils.createQrCodeWithLogo(CommonUtil.INSTANCE.getUsersShareDomain() + "AppDownload?invitationCode=" + CommonUtil.INSTANCE.getUserCode(),
                400, 400, "UTF-8", null, null, Color.BLACK, Color.WHITE, null, 0f, null);
        // The QR encodes the share domain + "AppDownload?invitationCode=" + the user code as a 400
        // by 400 black-on-white bitmap. It is rebuilt on every bind.
        imgQRCode.setImageBitmap(bitmap);
        // 生成邀请码
        helper.setText(R.id.tv_invite_code, CommonUtil.INSTANCE.getStringOfCustom("userCenter_invitation_code") + "\n" + CommonUtil.INSTANCE.getUserCode());

        // 设置选中覆层
        if (helper.getAdapterPosition() == 0) {
            // Position 0 always overwrites the stored view, so a rebound first row replaces any
            // container stored earlier.
            firstItemView = relContainer;
            firstItemPending = false;
        } else {
            // A later row that binds before position 0 is stored until position 0 binds. For
            // example, a list restored at row 5 stores row 5's container first.
            if (firstItemPending) {
                firstItemView = relContainer;
                firstItemPending = false;
            }
        }
    }

}

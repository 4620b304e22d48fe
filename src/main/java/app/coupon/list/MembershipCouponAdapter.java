/*
 * Binds membership coupons through data binding and adds two row actions: expanding a detail
 * section and copying the coupon code. Every row binds its own DataBean together with one
 * CouponInfo built in the constructor. The view holder looks up the clickable views and the
 * binding once, and convert rewires listeners to them on each bind.
 */
package app.coupon.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;

import com.blankj.utilcode.util.ToastUtils;
import usercenter.databinding.RecycleItemMembershipBinding;
import app.coupon.bean.CouponInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MembershipCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, MembershipCouponAdapter.MembershipViewHolder> {

    /**
     * A single instance shared by every row, so changing it affects all items at their next bind.
     */
    public CouponInfo membershipInfo = new CouponInfo();

    public MembershipCouponAdapter(@org.jetbrains.annotations.Nullable List<CouponBean.DataBean> data) {
        super(R.layout.usercenter_recycle_item_membership, data);
        membershipInfo.setTitle("couponUser_coupon_code_no");
        membershipInfo.setCode("userCenter_00079");
        membershipInfo.setDescription("userCenter_use_now");
        membershipInfo.setStatus("userCenter_00084");
        membershipInfo.setImageUrl("userCenter_00085");
    }

    private void toggleExpand(RelativeLayout expandBody, ImageView moreIcon) {
        // Expansion lives only in the body's visibility, so it belongs to the row view rather than
        // the item. The arrow switches to the open image when collapsing and to the close image
        // when expanding.
        if (expandBody.getVisibility() == View.VISIBLE) {
            expandBody.setVisibility(View.GONE);
            moreIcon.setImageResource(R.mipmap.usercenter_img_membersship_open);
        } else {
            expandBody.setVisibility(View.VISIBLE);
            moreIcon.setImageResource(R.mipmap.usercenter_img_membersship_clos);
        }
    }

    private void copyCouponCode(String couponCode) {
        // An empty or null code does nothing: no clipboard write and no toast.
        if (!TextUtils.isEmpty(couponCode)) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the pasted text is the code itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", couponCode));
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00087"));
        }
    }

    @Override
    public void convert(@NotNull MembershipViewHolder holder, CouponBean.DataBean item) {
        holder.binding.setDataBean(item);
        holder.binding.setCouponItem(membershipInfo);

        // Listeners are replaced on every bind, so the lambdas always capture the current item and
        // holder. Both the text button and the icon toggle the body, and both the code text and
        // the copy icon copy the code.
        holder.moreButton.setOnClickListener((v) -> toggleExpand(holder.expandBody, holder.moreIcon));
        holder.moreIcon.setOnClickListener((v) -> toggleExpand(holder.expandBody, holder.moreIcon));
        holder.couponCodeView.setOnClickListener((v) -> copyCouponCode(item.getCouponRuleCode()));
        holder.copyIcon.setOnClickListener((v) -> copyCouponCode(item.getCouponRuleCode()));
    }

    public class MembershipViewHolder extends BaseViewHolder {
        public TextView moreButton;
        public ImageView moreIcon;
        public RelativeLayout expandBody;
        public TextView couponCodeView;
        public ImageView copyIcon;
        public RecycleItemMembershipBinding binding;


        public MembershipViewHolder(@NotNull View view) {
            super(view);
            moreButton = view.findViewById(R.id.txt_btn_more);
            moreIcon = view.findViewById(R.id.img_btn_more);
            expandBody = view.findViewById(R.id.layout_exp_body);
            couponCodeView = view.findViewById(R.id.tv_coupon_code);
            copyIcon = view.findViewById(R.id.img_copy);
            // The binding is attached to the inflated row view once and reused by convert for
            // every item shown in this row.
            binding = (RecycleItemMembershipBinding) DataBindingUtil.bind(view);
        }
    }
}

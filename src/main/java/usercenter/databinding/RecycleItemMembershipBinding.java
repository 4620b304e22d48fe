/*
 * Declares the typed handle for the usercenter_recycle_item_membership row layout. It holds
 * seventeen views fixed at construction (three images, four RelativeLayouts and ten texts), two
 * bindable values (a CouponInfo and a CouponBean.DataBean), and static factories that inflate or
 * bind that layout. The abstract setters are left to the concrete subclass, which decides how each
 * value reaches the views, while the getters return the stored fields directly. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type.
 */
package usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon.bean.CouponInfo;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;

public abstract class RecycleItemMembershipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RelativeLayout layoutCardOne;

    @NonNull
    public final RelativeLayout layoutCardTwo;

    @NonNull
    public final RelativeLayout layoutCardThree;

    @NonNull
    public final RelativeLayout layoutCardFour;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvValidity;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLabelOne;

    @NonNull
    public final TextView tvLabelTwo;

    @NonNull
    public final TextView tvLabelThree;

    @NonNull
    public final TextView tvLabelFour;

    @NonNull
    public final TextView tvLabelFive;

    /**
     * Backs getCouponItem and setCouponItem. The field name differs from the accessor names, so
     * search by accessor when tracing uses.
     */
    @Bindable
    public CouponInfo mItem;
    /**
     * Backs getDataBean and setDataBean. It is independent of mItem, and both are nullable, so a
     * row may hold either value, both or neither.
     */
    @Bindable
    public CouponBean.DataBean mDataBean;

    /**
     * All seventeen views are positional, and many share a type. Swapping two TextView or
     * RelativeLayout arguments in the subclass's super call would still compile but would bind the
     * wrong views.
     */
    public RecycleItemMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivLogo, ImageView ivStatus, ImageView ivArrow,
                                           RelativeLayout layoutCardOne, RelativeLayout layoutCardTwo,
                                           RelativeLayout layoutCardThree, RelativeLayout layoutCardFour,
                                           TextView tvTitle, TextView tvSubtitle, TextView tvPrice,
                                           TextView tvValidity, TextView tvDesc, TextView tvLabelOne,
                                           TextView tvLabelTwo, TextView tvLabelThree,
                                           TextView tvLabelFour, TextView tvLabelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivStatus = ivStatus;
        this.ivArrow = ivArrow;
        this.layoutCardOne = layoutCardOne;
        this.layoutCardTwo = layoutCardTwo;
        this.layoutCardThree = layoutCardThree;
        this.layoutCardFour = layoutCardFour;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvValidity = tvValidity;
        this.tvDesc = tvDesc;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelFive = tvLabelFive;
    }

    /**
     * The subclass decides whether setting this value refreshes any view; the getter only returns
     * what was stored.
     */
    public abstract void setCouponItem(@Nullable CouponInfo couponItem);

    @Nullable
    public CouponInfo getCouponItem() {
        return mItem;
    }

    /**
     * Set separately from the coupon item, so callers must set whichever value the row's bindings
     * read.
     */
    public abstract void setDataBean(@Nullable CouponBean.DataBean dataBean);

    @Nullable
    public CouponBean.DataBean getDataBean() {
        return mDataBean;
    }

    /**
     * With no parent, the row root gets no layout params from the list.
     */
    @NonNull
    public static RecycleItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a RecyclerView row, pass the parent with attachToRoot false. The row then gets the
     * parent's layout params, and the adapter, not the inflater, adds it.
     */
    @NonNull
    public static RecycleItemMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the next pass an explicit binding component; the undeprecated overloads
     * supply the default one.
     */
    @Deprecated
    @NonNull
    public static RecycleItemMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecycleItemMembershipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_recycle_item_membership, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecycleItemMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecycleItemMembershipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_recycle_item_membership, null, false, component);
    }

    /**
     * Wraps a row view already inflated from usercenter_recycle_item_membership, such as one kept
     * by a view holder, instead of inflating a new one.
     */
    public static RecycleItemMembershipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleItemMembershipBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecycleItemMembershipBinding)ViewDataBinding.bind(component, view, R.layout.usercenter_recycle_item_membership);
    }
}

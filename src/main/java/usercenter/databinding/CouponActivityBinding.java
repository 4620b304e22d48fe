/*
 * Declares the typed handle for the usercenter_activity_coupon layout: seven view references fixed
 * at construction, one bindable NewCouponModel, and static factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. Each factory casts the result to this type, so the concrete subclass
 * registered for the layout decides how setModel pushes data into the views.
 */
package usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.vm.NewCouponModel;

public abstract class   CouponActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final View divider;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView textLeft;
    @NonNull
    public final TextView textMiddle;
    @NonNull
    public final TextView textRight;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass's setModel writes this field and also marks it dirty and requests a rebind;
     * assigning the public field directly does neither.
     */
    @Bindable
    public NewCouponModel mModel;

    /**
     * Views arrive positionally, already located by the subclass in the inflated hierarchy.
     * _localFieldCount is the number of observable slots that the subclass will watch.
     */
    public CouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ConstraintLayout  layoutRoot,  View divider, SlidingTabLayout tabLayout,  TextView textLeft,  TextView textMiddle,
        TextView textRight,ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.textLeft = textLeft;
        this.textMiddle = textMiddle;
        this.textRight = textRight;
        this.viewPager = viewPager;
    }

    public abstract void setModel(@Nullable NewCouponModel model);

    @Nullable
    public NewCouponModel getModel() {
        return mModel;
    }

    /**
     * Passes no parent, so the returned root is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both default-component overloads end here or in the next method, which differ only in
     * whether a parent and attach flag are passed to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CouponActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_activity_coupon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CouponActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_activity_coupon, null, false, component);
    }

    /**
     * Wraps a view already inflated from usercenter_activity_coupon instead of inflating a new
     * one.
     */
    public static CouponActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponActivityBinding)ViewDataBinding.bind(component, view, R.layout.usercenter_activity_coupon);
    }
}

/*
 * Declares the typed handle for the usercenter_fragment_coupon layout: a RecyclerView and a
 * SmartRefreshLayout fixed at construction, one bindable CouponFragmentModel, and static factories
 * that inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type, so the concrete subclass chosen for the
 * layout supplies setModel and the binding pass.
 */
package usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.usercenter.R;
import com.mm.usercenter.coupon.vm.CouponFragmentModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CouponFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written by the subclass's setModel and returned unchanged by getModel.
     */
    @Bindable
    public CouponFragmentModel mModel;

    /**
     * The two views are positional: the list comes first, then the refresh layout, matching the
     * subclass's super call.
     */
    public CouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setModel(@Nullable CouponFragmentModel model);

    @Nullable
    public CouponFragmentModel getModel() {
        return mModel;
    }

    /**
     * Passes no container, so the root comes back detached and without parent layout params.
     */
    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a fragment, pass its container with attachToRoot false. The root then gets the
     * container's layout params without being added to it.
     */
    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The default-component overloads delegate here or to the next method, which passes no parent
     * and false for attaching.
     */
    @Deprecated
    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CouponFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_fragment_coupon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CouponFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_fragment_coupon, null, false, component);
    }

    /**
     * Wraps a view already inflated from usercenter_fragment_coupon instead of inflating a new
     * one.
     */
    public static CouponFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponFragmentBinding)ViewDataBinding.bind(component, view, R.layout.usercenter_fragment_coupon);
    }
}

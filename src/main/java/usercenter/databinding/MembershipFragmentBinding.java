/*
 * Declares the typed handle for the usercenter_fragment_membership layout: a RecyclerView and a
 * SmartRefreshLayout fixed at construction, a bindable MembershipModel, and static factories. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout, and the bind
 * overloads end in ViewDataBinding.bind. Each result is cast to this type, so setModel and the
 * binding pass come from the concrete subclass.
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
import com.mm.usercenter.coupon.vm.MembershipModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MembershipFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written by the subclass's setModel and returned unchanged by getModel.
     */
    @Bindable
    public MembershipModel mModel;

    /**
     * Views are positional: the list comes first and the refresh layout second, matching the
     * subclass's super call.
     */
    public MembershipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setModel(@Nullable MembershipModel model);

    @Nullable
    public MembershipModel getModel() {
        return mModel;
    }

    /**
     * Passes no container, so the root is returned detached and without parent layout params.
     */
    @NonNull
    public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a fragment, pass the container with attachToRoot false so the root takes its layout
     * params without being added.
     */
    @NonNull
    public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MembershipFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_fragment_membership, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MembershipFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_fragment_membership, null, false, component);
    }

    /**
     * Wraps a view already inflated from usercenter_fragment_membership instead of inflating a new
     * one.
     */
    public static MembershipFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MembershipFragmentBinding)ViewDataBinding.bind(component, view, R.layout.usercenter_fragment_membership);
    }
}

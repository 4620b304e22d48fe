/*
 * Declares the typed view handle for R.layout.detail_dialog_goods_service, with six views, one
 * GoodsServiceBean variable, and static factories that inflate or bind that layout. The factories
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast to this abstract
 * type, so they return a concrete subclass, such as GoodsServiceBindingImpl, that implements
 * setServiceBean.
 */
package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mm.detail.R;
import com.mm.detail.bean.GoodsServiceBean;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

public abstract class GoodsServiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCloseGoodsService;

    @NonNull
    public final ImageView imgGoodsServiceIcon;

    @NonNull
    public final TextView txtServiceDesc;

    @NonNull
    public final TextView txtServiceExtra;

    @NonNull
    public final TextView txtServiceSubtitle;

    @NonNull
    public final TextView txtServiceTitle;

    /**
     * Written by the subclass setter and returned by getServiceBean; it may be null.
     */
    @Bindable
    public GoodsServiceBean mServiceBean;

    /**
     * Views are matched by position: two images, then the description, extra, subtitle and title
     * texts. A subclass must pass its array entries in this order.
     */
    public GoodsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCloseGoodsService, ImageView imgGoodsServiceIcon, TextView txtServiceDesc
        , TextView txtServiceExtra, TextView txtServiceSubtitle, TextView txtServiceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCloseGoodsService = imgCloseGoodsService;
        this.imgGoodsServiceIcon = imgGoodsServiceIcon;
        this.txtServiceDesc = txtServiceDesc;
        this.txtServiceExtra = txtServiceExtra;
        this.txtServiceSubtitle = txtServiceSubtitle;
        this.txtServiceTitle = txtServiceTitle;
    }
    /**
     * GoodsServiceBindingImpl implements this by storing the bean and marking the four texts for
     * rebinding.
     */
    public abstract void setServiceBean(@Nullable GoodsServiceBean ServiceBean);
    @Nullable
    public GoodsServiceBean getServiceBean() {
        return mServiceBean;
    }
    @NonNull
    public static GoodsServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It inflates with no parent and without attaching, and takes an explicit
     * component that may be null.
     */
    @Deprecated
    @NonNull
    public static GoodsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GoodsServiceBinding) ViewDataBinding.inflateInternal
            (inflater, R.layout.detail_dialog_goods_service, null, false, component);
    }
    /**
     * A non-null root gives the inflated root layout parameters from that parent; attachToRoot
     * true also adds it there.
     */
    @NonNull
    public static GoodsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (GoodsServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_dialog_goods_service, root, attachToRoot, component);
    }
    /**
     * Wraps an existing view of this layout using the default component instead of inflating a new
     * one.
     */
    public static GoodsServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsServiceBinding)ViewDataBinding.bind(component, view, R.layout.detail_dialog_goods_service);
    }
}

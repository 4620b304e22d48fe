/*
 * Declares the typed view handle for the layout R.layout.detail_dialog_goods_attribute_select. It
 * holds ten views, two data variables and static factories that inflate or bind that layout. Each
 * factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result to this abstract type, so any object it returns is a concrete subclass that implements
 * the two setters. Callers obtain the binding first, then supply an AttributeBaseBean and a
 * GoodsBaseInfo.SkuListBean through the setters; the getters only hand back what was last stored.
 */
package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mm.detail.R;
import com.mm.detail.bean.AttributeBaseBean;
import com.mm.detail.bean.GoodsBaseInfo;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

public abstract class AttributeSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAttributeProductIcon;

    @NonNull
    public final ImageView imgCloseAttributeSelect;

    @NonNull
    public final View lineAttributeGoods;

    @NonNull
    public final RecyclerView recycleAttributeBottom;

    @NonNull
    public final RecyclerView recycleAttributeSelect;

    @NonNull
    public final TextView txtAttributeName;

    @NonNull
    public final TextView txtAttibuteTip;

    @NonNull
    public final TextView txtPriceNow;

    @NonNull
    public final TextView txtPriceOld;

    @NonNull
    public final TextView txtYourPriceStatic;

    /**
     * Written by the setAttribute of AttributeSelectBindingImpl and read back through
     * getAttribute; it may be null.
     */
    @Bindable
    public AttributeBaseBean mAttribute;

    /**
     * Written by the setSkuListBean of AttributeSelectBindingImpl and read back through
     * getSkuListBean; it may be null.
     */
    @Bindable
    public GoodsBaseInfo.SkuListBean mSkuListBean;

    /**
     * Views are matched by position, not by name. The tip text view comes before the name text
     * view here, unlike the field order, so a subclass must pass its array entries in exactly this
     * sequence. _localFieldCount goes unchanged to ViewDataBinding.
     */
    public AttributeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAttributeProductIcon, ImageView imgCloseAttributeSelect, View lineAttributeGoods
        , RecyclerView recycleAttributeBottom, RecyclerView recycleAttributeSelect, TextView txtAttibuteTip
        , TextView txtAttributeName, TextView txtPriceNow, TextView txtPriceOld, TextView txtYourPriceStatic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAttributeProductIcon = imgAttributeProductIcon;
        this.imgCloseAttributeSelect = imgCloseAttributeSelect;
        this.lineAttributeGoods = lineAttributeGoods;
        this.recycleAttributeBottom = recycleAttributeBottom;
        this.recycleAttributeSelect = recycleAttributeSelect;
        this.txtAttibuteTip = txtAttibuteTip;
        this.txtAttributeName = txtAttributeName;
        this.txtPriceNow = txtPriceNow;
        this.txtPriceOld = txtPriceOld;
        this.txtYourPriceStatic = txtYourPriceStatic;
    }
    /**
     * Implemented in AttributeSelectBindingImpl, which also marks the attribute-dependent views
     * for the next rebind.
     */
    public abstract void setAttribute(@Nullable AttributeBaseBean Attribute);
    @Nullable
    public AttributeBaseBean getAttribute() {
        return mAttribute;
    }
    /**
     * Implemented in AttributeSelectBindingImpl, which also marks the price texts for the next
     * rebind.
     */
    public abstract void setSkuListBean(@Nullable GoodsBaseInfo.SkuListBean SkuListBean);
    @Nullable
    public GoodsBaseInfo.SkuListBean getSkuListBean() {
        return mSkuListBean;
    }
    @NonNull
    public static AttributeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It inflates with no parent and attachToRoot false, and takes an explicit
     * component, which may be null.
     */
    @Deprecated
    @NonNull
    public static AttributeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AttributeSelectBinding) ViewDataBinding.inflateInternal
            (inflater, R.layout.detail_dialog_goods_attribute_select, null, false, component);
    }
    /**
     * Pass a parent as root so the inflated root gets layout parameters from it; attachToRoot true
     * also adds it to that parent.
     */
    @NonNull
    public static AttributeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttributeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (AttributeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_dialog_goods_attribute_select, root, attachToRoot, component);
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static AttributeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It binds with an explicit component and casts the result to this type.
     */
    @Deprecated
    public static AttributeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttributeSelectBinding)ViewDataBinding.bind(component, view, R.layout.detail_dialog_goods_attribute_select);
    }
}

package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.b.g0;
import b.b.h0;

import com.mm.detail.R;
import com.mm.detail.bean.AttributeBaseBean;
import com.mm.detail.bean.GoodsBaseInfo;

/**
 * Binding for the attribute-select dialog layout. It exposes the SKU and attribute variables that
 * the generated subclass turns into price and name texts.
 */
public abstract class AttributeSelectBinding extends ViewDataBinding {

    @g0
    public final ImageView imgAttributeProductIcon;

    @g0
    public final ImageView imgCloseAttributeSelect;

    @g0
    public final View lineAttributeGoods;

    @g0
    public final RecyclerView recycleAttributeBottom;

    @g0
    public final RecyclerView recycleAttributeSelect;

    @g0
    public final TextView txtAttributeName;

    @g0
    public final TextView txtAttibuteTip;

    @g0
    public final TextView txtPriceNow;

    @g0
    public final TextView txtPriceOld;

    @g0
    public final TextView txtYourPriceStatic;

    /**
     * Read by the subclass's executeBindings. Write it only through setAttribute so the dirty bit
     * is raised.
     */
    @b.n.c_2
    public AttributeBaseBean mAttribute;

    @b.n.c_2
    public GoodsBaseInfo.SkuListBean mSkuListBean;

    /**
     * The parameter order differs from the field order (tip before name). Callers must pass views
     * in this parameter order.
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
    public abstract void setAttribute(@h0 AttributeBaseBean Attribute);
    @h0
    public AttributeBaseBean getAttribute() {
        return mAttribute;
    }
    public abstract void setSkuListBean(@h0 GoodsBaseInfo.SkuListBean SkuListBean);
    @h0
    public GoodsBaseInfo.SkuListBean getSkuListBean() {
        return mSkuListBean;
    }
    @g0
    public static AttributeSelectBinding inflate(@g0 LayoutInflater inflater) {
        // Uses the default component from b.n.m_2.i(), so callers need not supply one.
        return inflate(inflater, b.n.m_2.i());
    }
    @Deprecated
    @g0
    public static AttributeSelectBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // Inflates without a parent and unattached, so the root's layout params are not resolved
        // against a container.
        return (AttributeSelectBinding) ViewDataBinding.inflateInternal
            (inflater, R.layout.detail_dialog_goods_attribute_select, null, false, component);
    }
    @g0
    public static AttributeSelectBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.n.m_2.i());
    }
    @Deprecated
    @g0
    public static AttributeSelectBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
                                                 boolean attachToRoot, @h0 Object component) {
        return (AttributeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_dialog_goods_attribute_select, root, attachToRoot, component);
    }
    public static AttributeSelectBinding bind(@g0 View view) {
        return bind(view, b.n.m_2.i());
    }
    @Deprecated
    public static AttributeSelectBinding bind(@g0 View view, @h0 Object component) {
        // Fails with a cast exception if the view was not inflated from
        // detail_dialog_goods_attribute_select.
        return (AttributeSelectBinding)ViewDataBinding.bind(component, view, R.layout.detail_dialog_goods_attribute_select);
    }
}

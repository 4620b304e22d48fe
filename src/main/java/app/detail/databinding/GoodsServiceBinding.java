package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.b.g0;
import b.b.h0;

import com.mm.detail.R;
import com.mm.detail.bean.GoodsServiceBean;

/**
 * Binding for the goods-service dialog. It exposes four texts driven by one GoodsServiceBean and
 * two views without bindings.
 */
public abstract class GoodsServiceBinding extends ViewDataBinding {

    @g0
    public final ImageView imgCloseGoodsService;

    @g0
    public final ImageView imgGoodsServiceIcon;

    @g0
    public final TextView txtServiceDesc;

    @g0
    public final TextView txtServiceExtra;

    @g0
    public final TextView txtServiceSubtitle;

    @g0
    public final TextView txtServiceTitle;

    /**
     * Read by the subclass. Set it through setServiceBean so a rebind is scheduled.
     */
    @b.n.c_2
    public GoodsServiceBean mServiceBean;

    /**
     * Views arrive in this order (close, icon, desc, extra, subtitle, title), and subclasses must
     * pass them the same way.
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
    public abstract void setServiceBean(@h0 GoodsServiceBean ServiceBean);
    @h0
    public GoodsServiceBean getServiceBean() {
        return mServiceBean;
    }
    @g0
    public static GoodsServiceBinding inflate(@g0 LayoutInflater inflater) {
        return inflate(inflater, b.n.m_2.i());
    }
    @Deprecated
    @g0
    public static GoodsServiceBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
        // Detached inflation with no parent, like the other non-root inflate variants.
        return (GoodsServiceBinding) ViewDataBinding.inflateInternal
            (inflater, R.layout.detail_dialog_goods_service, null, false, component);
    }
    @g0
    public static GoodsServiceBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.n.m_2.i());
    }
    @Deprecated
    @g0
    public static GoodsServiceBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
                                              boolean attachToRoot, @h0 Object component) {
        return (GoodsServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_dialog_goods_service, root, attachToRoot, component);
    }
    public static GoodsServiceBinding bind(@g0 View view) {
        return bind(view, b.n.m_2.i());
    }
    @Deprecated
    public static GoodsServiceBinding bind(@g0 View view, @h0 Object component) {
        // Only valid for a view inflated from detail_dialog_goods_service.
        return (GoodsServiceBinding)ViewDataBinding.bind(component, view, R.layout.detail_dialog_goods_service);
    }
}

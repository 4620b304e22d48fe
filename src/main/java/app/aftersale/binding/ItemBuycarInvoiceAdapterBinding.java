/*
 * Gives typed access to the views of one invoice-list row and to the InvoiceDetailsBean shown in
 * it. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_buycar_invoice_adapter, using DataBindingUtil's default component when none is
 * given. A subclass provides the view references through the constructor and implements
 * setInvoiceDetails.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult.InvoiceDetailsBean;

public abstract class ItemBuycarInvoiceAdapterBinding extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final TextView invoiceName;
    
    @NonNull
    public final ImageView invoiceSelectedIv;
    
    @NonNull
    public final View line;

    @Bindable
    public InvoiceDetailsBean mInvoiceDetails;

    /**
     * The four views must come from the same inflated row; rootLayout is the row's root view
     * itself.
     */
    public ItemBuycarInvoiceAdapterBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ConstraintLayout rootLayout, TextView invoiceName
        , ImageView invoiceSelectedIv, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.invoiceName = invoiceName;
        this.invoiceSelectedIv = invoiceSelectedIv;
        this.line = line;
    }

    /**
     * The implementation is expected to schedule a rebind so the row text follows the new bean.
     */
    public abstract void setInvoiceDetails(@Nullable InvoiceDetailsBean invoiceDetails);

    @Nullable
    public InvoiceDetailsBean getInvoiceDetails() {
        return mInvoiceDetails;
    }

    @NonNull
    public static ItemBuycarInvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBuycarInvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the row's own layout params are dropped; adapters usually pass the
        // parent and false instead.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_buycar_invoice_adapter, null, false, component);
    }

    @NonNull
    public static ItemBuycarInvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBuycarInvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true would add the row to root at once, which a RecyclerView forbids for
        // its item views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_buycar_invoice_adapter, root, attachToRoot, component);
    }

    public static ItemBuycarInvoiceAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuycarInvoiceAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails at the cast if the view was bound to a different layout type.
        return (ItemBuycarInvoiceAdapterBinding)ViewDataBinding.bind(component, view, R.layout.item_buycar_invoice_adapter);
    }
}

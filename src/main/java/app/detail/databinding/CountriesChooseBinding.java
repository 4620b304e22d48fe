/*
 * Holds typed references to the views of the detail_activity_countries_choose layout and the model
 * variable bound to it, and offers static factories that either inflate the layout or bind a view
 * that is already inflated. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding and casts the binding it returns. The subclass implements setModel, and getModel
 * reads the same field that setModel writes.
 */
package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.detail.R;
import com.mm.detail.vm.CountriesChooseModel;

public abstract class CountriesChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShipToBack;

    @NonNull
    public final View lineShipSelected;

    @NonNull
    public final View lineShipTo;

    @NonNull
    public final RecyclerView recycleSelected;

    @NonNull
    public final RecyclerView recycleShipTo;

    @NonNull
    public final TextView txtShipToTitle;

    /**
     * Written by the subclass's setModel and returned unchanged by getModel; it stays null until a
     * model is set.
     */
    @Bindable
    public CountriesChooseModel mModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and the six views are stored in
     * the order given, so callers must pass them in exactly this order.
     */
    public CountriesChooseBinding(Object obj, View view, int i2, ImageView imageView, View view2, View view3, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i2);
        this.imgShipToBack = imageView;
        this.lineShipSelected = view2;
        this.lineShipTo = view3;
        this.recycleSelected = recyclerView;
        this.recycleShipTo = recyclerView2;
        this.txtShipToTitle = textView;
    }

    public static CountriesChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountriesChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable CountriesChooseModel countriesChooseModel);

    @NonNull
    public static CountriesChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CountriesChooseModel getModel() {
        return this.mModel;
    }

    @Deprecated
    public static CountriesChooseBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CountriesChooseBinding) ViewDataBinding.bind(obj, view, R.layout.detail_activity_countries_choose);
    }

    @Deprecated
    @NonNull
    public static CountriesChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CountriesChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_countries_choose, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static CountriesChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CountriesChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_countries_choose, viewGroup, z, obj);
    }
}

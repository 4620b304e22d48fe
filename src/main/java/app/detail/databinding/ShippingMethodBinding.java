/*
 * Holds typed references to the shipping method screen's views, namely six image views, a
 * ConstraintLayout and eleven text views, plus the bound ShippingMethodModel. Static factories
 * inflate the detail_activity_shipping_method layout or bind an existing view. Overloads without a
 * component fetch DataBindingUtil's default one and forward to the deprecated overloads, which
 * call ViewDataBinding and cast the result. Assigning the model is left to setModel in a subclass,
 * while getModel returns the stored field.
 */
package app.detail.databinding;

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

import com.mm.detail.R;
import com.mm.detail.vm.ShippingMethodModel;

public abstract class ShippingMethodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMethodOne;

    @NonNull
    public final ImageView imgMethodTwo;

    @NonNull
    public final ImageView imgMethodThree;

    @NonNull
    public final ImageView imgMethodFour;

    @NonNull
    public final ImageView imgMethodFive;

    @NonNull
    public final ImageView imgMethodSix;

    @NonNull
    public final ConstraintLayout layoutShipping;

    @NonNull
    public final TextView txtMethodOne;

    @NonNull
    public final TextView txtMethodTwo;

    @NonNull
    public final TextView txtMethodThree;

    @NonNull
    public final TextView txtMethodFour;

    @NonNull
    public final TextView txtMethodFive;

    @NonNull
    public final TextView txtMethodSix;

    @NonNull
    public final TextView txtMethodSeven;

    @NonNull
    public final TextView txtMethodEight;

    @NonNull
    public final TextView txtMethodNine;

    @NonNull
    public final TextView txtMethodTen;

    @NonNull
    public final TextView txtMethodEleven;

    /**
     * Returned as is by getModel and null until assigned.
     */
    @Bindable
    public ShippingMethodModel mModel;

    /**
     * After the three arguments handed to ViewDataBinding come eighteen views in a fixed order:
     * images one to six, then the layout, then texts one to eleven. Since many of them share a
     * type, a swapped pair still compiles but binds a field to the wrong view.
     */
    public ShippingMethodBinding(Object obj, View view, int i2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, i2);
        this.imgMethodOne = imageView;
        this.imgMethodTwo = imageView2;
        this.imgMethodThree = imageView3;
        this.imgMethodFour = imageView4;
        this.imgMethodFive = imageView5;
        this.imgMethodSix = imageView6;
        this.layoutShipping = constraintLayout;
        this.txtMethodOne = textView;
        this.txtMethodTwo = textView2;
        this.txtMethodThree = textView3;
        this.txtMethodFour = textView4;
        this.txtMethodFive = textView5;
        this.txtMethodSix = textView6;
        this.txtMethodSeven = textView7;
        this.txtMethodEight = textView8;
        this.txtMethodNine = textView9;
        this.txtMethodTen = textView10;
        this.txtMethodEleven = textView11;
    }

    @NonNull
    public static ShippingMethodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ShippingMethodModel getModel() {
        return this.mModel;
    }

    public static ShippingMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShippingMethodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable ShippingMethodModel shippingMethodModel);

    @Deprecated
    public static ShippingMethodBinding bind(@NonNull View view, @Nullable Object obj) {
        // Ties the given view to the detail_activity_shipping_method layout id and casts the
        // binding that ViewDataBinding returns to this type.
        return (ShippingMethodBinding) ViewDataBinding.bind(obj, view, R.layout.detail_activity_shipping_method);
    }

    @Deprecated
    @NonNull
    public static ShippingMethodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and no attaching, so no container's layout parameters are
        // applied to the root.
        return (ShippingMethodBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_shipping_method, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ShippingMethodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Shared path for the three-argument inflate: the component object and the attach flag are
        // forwarded to inflateInternal with the same layout id.
        return (ShippingMethodBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_shipping_method, viewGroup, z, obj);
    }
}

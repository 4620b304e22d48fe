/*
 * Gives typed access to the views of the fragment_car layout and to the CarModel bound to it. The
 * static inflate and bind overloads resolve to the same two ViewDataBinding calls with
 * R.layout.fragment_car, filling in DataBindingUtil's default component when none is passed, and
 * cast or return the result as this type. A subclass supplies the view references through the
 * constructor and decides how setCarModel reacts; getCarModel just returns the stored field.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.buycar.vm.CarModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCarBinding extends ViewDataBinding {
    
    @NonNull
    public final CheckBox allCheckbox;
    
    @NonNull
    public final LinearLayout carHead;
    
    @NonNull
    public final Button confirmBtn;
    
    @NonNull
    public final RelativeLayout confirmBtnRl;
    
    @NonNull
    public final ImageView ivReturnImg;
    
    @NonNull
    public final RelativeLayout rlCarTitle;
    
    @NonNull
    public final RecyclerView rvCar;
    
    @NonNull
    public final SmartRefreshLayout srlRefresh;
    
    @NonNull
    public final TextView tvCarTitle;

    @Bindable
    public CarModel mCarModel;

    /**
     * The view arguments must already be the matching views of the inflated hierarchy;
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
     */
    public FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox allCheckbox, LinearLayout carHead, Button confirmBtn
        , RelativeLayout confirmBtnRl, ImageView ivReturnImg, RelativeLayout rlCarTitle
        , RecyclerView rvCar, SmartRefreshLayout srlRefresh, TextView tvCarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheckbox = allCheckbox;
        this.carHead = carHead;
        this.confirmBtn = confirmBtn;
        this.confirmBtnRl = confirmBtnRl;
        this.ivReturnImg = ivReturnImg;
        this.rlCarTitle = rlCarTitle;
        this.rvCar = rvCar;
        this.srlRefresh = srlRefresh;
        this.tvCarTitle = tvCarTitle;
    }

    /**
     * Left to the subclass, which chooses whether a new model marks bindings dirty.
     */
    public abstract void setCarModel(@Nullable CarModel carModel);

    @Nullable
    public CarModel getCarModel() {
        return mCarModel;
    }

    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result has no parent, so layout params
        // written on the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car, null, false, component);
    }

    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot false, the root only supplies layout params and the caller
        // must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car, root, attachToRoot, component);
    }

    public static FragmentCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails at the cast if the binding found for this view is not of this type.
        return (FragmentCarBinding)ViewDataBinding.bind(component, view, R.layout.fragment_car);
    }
}

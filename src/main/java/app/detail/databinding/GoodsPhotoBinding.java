/*
 * Holds the photo screen's HackyViewPager and text view plus its GoodsPhotoModel, and provides
 * inflate and bind factories for the detail_activity_goods_photo layout. Overloads without a
 * component use DataBindingUtil's default one and forward to deprecated overloads, which call
 * ViewDataBinding and cast the result. setModel is left to the subclass.
 */
package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.detail.R;
import com.mm.detail.view.weight.HackyViewPager;
import com.mm.detail.vm.GoodsPhotoModel;

public abstract class GoodsPhotoBinding extends ViewDataBinding {
    @NonNull
    public final HackyViewPager viewPager;

    @NonNull
    public final TextView txtPhoto;

    /**
     * Assigned by the subclass's setModel and returned unchanged by getModel; it stays null until
     * a model is set.
     */
    @Bindable
    public GoodsPhotoModel mModel;

    /**
     * The views are stored in argument order, pager first and text view second; the first three
     * arguments go to ViewDataBinding.
     */
    public GoodsPhotoBinding(Object obj, View view, int i2, HackyViewPager hackyViewPager, TextView textView) {
        super(obj, view, i2);
        this.viewPager = hackyViewPager;
        this.txtPhoto = textView;
    }

    public static GoodsPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable GoodsPhotoModel goodsPhotoModel);

    @Nullable
    public GoodsPhotoModel getModel() {
        return this.mModel;
    }

    @Deprecated
    public static GoodsPhotoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (GoodsPhotoBinding) ViewDataBinding.bind(obj, view, R.layout.detail_activity_goods_photo);
    }

    @NonNull
    public static GoodsPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so no container's layout parameters are
        // applied to the root.
        return (GoodsPhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_goods_photo, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static GoodsPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (GoodsPhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_goods_photo, viewGroup, z, obj);
    }
}

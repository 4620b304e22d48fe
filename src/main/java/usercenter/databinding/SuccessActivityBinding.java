/*
 * Declares the typed handle to the success screen: five view fields supplied in order by a
 * subclass and one bindable SuccessModel whose setter the subclass implements. The inflate
 * overloads build activity_success and return its binding, and bind wraps a view tree already
 * inflated from it, both through ViewDataBinding.
 */
package usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.usercenter.R;
import com.mm.usercenter.login.vm.SuccessModel;

public abstract class SuccessActivityBinding extends ViewDataBinding {
    /**
     * commonLuckDraw and includeTitle are typed only as View, so callers must cast to reach any
     * narrower API.
     */
    @NonNull
    public final View commonLuckDraw;
    @NonNull
    public final TextView determineButton;
    @NonNull
    public final View includeTitle;
    @NonNull
    public final TextView successText;
    @NonNull
    public final TextView tipsNameText;
    /**
     * Set through setSuccessModel and read back by getSuccessModel; may be null.
     */
    @Bindable
    public SuccessModel successModel;

    /**
     * Arguments follow the field order. The last two are adjacent TextView parameters, so swapping
     * them compiles but binds the wrong views.
     */
    public SuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View commonLuckDraw, TextView determineButton, View includeTitle, TextView successText,
        TextView tipsNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonLuckDraw = commonLuckDraw;
        this.determineButton = determineButton;
        this.includeTitle = includeTitle;
        this.successText = successText;
        this.tipsNameText = tipsNameText;
    }

    public abstract void setSuccessModel(@Nullable SuccessModel successModel);

    @Nullable
    public SuccessModel getSuccessModel() {
        return successModel;
    }

    @NonNull
    public static SuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_success, null, false, component);
    }

    public static SuccessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an already inflated activity_success layout; the cast assumes
        // the returned binding belongs to it.
        return (SuccessActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_success);
    }
}

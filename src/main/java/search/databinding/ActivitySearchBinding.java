/*
 * Abstract data binding for the activity_search layout. It holds the layout's views as final
 * fields and the current SearchModel variable. It also provides static inflate and bind factories
 * that hand off to ViewDataBinding with the default component or a given one. The subclass finds
 * the views, passes them to the constructor and implements setSearchModel, which triggers the
 * rebinds.
 */
package search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.searchcenter.R;
import com.mm.searchcenter.vm.SearchModel;
import com.mm.searchcenter.widgets.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * The views are located once by the subclass at construction and then stay fixed, and each is
     * declared non-null.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TagFlowLayout historyFlow;
    @NonNull
    public final TagFlowLayout hotFlow;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView voiceButton;
    @NonNull
    public final RelativeLayout historyLayout;
    @NonNull
    public final TextView completeText;
    @NonNull
    public final TextView deleteAllText;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final TextView hotTitle;
    @NonNull
    public final TextView mostTitle;
    @Bindable
    public SearchModel mSearchModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding can register
     * listeners for; the subclass passes 2.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, TagFlowLayout historyFlow, TagFlowLayout hotFlow, ImageView editImage, ImageView backButton, ImageView clearButton, ImageView voiceButton, RelativeLayout historyLayout, TextView completeText, TextView deleteAllText, TextView historyTitle, TextView hotTitle, TextView mostTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.historyFlow = historyFlow;
        this.hotFlow = hotFlow;
        this.editImage = editImage;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.voiceButton = voiceButton;
        this.historyLayout = historyLayout;
        this.completeText = completeText;
        this.deleteAllText = deleteAllText;
        this.historyTitle = historyTitle;
        this.hotTitle = hotTitle;
        this.mostTitle = mostTitle;
    }

    /**
     * Implementations store the model, mark it dirty and schedule executeBindings. A null model is
     * allowed.
     */
    public abstract void setSearchModel(@Nullable SearchModel searchModel);

    @Nullable
    public SearchModel getSearchModel() {
        return mSearchModel;
    }

    /**
     * Chains to the component overload, which inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works because activity_search is the layout whose generated binding is this
        // type.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * For a view that is already inflated, which must be the root of activity_search.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the
        // result is cast to this type.
        return (ActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
    }
}

/*
 * Concrete binding for the language settings layout. It locates the top bar, refresh layout and
 * recycler view by id, keeps a reference to the model, and runs the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings. No view reads the model, so a binding
 * pass does nothing but clear the flags.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.LanguageModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.setting.BindingIds;

public class LanguageSettingBindingImpl extends LanguageSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from view ids. Slot 0 is the root, which mapBindings finds through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.rv_language, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public LanguageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 4 holds slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than the model id is rejected with false.
        if (BindingIds.modelId == variableId) {
            setModel((LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LanguageModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false until
        // invalidateAll sets them again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, set to 0x2L by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the message settings layout. It maps the toolbar and recycler view by id
 * into the base-class fields and keeps the root layout. It runs the dirty-flag cycle, in which the
 * constructor's invalidateAll marks the binding pending and executeBindings clears it. No view
 * reads the model.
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
import com.zalrinex.setting.setting.vm.MessageSettingsModel;

import app.setting.BindingIds;

public class MessageSettingsBindingImpl extends MessageSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 come from view ids; slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.id_recycler, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MessageSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 3 holds slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, so hasPendingBindings reports true until the first binding pass.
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
        // Any variable id other than the model id returns false.
        if (BindingIds.modelId == variableId) {
            setModel((MessageSettingsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MessageSettingsModel Model) {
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
        // The lock pairs with invalidateAll and hasPendingBindings, which use the same field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, set to 0x2L by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}

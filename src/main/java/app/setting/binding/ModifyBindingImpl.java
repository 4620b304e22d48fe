/*
 * Concrete binding for the modify layout. It places twelve id-mapped views into the base-class
 * fields and keeps the root RelativeLayout. It runs the dirty-flag cycle: invalidateAll in the
 * constructor marks the binding pending, and executeBindings clears it. No view reads the
 * ModifyModel, so a binding pass leaves the screen unchanged.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commondata.XEditText;
import com.zalrinex.setting.setting.vm.ModifyModel;
import com.mm.common.customview.SuperTextView;

import app.setting.BindingIds;

public class ModifyBindingImpl extends ModifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from view ids; slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.ll_distributor, 4);
        sViewsWithIds.put(R.id.tv_distributor, 5);
        sViewsWithIds.put(R.id.distributor, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.ll_sponsor, 8);
        sViewsWithIds.put(R.id.tv_sponsor, 9);
        sViewsWithIds.put(R.id.sponsor, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.done, 12);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 13 holds slots 0 to 12, with the done button at 12 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor. For example, slot 6 (the distributor id) becomes
        // distributorEdit, slot 5 (tv_distributor) becomes distributorLabel, and slot 3 (the view
        // id) becomes divider.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (SuperTextView) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (XEditText) bindings[7]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (View) bindings[3]
            );
        // The root is a RelativeLayout here; a different root type in the layout would fail this
        // cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, so hasPendingBindings reports true until the first executeBindings.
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
            setModel((ModifyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ModifyModel Model) {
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
        // Clearing under the lock pairs with invalidateAll and hasPendingBindings, which read and
        // write the same field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag, set to 0x2L by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}

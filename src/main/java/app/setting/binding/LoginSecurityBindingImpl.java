/*
 * Concrete binding for the login and security layout. It places seven id-mapped views into the
 * base-class fields and keeps the root layout. It runs the dirty-flag cycle: the constructor's
 * invalidateAll marks the binding pending, and executeBindings clears it. No view reads the
 * ProfileModel, so binding passes change nothing on screen.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.ProfileModel;

import app.setting.BindingIds;

public class LoginSecurityBindingImpl extends LoginSecurityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from view ids; slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeyourpassword, 1);
        sViewsWithIds.put(R.id.mobile_phone_rl, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.mobile_phone, 4);
        sViewsWithIds.put(R.id.rl_email, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.email, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public LoginSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 8 holds slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LoginSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor. For example, slot 7 (the email id) becomes
        // emailTv and slot 6 (tv_email) becomes emailLabel.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, so hasPendingBindings is true until the first executeBindings.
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
            setModel((ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ProfileModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind.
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

/*
 * Data-binding implementation for the forgot-password layout. It maps the layout's views into a
 * 17-slot array, hands them to the base binding's fields, and tracks pending work in one
 * dirty-flag word. Construction calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings then resets the flag to zero, after which hasPendingBindings returns false until
 * the next invalidation. setViewModel only stores the model, so a rebind updates no view.
 */
package usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.usercenter.R;

import app.usercenter.config.BR;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root layout, which has no
        // entry here, and slots 1 to 16 follow this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.mobile_phone_rl, 2);
        sViewsWithIds.put(R.id.add_new_address_area_code_layout, 3);
        sViewsWithIds.put(R.id.add_new_address_area_code_tv, 4);
        sViewsWithIds.put(R.id.mobile_phone, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.email_et, 7);
        sViewsWithIds.put(R.id.account_number_view, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.tips_name, 10);
        sViewsWithIds.put(R.id.tips_cpde, 11);
        sViewsWithIds.put(R.id.password_again, 12);
        sViewsWithIds.put(R.id.tips_password_again, 13);
        sViewsWithIds.put(R.id.verification_code, 14);
        sViewsWithIds.put(R.id.log_in, 15);
        sViewsWithIds.put(R.id.mobile_phone_or_sms, 16);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0 plus the 16 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[1]
            , (com.mm.common.customview.SuperTextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.mm.usercenter.weight.MEditText) bindings[9]
            , (com.mm.usercenter.weight.MEditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.mm.common.customview.SuperTextView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to root, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id is ignored and returns false, telling the
        // caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.mm.usercenter.login.vm.ForgetThePasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mm.usercenter.login.vm.ForgetThePasswordModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because no binding expression reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x2L marks a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_add_info. Its static table tells mapBindings which array slot each
 * view with an id lands in, and the constructor passes those slots to the parent's fields. No view
 * value depends on the model: localFieldCount is 0, onFieldChange ignores every change, and
 * executeBindings only clears mDirtyFlags. mDirtyFlags, guarded by synchronized(this), is the one
 * piece of state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.aftersale.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buycar.databinding.BR;
import com.zalrinex.buycar.R;

public class ActivityAddInfoBindingImpl extends ActivityAddInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_upload, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.rv_pic, 4);
        sViewsWithIds.put(R.id.order_aftersale_tips, 5);
        sViewsWithIds.put(R.id.stv_submit, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAddInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots means the root at 0 plus six ids; for example, R.id.et_content lands in
        // bindings[2] and becomes etContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAddInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.mm.common.customview.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Set after super because a Java constructor must call super first; the tag is reset to
        // null before setRootTag attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // Only the model id is accepted; any other id returns false. A value of another type
        // throws ClassCastException at the cast, while null passes and clears the model.
        if (BR.model == variableId) {
            setAddInfoModel((com.zalrinex.buycar.aftersale.vm.AddInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddInfoModel(@Nullable com.zalrinex.buycar.aftersale.vm.AddInfoModel AddInfoModel) {
        // Only stores the reference; it sets no flag and requests no rebind.
        this.mAddInfoModel = AddInfoModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending work without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

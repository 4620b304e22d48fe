/*
 * Drives the cashier layout from a CashierModel by tracking pending work in a long of dirty bits:
 * 0x1 for the model's dialogData LiveData, 0x2 for the model and 0x4 for the initial pass.
 * setCashierModel and the LiveData change callback set bits under the object lock and ask for a
 * rebind. executeBindings snapshots and clears the bits, re-registers dialogData as local field 0
 * and writes its text into the title view. Clicks on the title reach onItemClick, which closes the
 * model if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.zalrinex.home.R;

public class CashierActivityBindingImpl extends CashierActivityBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(com.mm.veldeno.R.id.recycle_payment_chanle, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public CashierActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CashierActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the dialogData LiveData; bindings[2], [3] and [1] fill
        // the root, list and title views in that order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers the layout put on these views.
        this.constraintRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.mm.veldeno.pay.vm.CashierModel cashierModel = this.cashierModel;
        // cashierModel != null
        boolean cashierModelJavaLangObjectNull = false;



        cashierModelJavaLangObjectNull = (cashierModel) != (null);
        if (cashierModelJavaLangObjectNull) {




            cashierModel.close();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only 0x4; executeBindings still does a full
                // pass because 0x4 lies inside both its 0x7 and 0x4 masks.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id notified in setCashierModel, is accepted; any other id returns
        // false so the caller knows this layout lacks that variable.
        if (2 == variableId) {
            setCashierModel((com.mm.veldeno.pay.vm.CashierModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashierModel(@Nullable com.mm.veldeno.pay.vm.CashierModel CashierModel) {
        this.cashierModel = CashierModel;
        synchronized(this) {
            // Marks only the model bit, so the next pass refreshes the title text but does not
            // reattach the click listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashierModelPayStatus((androidx.lifecycle.MutableLiveData<app.pay.model.TextInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashierModelPayStatus(androidx.lifecycle.MutableLiveData<app.pay.model.TextInfo> CashierModelPayStatus, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            // Setting 0x1 makes the next pass reread dialogData; returning true reports the
            // change, while other field ids leave the flags alone.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cashierModelPayStatusValue = null;
        app.pay.model.TextInfo cashierModelPayStatusJavaLangObjectNull = null;
        com.mm.veldeno.pay.vm.CashierModel cashierModel = this.cashierModel;
        androidx.lifecycle.MutableLiveData<app.pay.model.TextInfo> cashierModelPayStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (cashierModel != null) {
                    cashierModelPayStatus = cashierModel.dialogData;
                }
                // Registering on each pass moves the observer to the current model's LiveData, or
                // passes null when there is no model.
                updateLiveDataRegistration(0, cashierModelPayStatus);


                if (cashierModelPayStatus != null) {
                    cashierModelPayStatusJavaLangObjectNull = cashierModelPayStatus.getValue();
                }


                // Example: a model whose dialogData holds null leaves the string null, so the
                // title is set to null text.
                if (cashierModelPayStatusJavaLangObjectNull != null) {
                    cashierModelPayStatusValue = cashierModelPayStatusJavaLangObjectNull.getValue();
                }
        }
        // Only the initial bit attaches the listener, so it is set once after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cashierModelPayStatusValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashierModel.dialogData
        flag 1 (0x2L): cashierModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Drives the pay_result layout from a PayReslutModel using four dirty bits: 0x1 for the
 * nameLoadState LiveData, 0x2 for the payResult LiveData, 0x4 for the model and 0x8 for the
 * initial pass. setPayReslutModel and the two LiveData callbacks set bits under the object lock
 * and request a rebind. executeBindings snapshots and clears them, re-registers each LiveData as
 * local field 0 or 1, and hands the derived values to PayBindingAdapters. Three
 * PositionClickListeners call back into onItemClick, whose position picks a navigation call on the
 * model.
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

public class PayResultActivityBindingImpl extends PayResultActivityBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views in this table fill bindings indices 8 to 13; indices 0 to 7 come from the layout's
        // own bound views.
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.layout_body, 9);
        sViewsWithIds.put(com.mm.veldeno.R.id.line_pay_reslute_top, 10);
        sViewsWithIds.put(com.mm.veldeno.R.id.layout_payt_status, 11);
        sViewsWithIds.put(com.mm.veldeno.R.id.layout_pay_status_title, 12);
        sViewsWithIds.put(com.mm.veldeno.R.id.recycle_pay_reslut, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBody;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView statusTitle;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    public PayResultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PayResultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, nameLoadState at 0 and payResult at 1; the bindings
        // indices must line up with the constructor's parameter order, e.g. [9] becomes rootView
        // and [7] titleText.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers the layout put on these views.
        this.constraintRoot.setTag(null);
        this.layoutBody = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutBody.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.statusTitle = (android.widget.TextView) bindings[3];
        this.statusTitle.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new app.ui.click.PositionClickListener(this, 2);
        clickListener2 = new app.ui.click.PositionClickListener(this, 3);
        clickListener3 = new app.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.mm.veldeno.pay.vm.PayReslutModel payReslutModel = this.payReslutModel;
        // payReslutModel != null
        boolean payReslutModelJavaLangObjectNull = false;



        payReslutModelJavaLangObjectNull = (payReslutModel) != (null);
        if (payReslutModelJavaLangObjectNull) {




            // Any other position is ignored, as is every click while no model is set.
            switch(position) {
                case 1: {
                    payReslutModel.navigateToOrders();
                    break;
                }
                case 2: {
                    payReslutModel.navigateToCart();
                    break;
                }
                case 3: {
                    payReslutModel.navigateToHome();
                    break;
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces all bits with 0x8, which still triggers both value blocks
                // because 0x8 lies inside the 0xd and 0xe masks.
                dirtyFlags = 0x8L;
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
        // Only id 17, the id notified in setPayReslutModel, is accepted; other ids return false.
        if (17 == variableId) {
            setPayReslutModel((com.mm.veldeno.pay.vm.PayReslutModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayReslutModel(@Nullable com.mm.veldeno.pay.vm.PayReslutModel PayReslutModel) {
        this.payReslutModel = PayReslutModel;
        synchronized(this) {
            // The model bit lies in both 0xd and 0xe, so a new model refreshes every value but
            // leaves the listeners as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 is nameLoadState, 1 is
        // payResult; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePayReslutModelNameLoadState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePayReslutModelPayResult((androidx.lifecycle.MutableLiveData<com.mm.veldeno.pay.bean.PayResultBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayReslutModelNameLoadState(androidx.lifecycle.MutableLiveData<java.lang.Integer> PayReslutModelNameLoadState, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayReslutModelPayResult(androidx.lifecycle.MutableLiveData<com.mm.veldeno.pay.bean.PayResultBean> PayReslutModelPayResult, int fieldId) {
        // Only a whole-object change, field id 0, sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int payReslutModelPayResultStatus = 0;
        java.lang.Integer nameLoadStateJavaLangObjectNull = null;
        java.lang.String payReslutModelPayResultLeftBtnStr = null;
        java.lang.String payReslutModelPayResultLoveMore = null;
        com.mm.veldeno.pay.vm.PayReslutModel payReslutModel = this.payReslutModel;
        com.mm.veldeno.pay.bean.PayResultBean payReslutModelPayResultJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> nameLoadState = null;
        androidx.lifecycle.MutableLiveData<com.mm.veldeno.pay.bean.PayResultBean> payReslutModelPayResult = null;
        java.lang.String payReslutModelPayResultRightBtnStr = null;
        int nameLoadStateUnboxed = 0;

        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xd combines the nameLoadState, model and initial bits; a payResult-only change (0x2)
        // skips this block and the matching view update below, so the old load state stays on the
        // view.
        if ((dirtyFlags & 0xdL) != 0) {



                if (payReslutModel != null) {
                    nameLoadState = payReslutModel.nameLoadState;
                }
                // Re-registering each pass moves the observer to the current model's LiveData, or
                // passes null when no model is set.
                updateLiveDataRegistration(0, nameLoadState);


                if (nameLoadState != null) {
                    nameLoadStateJavaLangObjectNull = nameLoadState.getValue();
                }


                // safeUnbox turns a null Integer into 0, so a missing model or value still yields
                // a valid int.
                nameLoadStateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(nameLoadStateJavaLangObjectNull);
        }
        // 0xe combines the payResult, model and initial bits; for example a nameLoadState-only
        // change (0x1) leaves the status views untouched.
        if ((dirtyFlags & 0xeL) != 0) {



                if (payReslutModel != null) {
                    payReslutModelPayResult = payReslutModel.payResult;
                }
                updateLiveDataRegistration(1, payReslutModelPayResult);


                if (payReslutModelPayResult != null) {
                    payReslutModelPayResultJavaLangObjectNull = payReslutModelPayResult.getValue();
                }


                // With no result bean, the three strings stay null and the status stays 0, and
                // these are still passed to the adapters below.
                if (payReslutModelPayResultJavaLangObjectNull != null) {
                    payReslutModelPayResultRightBtnStr = payReslutModelPayResultJavaLangObjectNull.getRightBtnStr();
                    payReslutModelPayResultLoveMore = payReslutModelPayResultJavaLangObjectNull.getLoveMore();
                    payReslutModelPayResultStatus = payReslutModelPayResultJavaLangObjectNull.getStatus();
                    payReslutModelPayResultLeftBtnStr = payReslutModelPayResultJavaLangObjectNull.getLeftBtnStr();
                }
        }
        // Listeners are attached only on the initial bit, once after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootView.setOnClickListener(clickListener2);
            this.amountText.setOnClickListener(clickListener3);
            this.actionText.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as its value's computation, so it never applies the default
            // 0 from a skipped block.
            app.pay.adapter.PayBindingAdapters.setViewChangeStatus(this.rootView, nameLoadStateUnboxed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The single status int drives the icon, the status title and the tip text, while the
            // three strings go through the key-based setter.
            app.pay.adapter.PayBindingAdapters.setPayStatusImage(this.statusIcon, payReslutModelPayResultStatus);
            app.pay.adapter.PayBindingAdapters.setPayStatusText(this.statusTitle, payReslutModelPayResultStatus);
            app.pay.adapter.PayBindingAdapters.setPayStatusTextByKey(this.titleText, payReslutModelPayResultLoveMore);
            app.pay.adapter.PayBindingAdapters.setPayStatusTextByKey(this.amountText, payReslutModelPayResultLeftBtnStr);
            app.pay.adapter.PayBindingAdapters.setPayStatusTipText(this.statusText, payReslutModelPayResultStatus);
            app.pay.adapter.PayBindingAdapters.setPayStatusTextByKey(this.actionText, payReslutModelPayResultRightBtnStr);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payReslutModel.nameLoadState
        flag 1 (0x2L): payReslutModel.payResult
        flag 2 (0x4L): payReslutModel
        flag 3 (0x8L): null
    flag mapping end*/
}

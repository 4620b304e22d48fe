package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.PositionClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.home.R;
import com.mm.veldeno.pay.vm.PayCarListModel;

/**
 * Binds the pay car list screen. Bit 0 marks a confirmText change, bit 1 a new model, and bit 2
 * the one-time listener setup.
 */
public class PayCarListBindingImpl extends PayCarListActivityBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array that mapBindings fills with the view of this id. The
        // constructor reads the top layout from slot 2 and the list from slot 3.
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(com.mm.veldeno.R.id.recycle_paycarlist, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public PayCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at 0, the title at 1 and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PayCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is model.confirmText, watched
        // through updateLiveDataRegistration in executeBindings().
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.click.PositionClickListener(this, 1);
        // This marks only bit 2 as dirty, replacing the all-ones start value, so the first executeBindings()
        // attaches the click listener and rebinds the text.
        invalidateAll();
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
        // Variable id 18 is the only one this binding takes. Any other id returns false so the
        // caller knows it was not set.
        if (18 == variableId) {
            setPayCarListModel((PayCarListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot is not handled here.
                return onChangeModelLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(MutableLiveData<String> ModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 (the whole value) marks the text dirty. Other field ids
                        // return false and cause no rebind.
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so changes that arrive during the rebind
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> modelConfirmText = null;
        java.lang.String modelConfirmTextGetValue = null;
        com.mm.veldeno.pay.vm.PayCarListModel payCarListModel = mPayCarListModel;

        // The mask 7 covers bits 0, 1 and 2. A new model, a new confirmText value, or the first
        // pass all re-read the text.
        if ((dirtyFlags & 7L) != 0) {


                if (payCarListModel != null) {
                    // read model.confirmText
                    modelConfirmText = payCarListModel.confirmText;
                }
                // This is called even when the model or its LiveData is null, so observation of
                // the previous LiveData is replaced or cleared.
                updateLiveDataRegistration(0, modelConfirmText);


                if (modelConfirmText != null) {
                    // read model.confirmText.getValue()
                    modelConfirmTextGetValue = modelConfirmText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 4L) != 0) {

            // Bit 2 is only set by invalidateAll, so the listener is attached once per full rebind and not on
            // every text change.
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelConfirmTextGetValue);
        }
    }

    @Override
    public void setPayCarListModel(@Nullable PayCarListModel payCarListModel) {
        this.mPayCarListModel = payCarListModel;
        synchronized(this) {
            // Bit 1 alone triggers the text rebind through mask 7, and requestRebind schedules it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.mm.veldeno.pay.vm.PayCarListModel payCarListModel = mPayCarListModel;



        modelJavaLangObjectNull = (payCarListModel) != (null);
        if (modelJavaLangObjectNull) {




            // With no model bound the click does nothing.
            payCarListModel.close();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.confirmText
        flag 1 (0x2L): payCarListModel
        flag 2 (0x4L): null
    flag mapping end*/
}

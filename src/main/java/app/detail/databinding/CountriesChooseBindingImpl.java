/*
 * Keeps the title text of the countries choose screen in step with the shipping title held by the
 * model. Each change is recorded as a bit in mDirtyFlags: 0x1 when the observed shippingTitle
 * LiveData reports a change, 0x2 when a new model is set, and 0x4 when everything is invalidated.
 * Each of these paths asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock, re-registers the LiveData observer and pushes the title string into the text view.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.detail.R;
import com.mm.detail.bean.ShippingTitleBean;
import com.mm.detail.vm.CountriesChooseModel;

import detail.BR;
import app.detail.binding.BindingAdapters;

public class CountriesChooseBindingImpl extends CountriesChooseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_ship_to_back, 2);
        sViewsWithIds.put(R.id.line_ship_to, 3);
        sViewsWithIds.put(R.id.recycle_selected, 4);
        sViewsWithIds.put(R.id.line_ship_selected, 5);
        sViewsWithIds.put(R.id.recycle_shipto, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    public CountriesChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CountriesChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the shippingTitle LiveData uses local field id
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tags left on the bound views; setRootTag then ties this binding to
        // the root view so it can be looked up from it.
        this.rootLayout.setTag(null);
        this.txtShipToTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which is enough because 0x4 alone makes executeBindings
            // refresh the title.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShippingTitle((MutableLiveData<ShippingTitleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShippingTitle(MutableLiveData<ShippingTitleBean> ModelShippingTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true so a rebind is
        // scheduled; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable CountriesChooseModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countriesChooseModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.countriesChooseModel == variableId) {
            setModel((CountriesChooseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelShippingTitleTitleStr = null;
        androidx.lifecycle.LiveData<com.mm.detail.bean.ShippingTitleBean> modelShippingTitle = null;
        com.mm.detail.vm.CountriesChooseModel model = this.mModel;
        com.mm.detail.bean.ShippingTitleBean modelShippingTitleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.shippingTitle
                    modelShippingTitle = model.shippingTitle;
                }
                // Observes the current LiveData under local id 0 and drops the observer on any
                // earlier instance; passing null only removes the old registration.
                updateLiveDataRegistration(0, modelShippingTitle);


                if (modelShippingTitle != null) {
                    // read model.shippingTitle.getValue()
                    modelShippingTitleGetValue = modelShippingTitle.getValue();
                }


                if (modelShippingTitleGetValue != null) {
                    // read model.shippingTitle.getValue().getTitleStr()
                    modelShippingTitleTitleStr = modelShippingTitleGetValue.getTitleStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model, the LiveData or its value is null, null is passed as the title. For
            // example, setModel leaves the flags at 0x2, and 0x2 & 0x7 is nonzero, so this line
            // runs.
            BindingAdapters.setTextByCode(this.txtShipToTitle, modelShippingTitleTitleStr);
        }
    }
}

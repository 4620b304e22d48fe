/*
 * Binds the car fragment layout by locating its views in the hierarchy and tracking pending work
 * in one dirty-flag word guarded by the instance lock. The constructor fills ten view slots,
 * passes nine to the parent, keeps the root, marks everything dirty and asks for a rebind. Setting
 * the model, directly or through setVariable, only stores it, and executeBindings writes nothing
 * to the views; it just clears the flags so hasPendingBindings turns false.
 */
package app.aftersale.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.buycar.databinding.BR;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.buycar.vm.CarModel;

public class FragmentCarBindingImpl extends FragmentCarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so slots run 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_head, 1);
        sViewsWithIds.put(R.id.rl_car_title, 2);
        sViewsWithIds.put(R.id.iv_return_img, 3);
        sViewsWithIds.put(R.id.tv_car_title, 4);
        sViewsWithIds.put(R.id.all_checkbox, 5);
        sViewsWithIds.put(R.id.srl_refresh, 6);
        sViewsWithIds.put(R.id.rv_car, 7);
        sViewsWithIds.put(R.id.confirm_btn_rl, 8);
        sViewsWithIds.put(R.id.confirm_btn, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root sits in slot 0 and is kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the root carried in the layout, so it is not found again as an
        // unbound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * This initializer runs only after the super constructor returns, and the constructor body
     * then overwrites it through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit; setCarModel sets no bit of its own, so
                // only this one is ever raised.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so a caller setting variables by BR id learns this layout
        // lacks that variable; a value of the wrong type fails at the cast.
        if (BR.carModel == variableId) {
            setCarModel((CarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarModel(@Nullable CarModel CarModel) {

        this.mCarModel = CarModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being half-seen.
            mDirtyFlags = 0;
        }
    }
}

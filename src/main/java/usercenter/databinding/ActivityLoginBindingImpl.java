/*
 * Data-binding implementation for the login layout. It maps 20 view slots into the base binding,
 * binds the text view in slot 1 to the current country name of a LanCountryModel, and routes that
 * view's clicks back through onItemClick. setLanCountryModel sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings takes a snapshot of the flags and clears
 * them under the lock, then attaches the click listener when 0x4 is set and refreshes the text
 * when either bit is set. The login view model is only stored and takes no part in binding.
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
import app.ui.click2.PositionClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the country text view, neither of which has an entry
        // here. Slots 2 to 19 come from this table, giving the 20 slots passed to mapBindings.
        sViewsWithIds.put(R.id.include_title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.mobile_phone_rl, 4);
        sViewsWithIds.put(R.id.add_new_address_area_code_layout, 5);
        sViewsWithIds.put(R.id.add_new_address_area_code_tv, 6);
        sViewsWithIds.put(R.id.mobile_phone, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.account_number_view, 9);
        sViewsWithIds.put(R.id.tips_name, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.tips_password, 12);
        sViewsWithIds.put(R.id.forget_password, 13);
        sViewsWithIds.put(R.id.log_in, 14);
        sViewsWithIds.put(R.id.register, 15);
        sViewsWithIds.put(R.id.account_switch, 16);
        sViewsWithIds.put(R.id.or, 17);
        sViewsWithIds.put(R.id.facebook, 18);
        sViewsWithIds.put(R.id.vkontakte, 19);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mboundView1AndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never has a field change to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.mm.usercenter.weight.MEditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is reported back through onItemClick.
        mboundView1AndroidViewViewOnClickListener = new PositionClickListener(this, 1);
        // This call must come after the listener is built, because the rebind it triggers attaches
        // that listener to mboundView1; until then, clicks do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 alone, executeBindings attaches the listener, and since 0x4 & 0x5 is
                // nonzero it also refreshes the country text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is routed to setLoginModel. Ids other than these two return false.
        if (BR.lanCountryModel == variableId) {
            setLanCountryModel((com.mm.usercenter.login.vm.LanCountryModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setLoginModel((com.mm.usercenter.login.vm.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(@Nullable com.mm.usercenter.login.vm.LoginModel LoginModel) {
        // Stored without a dirty bit or rebind, because executeBindings never reads the login
        // model.
        this.mLoginModel = LoginModel;
    }
    @Override
    public void setLanCountryModel(@Nullable com.mm.usercenter.login.vm.LanCountryModel LanCountryModel) {
        this.mLanCountryModel = LanCountryModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read getCurrentCountryName again, and
            // notifyPropertyChanged lets observers of this binding learn that the model changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lanCountryModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock, so a bit set by a setter
            // after this point triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lanCountryModelCurrentCountryName = null;
        com.mm.usercenter.login.vm.LanCountryModel lanCountryModel = mLanCountryModel;

        // Mask 0x5 covers a model change (0x1) and a full rebind (0x4). For flags 0x1, 0x1 & 0x5 =
        // 1, so the text is refreshed but the listener is not attached again; for flags 0x4, both
        // steps run.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves the name null, and null is then passed to setText.
                if (lanCountryModel != null) {
                    lanCountryModelCurrentCountryName = lanCountryModel.getCurrentCountryName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mboundView1AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lanCountryModelCurrentCountryName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.mm.usercenter.login.vm.LanCountryModel lanCountryModel = mLanCountryModel;
        boolean lanCountryModelJavaLangObjectNull = (lanCountryModel) != (null);
        if (lanCountryModelJavaLangObjectNull) {
            lanCountryModel.openCountrySettings();
        }
    }
    // dirty flag; 0x1L: lanCountryModel changed, 0x4L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

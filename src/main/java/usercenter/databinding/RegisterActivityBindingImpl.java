/*
 * Binds the registration layout with one live view: the country text in slot 1, held as
 * sendCodeButton. Its label comes from LanCountryModel.getCurrentCountryName, and its clicks open
 * the country settings. setLanCountryModel sets dirty bit 0x2 and schedules a rebind, while
 * invalidateAll sets 0x4, which also reattaches the click listener. executeBindings snapshots and
 * clears the bits under the object's lock, then updates the view. RegisterModel is accepted and
 * stored, but no view reads it.
 */
package usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.usercenter.config.BR;
import app.ui.click2.PositionClickListener;

import com.mm.common.customview.SuperTextView;
import com.mm.usercenter.R;
import com.mm.usercenter.login.vm.LanCountryModel;
import com.mm.usercenter.login.vm.RegisterModel;
import com.mm.usercenter.weight.MEditText;

/**
 * Concrete binding for the registration layout; it also acts as the click callback target so the
 * country text (slot 1, sendCodeButton) can route clicks to the current LanCountryModel.
 */
public class RegisterActivityBindingImpl extends RegisterActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots in the bindings array; slot 0 is the root and slot 1 is the
        // country text, found by tag rather than id, so neither appears here.
        sViewsWithIds.put(R.id.include_title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.advertising, 4);
        sViewsWithIds.put(R.id.mobile_phone_rl, 5);
        sViewsWithIds.put(R.id.add_new_address_area_code_layout, 6);
        sViewsWithIds.put(R.id.add_new_address_area_code_tv, 7);
        sViewsWithIds.put(R.id.mobile_phone, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.account_number_view, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.tips_name, 12);
        sViewsWithIds.put(R.id.tips_cpde, 13);
        sViewsWithIds.put(R.id.code_id, 14);
        sViewsWithIds.put(R.id.password_again, 15);
        sViewsWithIds.put(R.id.tips_password_again, 16);
        sViewsWithIds.put(R.id.invitation_code, 17);
        sViewsWithIds.put(R.id.mobile_phone_or_sms, 18);
        sViewsWithIds.put(R.id.line_layout, 19);
        sViewsWithIds.put(R.id.select, 20);
        sViewsWithIds.put(R.id.signup_i_agree_with_the_terms, 21);
        sViewsWithIds.put(R.id.agreement, 22);
        sViewsWithIds.put(R.id.id_recycler, 23);
        sViewsWithIds.put(R.id.email_select_layout, 24);
        sViewsWithIds.put(R.id.email_select, 25);
        sViewsWithIds.put(R.id.email_select_text, 26);
        sViewsWithIds.put(R.id.verification_code, 27);
        sViewsWithIds.put(R.id.log_in, 28);
        sViewsWithIds.put(R.id.route_log_in, 29);
    }
    // 0x4: full rebind pending, 0x2: lanCountryModel changed
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public RegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 come from tags and slots 2 to 29 from sViewsWithIds, so the array must
        // hold 30 entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means no LiveData or observable field is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[22]
            , (EditText) bindings[14]
            , (TextView) bindings[1]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[26]
            , (RecyclerView) bindings[23]
            , (View) bindings[2]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[19]
            , (SuperTextView) bindings[28]
            , (EditText) bindings[8]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[5]
            , (EditText) bindings[9]
            , (com.mm.usercenter.weight.MEditText) bindings[11]
            , (com.mm.usercenter.weight.MEditText) bindings[15]
            , (TextView) bindings[29]
            , (ScrollView) bindings[3]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (SuperTextView) bindings[27]
            );
        // The tags were only needed by mapBindings. setRootTag then records this binding on the
        // root so it can be found from that view.
        this.sendCodeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rootTag
        setRootTag(root);
        // The listener is built once, after super has assigned sendCodeButton, with this object as
        // its ItemClickCallback; it is attached only in executeBindings.
        this.clickCallback = new PositionClickListener(this, 1);
        // invalidate after creation finish
        invalidateAll();
    }

    @Nullable
    public final View.OnClickListener clickCallback;


    @Override
	public final void onItemClick(int i, View view) {
        // Reading the field at click time means a click uses whichever model was set last, even
        // before the next rebind; the local copy keeps the check and the call on the same
        // reference.
        final LanCountryModel lanCountryModel = this.lanCountryModel;

        if ((lanCountryModel != null)) { lanCountryModel.openCountrySettings(); }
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
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the only bit that reattaches the click listener; bit 0x2 alone refreshes
            // just the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id that maps to setRegisterModel; any unknown id returns false.
        if (BR.viewModel == variableId) {
            setRegisterModel((RegisterModel) variable);
        }
        else if (BR.lanCountryModel == variableId) {
            setLanCountryModel((LanCountryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterModel(@Nullable RegisterModel registerModel) {
        // No dirty bit and no rebind, because the layout binds nothing to this model.
        this.registerModel = registerModel;
    }
    @Override
    public void setLanCountryModel(@Nullable LanCountryModel lanCountryModel) {
        this.lanCountryModel = lanCountryModel;
        // Bit 0x2 makes the next executeBindings re-read the country name.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lanCountryModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lanCountryModelGetSendCode = null;
        com.mm.usercenter.login.vm.LanCountryModel lanCountryModel = this.lanCountryModel;
        // Mask 0x6 covers both the model bit and the full-rebind bit. After setLanCountryModel,
        // dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the name is re-read and set; 0x2 & 0x4 is
        // 0, so the listener is not attached again.
        long changedFlags = dirtyFlags & 0x6L;
        if (changedFlags != 0 && lanCountryModel != null) {
            lanCountryModelGetSendCode = lanCountryModel.getCurrentCountryName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.sendCodeButton.setOnClickListener(this.clickCallback);
        }
        if (changedFlags != 0) {
            // A null model leaves the string null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, lanCountryModelGetSendCode);
        }
    }
}

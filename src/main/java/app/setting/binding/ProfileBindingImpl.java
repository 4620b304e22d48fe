/*
 * Concrete binding for the profile layout. At construction it walks the inflated tree once, using
 * sViewsWithIds to place each id-bearing view into a 32-slot array whose slot 0 is the root
 * LinearLayout. It then hands slots 1 to 31 to the parent constructor in that constructor's fixed
 * argument order. A dirty-flag word, guarded by synchronized(this), records pending work:
 * invalidateAll raises it and requests a rebind, and executeBindings clears it without writing to
 * any view. setVariable routes the model id to setProfile, and no observable fields are tracked.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.ProfileModel;

import app.setting.BindingIds;

public class ProfileBindingImpl extends ProfileBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.email goes to slot 10; bindings[10] is the fourth view argument below, so
        // that view ends up in the email field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_portrait, 1);
        sViewsWithIds.put(R.id.img_pic, 2);
        sViewsWithIds.put(R.id.modify_the_avatar, 3);
        sViewsWithIds.put(R.id.memberid_tv, 4);
        sViewsWithIds.put(R.id.member_id, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.mobile_phone_tv, 7);
        sViewsWithIds.put(R.id.rl_email, 8);
        sViewsWithIds.put(R.id.account_info, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.your_invitor, 11);
        sViewsWithIds.put(R.id.recommend_email, 12);
        sViewsWithIds.put(R.id.ll_social_accounts, 13);
        sViewsWithIds.put(R.id.tv_social_accounts, 14);
        sViewsWithIds.put(R.id.social_accounts, 15);
        sViewsWithIds.put(R.id.rl_name, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.nickname, 18);
        sViewsWithIds.put(R.id.rl_gender, 19);
        sViewsWithIds.put(R.id.tv_gender, 20);
        sViewsWithIds.put(R.id.gender, 21);
        sViewsWithIds.put(R.id.rl_country, 22);
        sViewsWithIds.put(R.id.tv_country, 23);
        sViewsWithIds.put(R.id.country, 24);
        sViewsWithIds.put(R.id.please_enter_your, 25);
        sViewsWithIds.put(R.id.rl_distributor_id, 26);
        sViewsWithIds.put(R.id.tv_distributor, 27);
        sViewsWithIds.put(R.id.distributor_id, 28);
        sViewsWithIds.put(R.id.rl_sponsor_id, 29);
        sViewsWithIds.put(R.id.tv_sponsor, 30);
        sViewsWithIds.put(R.id.sponsor_id, 31);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 covers slot 0 for the root plus slots 1 to 31 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model field is observed, which matches onFieldChange
        // ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root, which mapBindings fills without any entry in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it. setRootTag then records this
        // binding on the root so the binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request comes only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to the flag consistent with hasPendingBindings and
        // executeBindings, which may be called from another thread.
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2L; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.model is accepted; any other id leaves the model untouched and returns
        // false. A non-null value of another type fails the cast with ClassCastException, while
        // null passes.
        if (BindingIds.model == variableId) {
            setProfile((ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ProfileModel Profile) {
        // Stores the reference without touching mDirtyFlags, so hasPendingBindings does not
        // change.
        this.mProfile = Profile;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that the change needs no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the work here; no view is written from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

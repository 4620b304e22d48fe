/*
 * Connects the invite-friends views to the module's inviteStrings LiveData. Each change is
 * recorded as a bit in mDirtyFlags, and the base class then schedules executeBindings, which
 * copies thirteen strings from the current InviteFriendStrBean into thirteen text views. The
 * constructor locates the views by index from mapBindings, clears their binding tags and calls
 * invalidateAll so the first frame is bound. setInviteFriendsModule and onChangeViewModel set
 * dirty bits under the object's lock, and executeBindings takes and clears them under that same
 * lock, so a change arriving during a rebind is kept for the next pass.
 */
package usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.usercenter.config.BR;

import com.mm.usercenter.R;
import com.mm.usercenter.invitefriends.vm.InviteFriendsModule;

public class InviteFriendsActivityBindingImpl extends InviteFriendsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_invifriend_back, 14);
        sViewsWithIds.put(R.id.img_shipping_back_right, 15);
        sViewsWithIds.put(R.id.tv_invite_code, 16);
        sViewsWithIds.put(R.id.img_share_type_01, 17);
        sViewsWithIds.put(R.id.img_share_type_02, 18);
        sViewsWithIds.put(R.id.img_share_type_03, 19);
        sViewsWithIds.put(R.id.rv_share_pic, 20);
        sViewsWithIds.put(R.id.lin_indicator, 21);
        sViewsWithIds.put(R.id.lin_bottom, 22);
    }
    /**
     * Views held only by this subclass (indexes 0, 1, 4 and 5) are kept here rather than in the
     * base class.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bannerText;

    public InviteFriendsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 23-slot array indexed by the numbers
        // above, which the next constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public InviteFriendsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, local field 0, which executeBindings uses for
        // inviteStrings. Each cast must match the view class at that index in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags were only needed for mapBindings to locate these views; once the views
        // are held in fields, the tags are cleared.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.bannerText = (TextView) bindings[5];
        this.bannerText.setTag(null);
        this.rewardText.setTag(null);
        this.shareDescText.setTag(null);
        this.shareUrlText.setTag(null);
        this.nickNameText.setTag(null);
        this.rewardDescText.setTag(null);
        this.phoneText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.tipsText.setTag(null);
        // rootTag
        setRootTag(root);
        // invalidate after creation finish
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
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the full-rebind bit. executeBindings masks with 0x7, so this alone
            // refreshes every text view, and requestRebind schedules that pass instead of running
            // it here.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the inviteStrings LiveData registered in executeBindings; the
                // unchecked cast relies on that being the only registration in slot 0.
                return onChangeViewModel((androidx.lifecycle.MutableLiveData<com.mm.usercenter.invitefriends.bean.InviteFriendStrBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.lifecycle.MutableLiveData<com.mm.usercenter.invitefriends.bean.InviteFriendStrBean> ViewModel, int fieldId) {
        // LiveData changes arrive with BR._all, which sets bit 0x1; returning true tells the base
        // class a rebind is needed, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller can tell this layout does not declare
        // it.
        if (BR.inviteFriendsModule == variableId) {
            setInviteFriendsModule((InviteFriendsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteFriendsModule(@Nullable InviteFriendsModule inviteFriendsModule) {
        // Storing the module before setting bit 0x2 means the next executeBindings reads the new
        // module. notifyPropertyChanged tells callbacks on this binding, and requestRebind
        // schedules the refresh.
        this.inviteFriendsModule = inviteFriendsModule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inviteFriendsModule);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets setters on other threads add bits
            // that survive to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callInviteStringsGetInvitationAfter = null;
        java.lang.String callInviteStringsGetOutAPPCommentLawyerNFo = null;
        java.lang.String callInviteStringsGetOutCompanyFacebookFo = null;
        java.lang.String callInviteStringsGetTTier = null;
        java.lang.String callInviteStringsGetITerCount = null;
        java.lang.String callInviteStringsGetUnuserNo = null;
        com.mm.usercenter.invitefriends.vm.InviteFriendsModule inviteFriendsModule = this.inviteFriendsModule;
        java.lang.String callInviteStringsGetPhoneCopyRecodeSAN = null;
        java.lang.String callInviteStringsGetCompanyFacebookFo = null;
        java.lang.String callInviteStringsGetAPPCommentInLAWColser = null;
        java.lang.String callInviteStrings = null;
        java.lang.String callInviteStringsGetComInviteCodeAppListUsErr = null;
        java.lang.String callInviteStringsGetUserTotalSETTINGSA = null;
        java.lang.String callInviteStringsGetModeThree = null;
        androidx.lifecycle.LiveData inviteStrings = null;
        com.mm.usercenter.invitefriends.bean.InviteFriendStrBean callInviteStrings1 = null;
        // Any of the three bits triggers a full re-read. For example, after setInviteFriendsModule
        // alone dirtyFlags is 0x2, and 0x2 & 0x7 is 0x2, so the module is read again.
        long changedFlags = dirtyFlags & 0x7L;
        if (changedFlags != 0)
        {

            if ((inviteFriendsModule) != (null))
            {

                inviteStrings = inviteFriendsModule.inviteStrings;
            }

            // Registering in slot 0 replaces any earlier LiveData, so switching modules stops
            // updates from the old one, and passing null removes the registration. The library
            // observes the LiveData only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, inviteStrings);


            if (inviteStrings != null) {
                // The value is read now rather than cached, so each rebind shows what the LiveData
                // holds at that moment. A null module, LiveData or value leaves every string null.
                callInviteStrings1 = (com.mm.usercenter.invitefriends.bean.InviteFriendStrBean) inviteStrings.getValue();
            }

            if ((callInviteStrings1) != (null))
            {

                callInviteStringsGetInvitationAfter = callInviteStrings1.getInvitationAfter();
                callInviteStringsGetOutAPPCommentLawyerNFo = callInviteStrings1.getTipTwo();
                callInviteStringsGetOutCompanyFacebookFo = callInviteStrings1.getModeTwo();
                callInviteStringsGetTTier = callInviteStrings1.getInvitationTitle();
                callInviteStringsGetITerCount = callInviteStrings1.getInvitationMethod();
                callInviteStringsGetUnuserNo = callInviteStrings1.getInvitationCode();
                callInviteStringsGetPhoneCopyRecodeSAN = callInviteStrings1.getTipThree();
                callInviteStringsGetCompanyFacebookFo = callInviteStrings1.getInvitationCopy();
                callInviteStringsGetAPPCommentInLAWColser = callInviteStrings1.getInvitationShareLeft();
                callInviteStrings = callInviteStrings1.getInvitationShareRight();
                callInviteStringsGetComInviteCodeAppListUsErr = callInviteStrings1.getTipOne();
                callInviteStringsGetUserTotalSETTINGSA = callInviteStrings1.getModeOne();
                callInviteStringsGetModeThree = callInviteStrings1.getModeThree();
            }

        }
        // Null strings pass through TextViewBindingAdapter.setText, which clears a view's text and
        // skips the call when the text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, callInviteStringsGetTTier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, callInviteStringsGetITerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, callInviteStringsGetInvitationAfter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, callInviteStringsGetCompanyFacebookFo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareDescText, callInviteStringsGetAPPCommentInLAWColser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUrlText, callInviteStrings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, callInviteStringsGetUnuserNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardDescText, callInviteStringsGetUserTotalSETTINGSA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, callInviteStringsGetComInviteCodeAppListUsErr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, callInviteStringsGetOutCompanyFacebookFo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, callInviteStringsGetOutAPPCommentLawyerNFo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, callInviteStringsGetModeThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, callInviteStringsGetPhoneCopyRecodeSAN);
        }
    }
    // 0x4: full rebind pending, 0x2: module changed, 0x1: inviteStrings changed
    public long mDirtyFlags = 0xffffffffffffffffL;
}

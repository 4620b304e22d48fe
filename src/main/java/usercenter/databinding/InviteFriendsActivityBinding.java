/*
 * Declares the typed handle to the invite-friends screen's views and its one bindable variable, an
 * InviteFriendsModule. The constructor receives every view already located by a subclass and
 * stores it in a final field. The subclass also implements setInviteFriendsModule, since only it
 * knows which views depend on the module. The static inflate overloads create the layout and its
 * binding in one step, and bind wraps a view tree already inflated from the same layout. Both
 * routes go through ViewDataBinding, which picks the concrete subclass for the layout.
 */
package usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.usercenter.R;
import com.mm.usercenter.invitefriends.vm.InviteFriendsModule;

public abstract class InviteFriendsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareIconOne;
    @NonNull
    public final ImageView shareIconTwo;
    @NonNull
    public final ImageView shareIconThree;
    @NonNull
    public final ImageView shareIconFour;
    @NonNull
    public final ImageView shippingBackIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final RecyclerView sharePicList;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final TextView shareDescText;
    @NonNull
    public final TextView shareUrlText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView rewardDescText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipsText;
    /**
     * Holds the last value passed to setInviteFriendsModule and may be null; the subclass reads it
     * on each rebind to fill the text views.
     */
    @Bindable
    public InviteFriendsModule inviteFriendsModule;

    /**
     * Takes each view in the fixed order the subclass supplies, and _localFieldCount tells the
     * base class how many observable sources it may register, one slot each. Swapping two
     * arguments of the same type compiles but points a field at the wrong view.
     */
    public InviteFriendsActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView shareIconOne, ImageView shareIconTwo,
        ImageView shareIconThree, ImageView shareIconFour, ImageView shippingBackIcon,
        LinearLayout bottomLayout, LinearLayout indicatorLayout, RecyclerView sharePicList,
        TextView rewardText, TextView inviteCodeText, TextView shareDescText,
        TextView shareUrlText, TextView nickNameText, TextView rewardDescText, TextView phoneText,
        TextView timeText, TextView statusText, TextView countText, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIconOne = shareIconOne;
        this.shareIconTwo = shareIconTwo;
        this.shareIconThree = shareIconThree;
        this.shareIconFour = shareIconFour;
        this.shippingBackIcon = shippingBackIcon;
        this.bottomLayout = bottomLayout;
        this.indicatorLayout = indicatorLayout;
        this.sharePicList = sharePicList;
        this.rewardText = rewardText;
        this.inviteCodeText = inviteCodeText;
        this.shareDescText = shareDescText;
        this.shareUrlText = shareUrlText;
        this.nickNameText = nickNameText;
        this.rewardDescText = rewardDescText;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.tipsText = tipsText;
    }

    /**
     * Implementations store the module, mark it dirty and schedule a rebind so the text views
     * follow it.
     */
    public abstract void setInviteFriendsModule(@Nullable InviteFriendsModule inviteFriendsModule);

    @Nullable
    public InviteFriendsModule getInviteFriendsModule() {
        return inviteFriendsModule;
    }

    @NonNull
    public static InviteFriendsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is unattached and the
        // caller must add it, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteFriendsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent at once; otherwise the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InviteFriendsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_invite_friends, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InviteFriendsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_invite_friends, null, false, component);
    }

    /**
     * Expects the root view of an already inflated user_activity_invite_friends layout; the cast
     * assumes the returned binding belongs to that layout.
     */
    public static InviteFriendsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteFriendsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (InviteFriendsActivityBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_invite_friends);
    }
}

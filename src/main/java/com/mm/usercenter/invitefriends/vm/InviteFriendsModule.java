/*
 * Exposes invite-friends screen data through two LiveData fields. loadInviteCode requests a share
 * image through DrawAwardsApi with type "3" and publishes the returned value. loadStrings builds
 * one bean of localized labels and publishes it at once. The two loads are independent, so
 * observers may receive them in either order.
 */
package com.mm.usercenter.invitefriends.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.invitefriends.bean.InviteFriendStrBean;

import app.api.DrawAwardsApi;

import java.util.HashMap;
import java.util.Map;

public class InviteFriendsModule extends BaseViewModel {

    /**
     * Holds the single label bean produced by loadStrings and stays null until that method has
     * run.
     */
    public MutableLiveData<InviteFriendStrBean> inviteStrings = new MutableLiveData<>();
    /**
     * Receives data.getShareImg() from the share-image request; no separate code lookup feeds it.
     */
    public MutableLiveData<String> inviteCode = new MutableLiveData<>();

    public void loadInviteCode() {
        Map<String, Object> p = new HashMap<>();
        p.put("type", "3");
        DrawAwardsApi.getInstance().getShareImage(p, (call, code, message, data) -> {
            // Only a zero code with non-null data updates the value. Any other response leaves the
            // previous value untouched and publishes no error.
            if (code == 0 && data != null) {
                inviteCode.setValue(data.getShareImg());
            }
        });
    }

    public void  loadStrings()
    {
        // A new bean is built on every call, so observers get a fresh instance each time rather
        // than a mutated one.
        InviteFriendStrBean bean=new InviteFriendStrBean() ;
        bean.setInvitationTitle(CommonUtil.INSTANCE.getStringOfCustom("userCenter_invite_friends_to_be"));
        bean.setInvitationCode(CommonUtil.INSTANCE.getStringOfCustom("userCenter_invitation_code"));
        bean.setInvitationCopy(CommonUtil.INSTANCE.getStringOfCustom("userCenter_copy"));
        bean.setInvitationMethod(CommonUtil.INSTANCE.getStringOfCustom("userCenter_invitation_method"));
        bean.setInvitationAfter(CommonUtil.INSTANCE.getStringOfCustom("userCenter_after_inviting_friends"));
        bean.setModeOne(CommonUtil.INSTANCE.getStringOfCustom("userCenter_mode_1"));
        bean.setTipOne(CommonUtil.INSTANCE.getStringOfCustom("userCenter_copy_the_invitation_code"));
        bean.setModeTwo(CommonUtil.INSTANCE.getStringOfCustom("userCenter_mode_2"));
        bean.setTipTwo(CommonUtil.INSTANCE.getStringOfCustom("userCenter_forward_the_invitation_poster"));
        bean.setModeThree(CommonUtil.INSTANCE.getStringOfCustom("userCenter_mode_3"));
        bean.setTipThree(CommonUtil.INSTANCE.getStringOfCustom("userCenter_copy_the_invitation_link"));

        bean.setInvitationShareLeft(CommonUtil.INSTANCE.getStringOfCustom("userCenter_invitation_link"));
        bean.setInvitationShareRight(CommonUtil.INSTANCE.getStringOfCustom("userCenter_sharing_posters"));
        // setValue is LiveData's main-thread setter, so loadStrings must be called from the main
        // thread.
        inviteStrings.setValue(bean);
    }
}

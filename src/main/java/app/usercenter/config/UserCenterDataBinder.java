/*
 * Maps the user-center module's data-binding layouts to their binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected "layout/<name>_0" string
 * before the matching binding is built. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids
 * into names. collectDependencies lists the other mappers that cover layouts outside this module.
 */
package app.usercenter.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.usercenter.R;

import usercenter.databinding.ActivityForgetPasswordBindingImpl;
import usercenter.databinding.ActivityLoginBindingImpl;
import usercenter.databinding.RegisterActivityBindingImpl;
import usercenter.databinding.SuccessActivityBindingImpl;
import usercenter.databinding.InviteFriendsActivityBindingImpl;
import usercenter.databinding.CouponActivityBindingImpl;
import usercenter.databinding.CouponFragmentBindingImpl;
import usercenter.databinding.MembershipFragmentBindingImpl;
import usercenter.databinding.CouponItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserCenterDataBinder extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITY_FORGET_THE_PASSWORD = 1;

  public static final int LAYOUT_ACTIVITY_LOGIN = 2;

  public static final int LAYOUT_ACTIVITY_REGISTER = 3;

  public static final int LAYOUT_ACTIVITY_SUCCESS = 4;

  public static final int LAYOUT_USER_ACTIVITY_INVITE_FRIENDS = 5;

  public static final int LAYOUT_USERCENTER_ACTIVITY_COUPON = 6;

  public static final int LAYOUT_USERCENTER_FRAGMENT_COUPON = 7;

  public static final int LAYOUT_USERCENTER_FRAGMENT_MEMBERSHIP = 8;

  public static final int LAYOUT_USERCENTER_RECYCLE_ITEM_MEMBERSHIP = 9;

  /**
   * Maps layout resource id to internal number; the initial capacity of 9 matches the nine entries
   * put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_the_password, LAYOUT_ACTIVITY_FORGET_THE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITY_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITY_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_invite_friends, LAYOUT_USER_ACTIVITY_INVITE_FRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usercenter_activity_coupon, LAYOUT_USERCENTER_ACTIVITY_COUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usercenter_fragment_coupon, LAYOUT_USERCENTER_FRAGMENT_COUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usercenter_fragment_membership, LAYOUT_USERCENTER_FRAGMENT_MEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usercenter_recycle_item_membership, LAYOUT_USERCENTER_RECYCLE_ITEM_MEMBERSHIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 2 and goes to the login case. A layout id not in
    // the table gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag identifies which layout variant was inflated, so binding can't proceed
      // without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_FORGET_THE_PASSWORD: {
          // Only the exact tag for this layout is accepted; any other tag, even one belonging to
          // another layout here, throws instead of falling through.
          if("layout/activity_forget_the_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_the_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new RegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SUCCESS: {
          if("layout/activity_success_0".equals(tag)) {
            return new SuccessActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_INVITE_FRIENDS: {
          if("layout/user_activity_invite_friends_0".equals(tag)) {
            return new InviteFriendsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTER_ACTIVITY_COUPON: {
          if("layout/usercenter_activity_coupon_0".equals(tag)) {
            return new CouponActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTER_FRAGMENT_COUPON: {
          if("layout/usercenter_fragment_coupon_0".equals(tag)) {
            return new CouponFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTER_FRAGMENT_MEMBERSHIP: {
          if("layout/usercenter_fragment_membership_0".equals(tag)) {
            return new MembershipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_fragment_membership is invalid. Received: " + tag);
        }
        // The membership recycler-item layout is bound with CouponItemBinding.
        case  LAYOUT_USERCENTER_RECYCLE_ITEM_MEMBERSHIP: {
          if("layout/usercenter_recycle_item_membership_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_recycle_item_membership is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Array form for layouts with several root views; a null or empty array gives null.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed for the multi-root form, so a known layout with a tag still ends in
      // null; only the missing-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each added mapper resolves layouts from another library or module; the list size is sized
    // for the three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  /**
   * Maps binding variable ids to names. Id 0 is the catch-all "_all", and the rest are numbered in
   * ascending character-code order, which is why "couponStr" comes before "coupondatas".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "couponFragment");
      sKeys.put(3, "couponModel");
      sKeys.put(4, "couponStr");
      sKeys.put(5, "coupondatas");
      sKeys.put(6, "inviteFriends");
      sKeys.put(7, "menbershipModel");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Maps tag string to layout resource id. Each key is the same string that getDataBinder checks
   * for that layout, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_forget_the_password_0", R.layout.activity_forget_the_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/user_activity_invite_friends_0", R.layout.user_activity_invite_friends);
      sKeys.put("layout/usercenter_activity_coupon_0", R.layout.usercenter_activity_coupon);
      sKeys.put("layout/usercenter_fragment_coupon_0", R.layout.usercenter_fragment_coupon);
      sKeys.put("layout/usercenter_fragment_membership_0", R.layout.usercenter_fragment_membership);
      sKeys.put("layout/usercenter_recycle_item_membership_0", R.layout.usercenter_recycle_item_membership);
    }
  }
}

package app.usercenter.config;

/**
 * Binding variable ids of the user-centre module, numbered as the data-binding compiler does (_all first, then
 * the names in order); the *BindingImpl classes and the screens' ParamBuilder keys use them.
 */
public class BR {
  /**
   * 0 stands for "all variables" in change notifications. Ids follow alphabetical name order, so
   * adding a name shifts every later id, and the binding classes must use the same numbers.
   */
  public static final int _all = 0;
  public static final int couponFragmentModel = 1;
  public static final int dataBean = 2;
  public static final int inviteFriendsModule = 3;
  public static final int lanCountryModel = 4;
  public static final int membershipModel = 5;
  public static final int newCouponModel = 6;
  public static final int shareInfo = 7;
  public static final int viewModel = 8;
}

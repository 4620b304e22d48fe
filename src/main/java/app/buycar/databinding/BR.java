package app.buycar.databinding;

/**
 * Binding variable ids of the buycar module, as the *BindingImpl classes of app.aftersale.binding name them.
 */
public class BR {
  /**
   * _all stands for every variable at once. The ids must match those the BindingImpl classes use.
   */
  public static final int _all = 0;
  public static final int carModel = 1;
  public static final int invoiceDetails = 2;
  public static final int model = 3;
  public static final int viewModel = 4;
}

package detail;

/**
 * Binding variable ids of the detail module, as the data-binding compiler numbers them (the ids its *BindingImpl
 * classes use and DetailDataBinderMapper.BindingVariableNames names).
 */
public class BR {
  /**
   * _all (0) stands for every variable. The others number alphabetically from 1, and each must
   * equal the id the binding classes use.
   */
  public static final int _all = 0;
  public static final int attribute = 1;
  public static final int countriesChooseModel = 2;
  public static final int goodsDetailModel = 3;
  public static final int goodsPhotoModel = 4;
  public static final int model = 5;
  public static final int saleCountry = 6;
  public static final int serviceBean = 7;
  public static final int shippingAddress = 8;
  public static final int skuListBean = 9;
}

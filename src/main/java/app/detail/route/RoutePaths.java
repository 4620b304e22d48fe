/*
 * Route path strings for the detail screens; each is built from one shared root prefix and a
 * screen name.
 */
package app.detail.route;

public class RoutePaths {

  /**
   * Changing this prefix changes every path below, which are built from it when the class is
   * initialised.
   */
  public final static String ROOT_PATH = "/DetailPath";
  public final static String GOODS_DETAIL_PATH = ROOT_PATH + "/GoodsDetailActivity";//商品详情页面
  public final static String SHIPPING_METHOD_PATH = ROOT_PATH + "/ShippingMethodActivity";//配送地址
  public final static String SHIP_TO_PATH = ROOT_PATH + "/ShipToActivity";//ship to 页面
  public final static String GOODS_PHOTO_PATH = ROOT_PATH + "/GoodsPhoto";
  public final static String PREVIEW_MAGIC_CAMERA_PATH = ROOT_PATH + "/PreviewMagicCamereActivity";


}

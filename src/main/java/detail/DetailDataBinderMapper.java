/*
 * Maps the detail module's eight data-binding layouts to their binding classes. LAYOUT_ID_MAP
 * turns an R.layout id into a local constant from 1 to 8, and getDataBinder uses that constant to
 * check the root view's tag and build the matching BindingImpl. getLayoutId works the other way,
 * from tag to layout id, through LayoutTagLookup. convertBrIdToString names binding variables by
 * id, and collectDependencies lists the library and app mappers the data binding runtime consults
 * alongside this one.
 */
package detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.AppDataBinderMapper;
import app.detail.databinding.AttributeSelectBindingImpl;
import app.detail.databinding.CountriesChooseBindingImpl;
import app.detail.databinding.GoodsDetailBindingImpl;
import app.detail.databinding.GoodsPhotoBindingImpl;
import app.detail.databinding.GoodsServiceBindingImpl;
import app.detail.databinding.ShipToItemBindingImpl;
import app.detail.databinding.ShippingAddressItemBindingImpl;
import app.detail.databinding.ShippingMethodBindingImpl;

import com.mm.detail.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailDataBinderMapper extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of this module's.
     */
    public static final int LAYOUT_COUNTRIES_CHOOSE = 1;
    public static final int LAYOUT_GOODS_DETAIL = 2;
    public static final int LAYOUT_GOODS_PHOTO = 3;
    public static final int LAYOUT_SHIPPING_METHOD = 4;
    public static final int LAYOUT_DIALOG_GOODS_ATTRIBUTE_SELECT = 5;
    public static final int LAYOUT_DIALOG_GOODS_SERVICE = 6;
    public static final int LAYOUT_RECYCLE_ITEM_SHIP_ADDRESS = 7;
    public static final int LAYOUT_RECYCLE_ITEM_SHIP_TO = 8;

    /**
     * Sized for the eight layouts; every entry needs a matching case in getDataBinder and a tag in
     * LayoutTagLookup.
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(8);

    static {
        LAYOUT_ID_MAP.put(R.layout.detail_activity_countries_choose, LAYOUT_COUNTRIES_CHOOSE);
        LAYOUT_ID_MAP.put(R.layout.detail_activity_goods_detail, LAYOUT_GOODS_DETAIL);
        LAYOUT_ID_MAP.put(R.layout.detail_activity_goods_photo, LAYOUT_GOODS_PHOTO);
        LAYOUT_ID_MAP.put(R.layout.detail_activity_shipping_method, LAYOUT_SHIPPING_METHOD);
        LAYOUT_ID_MAP.put(R.layout.detail_dialog_goods_attribute_select, LAYOUT_DIALOG_GOODS_ATTRIBUTE_SELECT);
        LAYOUT_ID_MAP.put(R.layout.detail_dialog_goods_service, LAYOUT_DIALOG_GOODS_SERVICE);
        LAYOUT_ID_MAP.put(R.layout.detail_recycle_item_ship_address, LAYOUT_RECYCLE_ITEM_SHIP_ADDRESS);
        LAYOUT_ID_MAP.put(R.layout.detail_recycle_item_ship_to, LAYOUT_RECYCLE_ITEM_SHIP_TO);
    }

    /**
     * Each call returns new instances of the base adapters mapper, the chad library mapper and
     * AppDataBinderMapper; the initial capacity of 3 matches them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids map to 0, skip the block and return null, leaving them to other
        // mappers.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The root's tag is what selects the binding, so a root without a tag throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.detail_activity_goods_photo maps to 3, the tag must equal
            // "layout/detail_activity_goods_photo_0", and a GoodsPhotoBindingImpl is returned; any
            // other tag, even one with another suffix, throws IllegalArgumentException naming the
            // layout.
            switch (localizedLayoutId) {
                case LAYOUT_COUNTRIES_CHOOSE: {
                    if ("layout/detail_activity_countries_choose_0".equals(tag)) {
                        return new CountriesChooseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_activity_countries_choose is invalid. Received: " + tag);
                }
                case LAYOUT_GOODS_DETAIL: {
                    if ("layout/detail_activity_goods_detail_0".equals(tag)) {
                        return new GoodsDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_activity_goods_detail is invalid. Received: " + tag);
                }
                case LAYOUT_GOODS_PHOTO: {
                    if ("layout/detail_activity_goods_photo_0".equals(tag)) {
                        return new GoodsPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_activity_goods_photo is invalid. Received: " + tag);
                }
                case LAYOUT_SHIPPING_METHOD: {
                    if ("layout/detail_activity_shipping_method_0".equals(tag)) {
                        return new ShippingMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_activity_shipping_method is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOG_GOODS_ATTRIBUTE_SELECT: {
                    if ("layout/detail_dialog_goods_attribute_select_0".equals(tag)) {
                        return new AttributeSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_dialog_goods_attribute_select is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOG_GOODS_SERVICE: {
                    if ("layout/detail_dialog_goods_service_0".equals(tag)) {
                        return new GoodsServiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_dialog_goods_service is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLE_ITEM_SHIP_ADDRESS: {
                    if ("layout/detail_recycle_item_ship_address_0".equals(tag)) {
                        return new ShippingAddressItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_recycle_item_ship_address is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLE_ITEM_SHIP_TO: {
                    if ("layout/detail_recycle_item_ship_to_0".equals(tag)) {
                        return new ShipToItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_recycle_item_ship_to is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids not in LAYOUT_ID_MAP, since every known case returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root variant: a null or empty array gives null; for this module's layouts the
        // first view must still carry a tag, but no binding is built here, so every path that does
        // not throw returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from LayoutTagLookup both give 0, so callers get the same
        // answer for either.
        if (tag == null) {
            return 0;
        }
        // A missing key yields null from the map, which becomes 0 instead of being unboxed.
        Integer tmpVal = LayoutTagLookup.LAYOUT_IDS_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for unknown ids: 3 gives "goodsDetailModel", while 10 gives
        // null.
        return BindingVariableNames.VARIABLE_NAMES.get(localId);
    }

    /**
     * Ids 0 to 9 follow alphabetical name order, with "_all" at 0.
     */
    public static class BindingVariableNames {
        public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(10);
        static {
            VARIABLE_NAMES.put(0, "_all");
            VARIABLE_NAMES.put(1, "attribute");
            VARIABLE_NAMES.put(2, "countriesChooseModel");
            VARIABLE_NAMES.put(3, "goodsDetailModel");
            VARIABLE_NAMES.put(4, "goodsPhotoModel");
            VARIABLE_NAMES.put(5, "model");
            VARIABLE_NAMES.put(6, "saleCountry");
            VARIABLE_NAMES.put(7, "serviceBean");
            VARIABLE_NAMES.put(8, "shippingAddress");
            VARIABLE_NAMES.put(9, "skuListBean");
        }
    }

    /**
     * Keys are exactly the tags getDataBinder compares against; adding a layout means updating the
     * constants, LAYOUT_ID_MAP, the switch and this map together.
     */
    public static class LayoutTagLookup {
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(8);
        static {
            LAYOUT_IDS_BY_TAG.put("layout/detail_activity_countries_choose_0", R.layout.detail_activity_countries_choose);
            LAYOUT_IDS_BY_TAG.put("layout/detail_activity_goods_detail_0", R.layout.detail_activity_goods_detail);
            LAYOUT_IDS_BY_TAG.put("layout/detail_activity_goods_photo_0", R.layout.detail_activity_goods_photo);
            LAYOUT_IDS_BY_TAG.put("layout/detail_activity_shipping_method_0", R.layout.detail_activity_shipping_method);
            LAYOUT_IDS_BY_TAG.put("layout/detail_dialog_goods_attribute_select_0", R.layout.detail_dialog_goods_attribute_select);
            LAYOUT_IDS_BY_TAG.put("layout/detail_dialog_goods_service_0", R.layout.detail_dialog_goods_service);
            LAYOUT_IDS_BY_TAG.put("layout/detail_recycle_item_ship_address_0", R.layout.detail_recycle_item_ship_address);
            LAYOUT_IDS_BY_TAG.put("layout/detail_recycle_item_ship_to_0", R.layout.detail_recycle_item_ship_to);
        }
    }
}

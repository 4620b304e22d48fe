/*
 * Shows a bottom-sheet dialog where the user picks one value per product attribute and a quantity,
 * matches that choice to one SKU of the product, and then adds it to the cart, opens order
 * confirmation, or opens login. bindData flattens the product data into attributeList as title
 * rows (item type 0), value-group rows (type 1) and one quantity row (type 2), and preselects the
 * values of the current SKU. A value tap runs selectAttributeValue, then changeByRelation to flag
 * values no SKU can match, then notifySelectionChanged and selectSkuFromString, which update
 * skuId, the stock figure and the single bottom button. Value state is a string flag: "0"
 * unselected, "1" selected, "2" unavailable. showWithClickType only acts once bindData has built
 * the bottom button.
 */
package detail.goodsservice;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.AttributeBaseBean;
import com.mm.detail.bean.GoodsAttributeBean;
import com.mm.detail.bean.GoodsBaseInfo;
import com.mm.detail.bean.GoodsBottomBtnBean;
import com.mm.detail.bean.GoodsBtnDataBean;
import com.mm.detail.bean.GoodsNumberBean;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import app.image.ImageLoaderProxy;
import app.network.ResultListener;
import app.detail.binding.GoodsAttributeAdapter;
import app.detail.binding.GoodsBottomBtnAdapter;
import app.detail.databinding.AttributeSelectBinding;
import app.detail.callback.StringEventListener;
import goods.api.GoodsClient;
import com.alibaba.android.arouter.launcher.ARouter;

import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 类描述：商品属性选择Dialog类
 */
public class AttributeSelectDialog implements View.OnClickListener{
    /**
     * Inflated in initDialog. bindData binds the product and current SKU to it, and
     * selectSkuFromString rebinds it whenever a different SKU is matched.
     */
    public AttributeSelectBinding binding;
    //弹框实例
    public Dialog dialog;
    //关闭按钮
    public ImageView closeButton;
    //商品图片
    public ImageView productImage;
    //商品属性类型
    public List<GoodsAttributeBean> attributeList = new ArrayList<>();
    //商品属性集合
    public RecyclerView attributeRecycler;
    //商品属性适配器
    public GoodsAttributeAdapter attributeAdapter;
    //商品属性底部按钮类型
    public List<GoodsBottomBtnBean> bottomBtnList = new ArrayList<>();
    //商品属性底部按钮
    public RecyclerView bottomRecycler;
    //适配器
    public GoodsBottomBtnAdapter bottomAdapter;
    //监听信息
    public StringEventListener listener;
    //所有skuList
    public List<GoodsBaseInfo.SkuListBean> skuList = new ArrayList<>();
    //当前skuId
    public String skuId = "";

    /**
     * 构造函数
     * @param context 上下文
     * @param listener 监听
     */
    public AttributeSelectDialog(@NonNull Context context, StringEventListener listener){
        // The listener is only used later, from notifySelectionChanged. The constructor builds the
        // view and both adapters, but the lists stay empty until bindData is called.
        this.listener = listener;
        initDialog(context);
    }

    /**
     *弹框初始化
     * @param context 上下文
     */
    private void initDialog(Context context){
        //UI初始化
        dialog = new Dialog(context, R.style.goods_dialog_attribute_select);
        // The view is inflated without a parent, so its size comes from the window layout set at
        // the end of this method.
        View inflate = View.inflate(context, R.layout.detail_dialog_goods_attribute_select, null);
        dialog.setContentView(inflate);
        //dataBinding初始化
        binding = DataBindingUtil.bind(inflate);
        //关闭按钮设置
        closeButton = inflate.findViewById(R.id.img_close_attribute_select);
        // Taps on the close icon are routed to onClick, which only checks for this id.
        closeButton.setOnClickListener(this);
        //商品图片
        productImage = inflate.findViewById(R.id.img_attribute_product_icon);
        //商品属性集合初始化
        attributeRecycler = inflate.findViewById(R.id.recycle_attribute_select);
        //商品底部按钮初始化
        bottomRecycler = inflate.findViewById(R.id.recycle_attribute_bottom);
        TextView txtAttibuteTip = inflate.findViewById(R.id.txt_attibute_tip);
        TextView txtYourPriceStatic = inflate.findViewById(R.id.txt_your_price_static);
        // Label texts come from CommonUtil's key lookup and are not read from Android string
        // resources.
        txtYourPriceStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021")+":");
        txtAttibuteTip.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_select_specifications_and_properties"));
        //数据初始化
        initAttributeList(context);
        initBottomButtons(context);
        //弹框属性设置
        Window window = dialog.getWindow();
        // Gravity BOTTOM, full width and a fixed height make the dialog sit as a sheet at the
        // bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        // The sheet is sized to 83% of the height reported by ScreenUtils.getScreenHeight(), e.g. 2000 px gives 1660 px.
        double v = ScreenUtils.getScreenHeight() * 0.83;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,(int) v);
        // Both a touch outside and the back key close the dialog without any extra callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * 底部按钮列表初始化
     * @param context 上下文
     */
    private void initBottomButtons(Context context){
        // The adapter keeps bottomBtnList itself. bindData and selectSkuFromString change entries
        // in that list and then call setList to refresh the view.
        bottomAdapter = new GoodsBottomBtnAdapter(bottomBtnList);
        bottomRecycler.setLayoutManager(new LinearLayoutManager(context));
        bottomRecycler.setAdapter(bottomAdapter);
        // Only taps on these child views reach the listener below. Taps elsewhere on the button
        // row do nothing.
        bottomAdapter.addChildClickViewIds(R.id.txt_goods_add_buy_now, R.id.txt_goods_sign_normal, R.id.txt_goods_add_shop_car, R.id.txt_goods_add_buy_now);
        // Dispatches on the tapped view id. Each purchase path first needs a login token, and a
        // logged-out user is sent to the login route and the dialog closes. Buy-now and
        // add-to-cart then need every attribute to have a selected value, checked by
        // isAllAttributesSelected.
        bottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsBottomBtnBean bottomBtnBean = (GoodsBottomBtnBean) adapter.getItem(position);
            if(bottomBtnBean.getGoodsBottomBtn() instanceof GoodsBtnDataBean){
                GoodsBtnDataBean bottomButtonData = (GoodsBtnDataBean) bottomBtnBean.getGoodsBottomBtn();
                int adapterType = bottomButtonData.getType();
                int clickType = bottomButtonData.getClickType();
                int productStatus = bottomButtonData.getProductStatus();
                int orderWaitFlag = bottomButtonData.getShopcartFlag();
                long realInventory = bottomButtonData.getInventory();
                int id = view.getId();
                // Buy now opens order confirmation with buyNow=1, the current quantity cast to int
                // and the current skuId. If a value is still missing, the dialog stays open and
                // shows the goods_00017 toast.
                if (id == R.id.txt_goods_add_buy_now) {        //buyNow立即购买
                    //跳转界面
                    if (isLoggedIn()) {
                        if (isAllAttributesSelected()) {
                            ARouter.getInstance().build("/buycar/ConfirmOrderActivity")
                                    .withInt("buyNow", 1)
                                    .withInt("quantity", (int) getSelectedQuantity())
                                    .withString("skuId", skuId)
                                    .navigation();
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00017"));
                        }
                    } else {
                        ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                        dialog.dismiss();
                    }
                } else if (id == R.id.txt_goods_sign_normal) {        //单点
                    // What this button does depends on the clickType stored by showWithClickType:
                    // 0 only closes the dialog, 1 adds to the cart and 2 buys now.
                    if (clickType == 0) {//oneClick单品按钮
                        dialog.dismiss();
                    } else if (clickType == 1) {//addShopCart加购物车
                        // The quantity is read before the login check. A value of -1 means
                        // getSelectedQuantity found no quantity row, and that case shows the
                        // quantity error toast.
                        long selectedQuantity = getSelectedQuantity();
                        if (isLoggedIn()) {
                            if (selectedQuantity == -1L) {
                                ToastUtils.showShort(Utils.getApp().getResources().getString(R.string.detail_goods_shopcar_number_error));
                            } else if (isAllAttributesSelected()) {
                                // The quantity goes to addToCart as a decimal string, for example
                                // 3 becomes "3". The dialog is dismissed right away, without
                                // waiting for the network result.
                                addToCart(context, selectedQuantity + "", skuId);
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00017"));
                            }
                        } else {
                            ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                            dialog.dismiss();
                        }
                    } else if (clickType == 2) {//buyNow立即购买
                        if (isLoggedIn()) {
                            if (isAllAttributesSelected()) {
                                ARouter.getInstance().build("/buycar/ConfirmOrderActivity")
                                        .withInt("buyNow", 1)
                                        .withInt("quantity", (int) getSelectedQuantity())
                                        .withString("skuId", skuId)
                                        .navigation();
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00017"));
                            }
                        } else {
                            ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                            dialog.dismiss();
                        }
                    }
                } else if (id == R.id.txt_goods_add_shop_car) {//addShopCart加购物车
                    long selectedQuantity = getSelectedQuantity();
                    if (isLoggedIn()) {
                        if (selectedQuantity == -1L) {
                            ToastUtils.showShort(Utils.getApp().getResources().getString(R.string.detail_goods_shopcar_number_error));
                        } else if (isAllAttributesSelected()) {
                            addToCart(context, selectedQuantity + "", skuId);
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00017"));
                        }
                    } else {
                        ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                        dialog.dismiss();
                    }
                }
            }
        });
    }


    /**
     *属性列表初始化
     * @param context 上下文
     */
    private void initAttributeList(Context context){
        //布局初始化
        attributeRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The value-tap callback goes straight to selectAttributeValue. The adapter shares
        // attributeList, so any change to the list must be followed by setData or setList.
        attributeAdapter = new GoodsAttributeAdapter(attributeList, (position, goodsValueBean) -> selectAttributeValue(position, goodsValueBean));
        attributeRecycler.setAdapter(attributeAdapter);
        // Only the plus and minus icons of the quantity row are registered as clickable children
        // here.
        attributeAdapter.addChildClickViewIds(R.id.img_attribute_number_add, R.id.img_attribute_number_less);
        attributeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final GoodsAttributeBean<Object> bean = (GoodsAttributeBean<Object>) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.img_attribute_number_add) { //number add数量增加
                // Only the quantity row reacts to plus. The new count is the smallest of
                // current+1, the purchase limit (when it is non-zero) and the stock of skuId.
                // Example: count 3, limit 4, stock 10 gives 4. At count 4 the step would be 5,
                // which is over the limit, so it stays 4.
                if (bean.getItemType() == 2) {
                    GoodsNumberBean numberBean = (GoodsNumberBean) bean.getGoodsAttribute();
                    long goodNumber = numberBean.getCurrtNumber();
                    long quantityStock = numberBean.getMaxNumber();
                    long add = goodNumber + 1;
                    // If skuId matches no SKU, for example after a failed match cleared it,
                    // realInventory is 0, and the count is set to 0.
                    long realInventory = getInventoryBySkuId(skuId);
                    // A limit of 0 is treated as no limit. Example: count 3, limit 0, stock 2
                    // gives 2, because only stock caps the count.
                    if (quantityStock != 0) {
                        if (add <= quantityStock) {
                            if (add <= realInventory) {
                                numberBean.setCurrtNumber(add);
                            } else {
                                numberBean.setCurrtNumber(realInventory);
                            }
                        } else {
                            if (quantityStock <= realInventory)
                                numberBean.setCurrtNumber(quantityStock);
                            else
                                numberBean.setCurrtNumber(realInventory);
                        }
                    } else {
                        if (add <= realInventory)
                            numberBean.setCurrtNumber(add);
                        else
                            numberBean.setCurrtNumber(realInventory);
                    }
                    // The updated bean is written back and only this row is redrawn. Mode 0
                    // reports the quantity without matching the SKU again.
                    bean.setGoodsAttribute(numberBean);
                    attributeList.set(position, bean);
                    attributeAdapter.setData(position, bean);
                    notifySelectionChanged(0);
                }
            } else if (id == R.id.img_attribute_number_less) {//number minus数量减少
                // The item type is not checked here. The count goes down by one but never below 1,
                // so 1 stays at 1 and 5 becomes 4.
                GoodsNumberBean numberBean = (GoodsNumberBean) bean.getGoodsAttribute();
                long goodNumber = numberBean.getCurrtNumber();
                long sub = goodNumber - 1;
                if (sub > 0)
                    numberBean.setCurrtNumber(sub);
                else
                    numberBean.setCurrtNumber(1);
                // Same write-back, redraw and mode-0 report as the plus branch.
                bean.setGoodsAttribute(numberBean);
                attributeList.set(position, bean);
                attributeAdapter.setData(position, bean);
                notifySelectionChanged(0);
            }
        });
    }
    /**
     * 属性值选择
     * @param position 列表中索引
     * @param clickValue 被修改数据
     */
    private void selectAttributeValue(int position, GoodsBaseInfo.AttributeListBean.AttrValueListBean clickValue){
        //储存选择属性
        Map<String,String> selectCode = new HashMap<>();
        // Walks every row. Any value tap resets the quantity row to 1. selectCode collects
        // attrCode→valueName for each value that is selected once the tap has been applied.
        for(int i=0;i<attributeList.size();i++){
            GoodsAttributeBean bean = attributeList.get(i);
            if(bean.getItemType() == 2){
                GoodsNumberBean numberBean = (GoodsNumberBean)bean.getGoodsAttribute();
                // The count goes back to 1 because the stock and limit of a newly chosen SKU may
                // be lower than the old count.
                numberBean.setCurrtNumber(1);
                bean.setGoodsAttribute(numberBean);
                attributeList.set(i,bean);
                attributeAdapter.setList(attributeList);
            }else if(bean.getItemType() == 1){
                List<GoodsBaseInfo.AttributeListBean.AttrValueListBean> goodsValueList = (List<GoodsBaseInfo.AttributeListBean.AttrValueListBean>)bean.getGoodsAttribute();
                for(int j=0;j<goodsValueList.size();j++){
                    GoodsBaseInfo.AttributeListBean.AttrValueListBean valueBean = goodsValueList.get(j);
                    // In the tapped value's attribute group, the tapped value toggles. "0" becomes
                    // "1" and is recorded, "1" becomes "0" and is left out. A "2" value stays
                    // unavailable. The group's other values drop to "0" unless they are "2", so at
                    // most one value per group stays selected.
                    if(clickValue.getAttrCode().equals(valueBean.getAttrCode())){
                        //code相等
                        if(clickValue.getValueName().equals(valueBean.getValueName())){
                            // Example: color has red "1" and blue "0". Tapping blue leaves red "0"
                            // and blue "1", and selectCode gets color→blue.
                            if("0".equals(valueBean.getTableType())){
                                valueBean.setTableType("1");
                                selectCode.put(valueBean.getAttrCode(),valueBean.getValueName());
                            }
                            else if("1".equals(valueBean.getTableType())){
                                valueBean.setTableType("0");
                            }
                        }else{
                            if(!"2".equals(valueBean.getTableType())){
                                valueBean.setTableType("0");
                            }
                        }
                        goodsValueList.set(j,valueBean);
                        bean.setGoodsAttribute(goodsValueList);
                        attributeList.set(i,bean);
                    }else{
                        // Values of other attributes keep their flags, and their selected ones are
                        // added to selectCode so the relation check sees the full choice.
                        if("1".equals(valueBean.getTableType())){
                            selectCode.put(valueBean.getAttrCode(),valueBean.getValueName());
                        }
                    }
                }
            }
        }
        //关联属性切换
        changeByRelation(selectCode);
        // Mode 1 tells notifySelectionChanged to match the SKU again before it reports.
        notifySelectionChanged(1);
    }

    /**
     * 更新属性关联性
     * @param selectCode 已选属性
     */
    private void changeByRelation(Map<String,String> selectCode){
        // For each value, builds a candidate made of its own pair plus the other selected pairs,
        // and asks hasMatchingSku whether any SKU has all of them. A match turns "2" back to "0",
        // no match turns "0" into "2", and selected "1" values are left as they are.
        for(int i=0;i<attributeList.size();i++){
            GoodsAttributeBean attributeBean = attributeList.get(i);
            if(attributeBean.getItemType() == 1){
                List<GoodsBaseInfo.AttributeListBean.AttrValueListBean> goodsValues = (List<GoodsBaseInfo.AttributeListBean.AttrValueListBean>) attributeBean.getGoodsAttribute();
                for(int j=0;j<goodsValues.size();j++){
                    GoodsBaseInfo.AttributeListBean.AttrValueListBean goodsValueBean = goodsValues.get(j);
                    String ztCode = goodsValueBean.getAttrCode();
                    String selectV = selectCode.get(ztCode);
                    String newSku = "";
                    // When this value's attribute already has a selection, that selection is left
                    // out. Other values of the same attribute are then tested only against the
                    // other attributes' choices, so the user can still switch between them.
                    if(!TextUtils.isEmpty(selectV)){
                        String s = joinSelectionsExcept(selectCode,ztCode);
                        // Example: selectCode {size→M}, value color:red gives "color:red;size:M;".
                        // A SKU whose attrSales holds both pairs keeps red enabled.
                        newSku = ztCode + ":" + goodsValueBean.getValueName() + ";"+s;
                    }
                    else{
                        // No value of this attribute is selected, so every selection is joined
                        // except any entry keyed "sku_table_empty".
                        newSku = ztCode + ":" + goodsValueBean.getValueName() + ";"+joinSelectionsExcept(selectCode,"sku_table_empty");
                    }
                    if(hasMatchingSku(newSku)){
                        if("2".equals(goodsValueBean.getTableType())){
                            goodsValueBean.setTableType("0");
                        }
                    }else{
                        if("0".equals(goodsValueBean.getTableType())){
                            goodsValueBean.setTableType("2");
                        }
                    }
                    goodsValues.set(j,goodsValueBean);
                }
                attributeBean.setGoodsAttribute(goodsValues);
                attributeList.set(i,attributeBean);
            }
        }
        // One full-list refresh after all flags are updated, instead of one per row.
        attributeAdapter.setList(attributeList);
    }

    /**
     * 除当前code相符的其余属性字符串
     * @param selectCode 已选属性
     * @param currentCode 需排除的code
     */
    private String joinSelectionsExcept(Map<String, String> selectCode,String currentCode){
        // Builds "code:value;" for each entry except currentCode, in HashMap order. The order does
        // not matter because containsAllParts compares sets. Example: {color→red, size→M} without
        // color gives "size:M;". An empty map gives "".
        String ss = "";
        Iterator<Map.Entry<String, String>> iterator = selectCode.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String key = next.getKey();
            if(!key.equals(currentCode)){
                ss = ss+next.getKey()+":"+next.getValue()+";";
            }
        }
        return ss;
    }
    /**
     * 选中属性值是否存在一个sku
     * @param selectSku 所选属性字符串
     */
    private boolean hasMatchingSku(String selectSku){
        // String.split drops trailing empty strings, so "a;b;" gives [a, b]. Returns true for the
        // first SKU whose parts include every candidate part, and false when skuList is empty.
        String[] nowSplit = selectSku.split(";");
        for(GoodsBaseInfo.SkuListBean skuList : skuList){
            String[] split = skuList.getAttrSales().split(";");
            boolean sSame = containsAllParts(split, nowSplit, split.length, nowSplit.length);
            if(sSame)
                return true;
        }
        return false;
    }

    /**
     * 是否登录
     */
    private boolean isLoggedIn() {
        // Any non-empty login token counts as logged in.
        return !TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken());
    }

    /**
     * 集合是否存在字符串
     * @param goodSkuArray skuList属性数组
     * @param userSkuArray 用户所选属性数组
     */
    private boolean containsAllParts(String[] goodSkuArray, String[] userSkuArray,int goodSkuLength,int userSkuLength) {
        // Subset test: all SKU parts go into a set, then each user part must be in it. Example:
        // SKU [color:red, size:M], user [size:M] gives true. An empty user array also gives true.
        Set<String> set = new HashSet<>();
        for(int i=0;i<goodSkuLength;i++){
            String s = goodSkuArray[i];
            if(!set.contains(s)){
                set.add(s);
            }
        }
        for(int i=0;i<userSkuLength;i++){
            String s = userSkuArray[i];
            if(!set.contains(s)){
                return false;
            }
        }
        return true;
    }

    /**
     * 检查是否所有属性都选择了一个值
     */
    private boolean isAllAttributesSelected() {
        // Counts title rows, one per attribute, and value groups that hold a "1" value. Only the
        // first selected value in each group is counted. Equal counts mean each attribute has a
        // choice. Example: 2 titles and only color chosen gives 2 ≠ 1, so false.
        List<String> selectStr = new ArrayList<>();
        List<String> needStr = new ArrayList<>();
        boolean same = true;
        for (int i = 0; i < attributeList.size(); i++) {
            GoodsAttributeBean bean = attributeList.get(i);
            if (bean.getItemType() == 0) {
                needStr.add((String) bean.getGoodsAttribute());
            } else if (bean.getItemType() == 1) {
                List<GoodsBaseInfo.AttributeListBean.AttrValueListBean> goodsValues = (List<GoodsBaseInfo.AttributeListBean.AttrValueListBean>) bean.getGoodsAttribute();
                for (int j = 0; j < goodsValues.size(); j++) {
                    GoodsBaseInfo.AttributeListBean.AttrValueListBean valueBean = goodsValues.get(j);
                    if ("1".equals(valueBean.getTableType())) {
                        selectStr.add(valueBean.getValueName());
                        break;
                    }
                }
            }
        }
        if (needStr.size() == selectStr.size())
            same = true;
        else
            same = false;
        return same;
    }

    /**
     * sku元素匹配 不同顺序同样匹配
     */
    private boolean sameSkuParts(String a[], String b[]) {
        // Arrays.sort reorders the caller's arrays in place, which makes the comparison
        // independent of order. Example: [size:M, color:red] and [color:red, size:M] both sort to
        // the same array, so they are equal.
        Arrays.sort(a);
        Arrays.sort(b);
        if (Arrays.equals(a, b))
            return true;
        return false;
    }

    /**
     * sku真实库存量
     */
    private long getInventoryBySkuId(String skuId) {
        // Linear search by SKU code that returns the first match's stock, or 0 when nothing
        // matches. skuId itself is dereferenced, so it must not be null.
        long inventory = 0;
        if (skuList != null) {
            for (GoodsBaseInfo.SkuListBean skuListBean : skuList) {
                if (skuListBean != null && skuId.equals(skuListBean.getSkuCode())) {
                    inventory = skuListBean.getInventory();
                    break;
                }
            }
        }
        return inventory;
    }

    /**
     * 已选择的数量
     */
    private long getSelectedQuantity() {
        // Returns the count of the first quantity row. It returns -1 when there is no quantity
        // row, or when that row has no number bean, since the loop stops at the first type-2 row
        // either way.
        long selectedQuantity = -1;
        if (attributeList != null) {
            for (GoodsAttributeBean combinationBean : attributeList) {
                if (combinationBean.getItemType() == 2) {
                    GoodsNumberBean numberBean = (GoodsNumberBean) combinationBean.getGoodsAttribute();
                    if (numberBean != null) {
                        selectedQuantity = numberBean.getCurrtNumber();
                    }
                    break;
                }
            }
        }
        return selectedQuantity;
    }
    /**
     * 添加到购物车
     */
    public void addToCart(Context context, String buyCount, String uniqueId) {
        // The request body is {"products":[{"quantity":"2","skuId":"…"}]}, with the quantity as a
        // string. If JSON building throws, the error is only printed and the request is still sent
        // with whatever params holds.
        Map<String, Object> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("quantity", buyCount);
            jsonObject.put("skuId", uniqueId);
            jsonArray.put(jsonObject);
            params.put("products", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GoodsClient.getInstance().addToCart(params, new ResultListener<Provider.Service>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String msg, Provider.Service data) {
                // Only result code 0 gives feedback: a success toast and an analytics event named
                // with the store code plus "_ADD_TO_CART" and an empty bundle. Other codes show
                // nothing to the user.
                if (code == 0) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_add_successfully"));
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
                    final Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent(CommonUtil.INSTANCE.getUsersStoreCode() + "_ADD_TO_CART", bundle);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The close icon is the only view given this listener, so this id check is the only case.
        if (v.getId() == R.id.img_close_attribute_select) {
            dialog.dismiss();
        }
    }

    /**
     * 数据填充
     * @param attributeBaseBean 属性数据
     */
    public void bindData(AttributeBaseBean attributeBaseBean){
        // Both lists are cleared first so that a second bindData call replaces the old rows
        // instead of adding to them. The SKU list is copied into the existing skuList object.
        attributeList.clear();
        skuList.clear();
        skuList.addAll(attributeBaseBean.getMProductSkuList());
        binding.setAttribute(attributeBaseBean);
        binding.setSkuListBean(attributeBaseBean.getSkuListBean());
        if(attributeBaseBean != null){
            // skuId starts as the product's current SKU, so stock checks work before the user taps
            // anything.
            skuId = attributeBaseBean.getSkuListBean().getSkuCode();
        }
        if(attributeBaseBean.getSkuListBean() != null){
            ImageLoaderProxy.getInstance().loadPlain(dialog.getContext(),
                    attributeBaseBean.getSkuListBean().getPicUrl(),
                    productImage,
                    DiskCacheStrategy.ALL);
        }
        Map<String,String> selectCode = new HashMap<>();
        // For each attribute, adds a title row and then, when values exist, one group row that
        // holds the value list itself. Tapping values later changes these same objects.
        for(GoodsBaseInfo.AttributeListBean attributeListBean : attributeBaseBean.getAttrList()){
            //title
            GoodsAttributeBean<String> titleBean = new GoodsAttributeBean<>();
            titleBean.setItemType(0);
            titleBean.setGoodsAttribute(attributeListBean.getAttrName());
            attributeList.add(titleBean);
            //list-layout
            if(attributeListBean.getAttrValueList() != null){
                for(GoodsBaseInfo.AttributeListBean.AttrValueListBean valueBean : attributeListBean.getAttrValueList()){
                    valueBean.setAttrName(attributeListBean.getAttrName());
                    if(!"2".equals(valueBean.getTableType())){
                        // A value starts selected when its "code:name" pair is one of the parts of
                        // the current SKU's attribute string. Flag "2" values keep their
                        // unavailable state.
                        if(Arrays.asList(attributeBaseBean.getSkuListBean().getAttrSales().split(";")).contains(valueBean.getAttrCode() + ":" + valueBean.getValueName())){
                            valueBean.setTableType("1");
                            selectCode.put(valueBean.getAttrCode(),valueBean.getValueName());
                        }else{
                            valueBean.setTableType("0");
                        }
                    }
                }
                GoodsAttributeBean<List<GoodsBaseInfo.AttributeListBean.AttrValueListBean>> valuesBean = new GoodsAttributeBean<>();
                valuesBean.setItemType(1);
                valuesBean.setGoodsAttribute(attributeListBean.getAttrValueList());
                attributeList.add(valuesBean);
            }
        }
        //number-layout
        GoodsAttributeBean<GoodsNumberBean> numberBean = new GoodsAttributeBean<>();
        numberBean.setItemType(2);
        GoodsNumberBean goodsNumberBean = new GoodsNumberBean();
        goodsNumberBean.setCurrtNumber(attributeBaseBean.getCurrtNumber());
        goodsNumberBean.setMaxNumber(attributeBaseBean.getSkuListBean().getLimitNum());
        numberBean.setGoodsAttribute(goodsNumberBean);
        attributeList.add(numberBean);
        // Applies availability flags for the preselected values before the first draw.
        changeByRelation(selectCode);
        //runOut-layout
        if(bottomBtnList != null && bottomBtnList.size() == 1){
            GoodsBottomBtnBean bottomBtnBean = bottomBtnList.get(0);
            GoodsBtnDataBean dataBean = (GoodsBtnDataBean)bottomBtnBean.getGoodsBottomBtn();
            dataBean.setType(1);
            dataBean.setInventory(attributeBaseBean.getSkuListBean().getInventory());
            dataBean.setShopcartFlag(attributeBaseBean.getShopcartFlag());
            dataBean.setProductStatus(attributeBaseBean.getProductStatus());
            bottomBtnBean.setGoodsBottomBtn(dataBean);
            bottomBtnList.set(0,bottomBtnBean);
        }else{
            bottomBtnList.clear();
            GoodsBottomBtnBean bottomBtnBean = new GoodsBottomBtnBean<>();
            GoodsBtnDataBean dataBean = new GoodsBtnDataBean();
            dataBean.setType(1);
            dataBean.setInventory(attributeBaseBean.getSkuListBean().getInventory());
            dataBean.setShopcartFlag(attributeBaseBean.getShopcartFlag());
            dataBean.setProductStatus(attributeBaseBean.getProductStatus());
            bottomBtnBean.setGoodsBottomBtn(dataBean);
            bottomBtnList.add(bottomBtnBean);
        }
        // Pushes the new button data to the bottom adapter. The attribute list was already redrawn
        // by changeByRelation.
        bottomAdapter.setList(bottomBtnList);
    }

    /**
     * 监听器
     * @param isAttrChange 1为属性切换，其他为数量变化
     */
    private void notifySelectionChanged(int isAttrChange) {
        // Joins the first selected value of each group into "code:value;" pairs and a display
        // title such as "Red, M". selectedQuantity stays 1 when there is no quantity row.
        StringBuilder skuPro = new StringBuilder();
        long selectedQuantity = 1;
        String selectTitle = "";
        for (int i = 0; i < attributeList.size(); i++) {
            GoodsAttributeBean<Object> attr = attributeList.get(i);
            if (attr.getItemType() == 2) {
                GoodsNumberBean quantity = (GoodsNumberBean) attr.getGoodsAttribute();
                selectedQuantity = quantity.getCurrtNumber();
            } else if (attr.getItemType() == 1) {
                List<GoodsBaseInfo.AttributeListBean.AttrValueListBean> values = (List<GoodsBaseInfo.AttributeListBean.AttrValueListBean>) attr.getGoodsAttribute();
                for (GoodsBaseInfo.AttributeListBean.AttrValueListBean bean : values) {
                    if ("1".equals(bean.getTableType())) {
                        skuPro.append(bean.getAttrCode()).append(":").append(bean.getValueName()).append(";");
                        selectTitle = selectTitle + bean.getValueName() + ", ";
                        break;
                    }
                }
            }
        }
        // skuList must not be empty, because get(0) is called. The part count of its first SKU is
        // the number of pairs a full selection must have.
        String[] input = skuPro.toString().split(";");
        String[] first = skuList.get(0).getAttrSales().split(";");
        // Removes the trailing ", " left after the last value. Example: "Red, M, " becomes "Red,
        // M".
        if (!TextUtils.isEmpty(selectTitle) && selectTitle.length() > 2) {
            selectTitle = selectTitle.substring(0, selectTitle.length() - 2);
        }
        // Reports only when the selection is complete. Example: "color:red;size:M;" has 2 parts,
        // and first SKU "color:blue;size:L" also has 2, so it fires. In mode 1, the SKU is matched
        // before the listener runs, so skuId and stock are already updated.
        if (isAttrChange == 1) {
            if (input.length == first.length) {
                selectSkuFromString(skuPro.toString());
                listener.onEvent(selectedQuantity, skuPro.toString(), selectTitle);
            }
        } else {
            if (input.length == first.length) {
                listener.onEvent(selectedQuantity, skuPro.toString(), selectTitle);
            }
        }
    }
    public void selectSkuFromString(String input) {
        // Acts only once bindData has built exactly one bottom button. It finds the SKU whose
        // attribute pairs match the input in any order.
        if (bottomBtnList != null && bottomBtnList.size() == 1) {
            boolean has = false;
            String[] input1 = input.split(";");
            // Comparing the lengths of the whole strings is a quick filter before the
            // sort-and-compare. Example: "color:red;size:M;" and "size:M;color:red;" are both 17
            // characters and sort to the same parts.
            int length1 = input.length();
            int index = -1;
            if (skuList != null && skuList.size() > 0) {
                for (int i = 0; i < skuList.size(); i++) {
                    GoodsBaseInfo.SkuListBean bean = skuList.get(i);
                    String spec = bean.getAttrSales();
                    LogUtils.d("看看数据", spec + "<--->" + i);
                    if (!TextUtils.isEmpty(spec) && length1 == spec.length()) {
                        //key:value;key:value;
                        String[] split = spec.split(";");
                        if (sameSkuParts(input1, split)) {
                            has = true;
                            index = i;
                            break;
                        }
                    }
                }
            }
            GoodsBottomBtnBean bottomBtnBean = bottomBtnList.get(0);
            GoodsBtnDataBean dataBean = (GoodsBtnDataBean) bottomBtnBean.getGoodsBottomBtn();
            // On a match, skuId and the stock figure move to that SKU. The button's item type is 3
            // unless clickType is 0, productStatus is 4, shopcartFlag is 1 and stock is positive,
            // in which case it is 4.
            if (has) {
                skuId = skuList.get(index).getSkuCode();
                long inventory = skuList.get(index).getInventory();
                dataBean.setInventory(skuList.get(index).getInventory());
                if (inventory <= 0) {
                    bottomBtnBean.setItemType(3);
                } else {
                    int clickType = dataBean.getClickType();
                    if (clickType == 0) {
                        long productStatus = dataBean.getProductStatus();
                        int shopcartFlag = dataBean.getShopcartFlag();
                        if (productStatus == 4 && shopcartFlag == 1 && inventory > 0)
                            bottomBtnBean.setItemType(4);
                        else
                            bottomBtnBean.setItemType(3);
                    } else if (clickType == 1) {
                        bottomBtnBean.setItemType(3);
                    } else if (clickType == 2) {
                        bottomBtnBean.setItemType(3);
                    }
                }
                // Rebinding shows the matched SKU's own details in the dialog.
                binding.setSkuListBean(skuList.get(index));
            } else {
                // With no matching SKU, skuId is cleared and the stock figure set to 0. The
                // item-type-3 layout is used.
                skuId = "";
                dataBean.setInventory(0);
                bottomBtnBean.setItemType(3);
            }
            bottomBtnList.set(0, bottomBtnBean);
            bottomAdapter.setList(bottomBtnList);
        }
    }
    /**
     * 显示DIALOG
     * @param clickType 点击类型
     */
    public void showWithClickType(int clickType) {
        // Does nothing before bindData has built the single bottom button. It stores clickType on
        // that button, which the sign-normal tap and selectSkuFromString read later.
        if (bottomBtnList != null && bottomBtnList.size() == 1) {
            GoodsBottomBtnBean bottomBtnBean = bottomBtnList.get(0);
            GoodsBtnDataBean dataBean = (GoodsBtnDataBean) bottomBtnBean.getGoodsBottomBtn();
            dataBean.setClickType(clickType);
            long productStatus = dataBean.getProductStatus();
            int shopcartFlag = dataBean.getShopcartFlag();
            long inventory = dataBean.getInventory();
            // Same item-type rule as selectSkuFromString, using the stock already stored on the
            // button.
            if (clickType == 0) {
                if (productStatus == 4 && shopcartFlag == 1 && inventory > 0)
                    bottomBtnBean.setItemType(4);
                else
                    bottomBtnBean.setItemType(3);
            } else if (clickType == 1) {
                bottomBtnBean.setItemType(3);
            } else if (clickType == 2) {
                bottomBtnBean.setItemType(3);
            }
            bottomBtnList.set(0, bottomBtnBean);
            bottomAdapter.setList(bottomBtnList);
            // show() is called only when the dialog is not already visible, so calling this again
            // only updates the button.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}

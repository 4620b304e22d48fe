/*
 * Parses colour strings into red, green and blue channel values and routes a content-link bean to
 * the matching screen, either through ARouter paths or a direct start of CommonThreeLevelActivity.
 * It also scales a reference image height down by the screen's vertical density. As a
 * single-constant enum, it is used through INSTANCE, and it holds no state.
 */
package com.zalrinex.home.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.home.module.ALinkBean;
import com.zalrinex.home.view.CommonThreeLevelActivity;
import com.mm.common.utils.CommonUtil;

public enum  MyUtils{
    INSTANCE;

    /**
     * Accepts only "#RRGGBB" or "#AARRGGBB"; anything else, including non-hex digits, yields 0,
     * which cannot be told apart from a real zero channel.
     */
    public int getRValueFromClor(String color){
        if(TextUtils.isEmpty(color) || !color.startsWith("#") || (color.length()!=7 && color.length()!=9)){
            return 0;
        }
        int clr;
        try{
            // parsed as long so that #AARRGGBB with a high alpha does not overflow
            clr=(int) Long.parseLong(color.substring(1),16);
        }catch(Exception e){
            return 0;
        }
        // The mask ignores any alpha byte and the sign of the cast int; "#80FF4020" gives 0xFF,
        // which is 255.
        return (clr & 0xff0000)>>16;
    }

    public int getGValueFromClor(String color){
        if(TextUtils.isEmpty(color) || !color.startsWith("#") || (color.length()!=7 && color.length()!=9)){
            return 0;
        }
        int clr;
        try{
            clr=(int) Long.parseLong(color.substring(1),16);
        }catch(Exception e){
            return 0;
        }
        // "#FF4020" gives 0x40, which is 64.
        return (clr & 0xff00)>>8;
    }

    public int getBValueFromClor(String color){
        if(TextUtils.isEmpty(color) || !color.startsWith("#") || (color.length()!=7 && color.length()!=9)){
            return 0;
        }
        int clr;
        try{
            clr=(int) Long.parseLong(color.substring(1),16);
        }catch(Exception e){
            return 0;
        }
        // "#FF4020" gives 0x20, which is 32.
        return (clr & 0xff);
    }
    /**
     * 跳转到内容页面
     */
    public void jump(Context context, ALinkBean bean){
        // A null bean, an empty type or null data does nothing, and so does a tap while
        // CommonUtil.isDoubleClick() is true; validation runs before that check.
        if(bean==null){
            return;
        }
        String type=bean.getType();
        if(TextUtils.isEmpty(type)){
            return;
        }
        if(bean.getData()==null){
            return;
        }
        if(CommonUtil.isDoubleClick()) {
            return;
        }
        // Types are matched exactly and case-sensitively; an unknown type opens nothing, and only
        // CATEGORY and DAILY_OPERATION use the passed context.
        if(type.equals("FUNC")){
            Bundle bundle = new Bundle();
            // The "tabid" key must match what CommonFunctionActiviy reads from its intent.
            bundle.putString("tabid", bean.getData().getId());
            ARouter.getInstance().build("/HomeRoot/CommonFunctionActiviy")
                    .with(bundle)
                    .navigation();
        }else if(type.equals("CATEGORY")){
            CommonThreeLevelActivity.start(context,bean.getData().getId(),2);
        }else if(type.equals("DAILY_OPERATION")){
            CommonThreeLevelActivity.start(context,bean.getData().getId(),1);
        }else if(type.equals("GOODS")){
            Bundle bundle = new Bundle();
            bundle.putString( "productskuCode", bean.getData().getSkuCode());
            bundle.putString( "productCode", bean.getData().getProductCode());
            ARouter.getInstance().build("/DetailPath/GoodsDetailActivity")
                    .with(bundle)
                    .navigation();
        }else if(type.equals("H5")){
            Bundle bundle = new Bundle();
            bundle.putString("url", bean.getData().getUrl());
            bundle.putString( "title", bean.getOutTitle());
            ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity")
                    .with(bundle)
                    .navigation();
        }else if(type.equals("COUPON_CENTER"))
        {
            ARouter.getInstance().build("/UserCenter/GetCouponActivity").navigation();
        }else if(type.equals("DEPARTMENTS")){
            // This path is the @Route of ClassifyActiviy.
            ARouter.getInstance().build("/HomeRoot/ClassifyActiviy").navigation();
        }

    }


    /**
     * 根据屏幕分辨率，计算图片的高度
     * @param height 标准分辨率图片高度
     */
    public int picHeightPerDpi(Context activity,int height){
        DisplayMetrics dm =activity.getResources().getDisplayMetrics();
        float ydpi = dm.ydpi;
        // Buckets by ydpi: below 320 the height is unchanged, 320 to 479 gives two thirds, and 480
        // or more gives half. For example, 300 at ydpi 400 gives 200, and 100 gives 66 after
        // integer truncation.
        if(ydpi<320f){
            return height;
        }else if(ydpi>=320f && ydpi<480f){
            return (height*2)/3;
        }else if(ydpi>=480f){
            return height/2;
        }
        // Reached only when ydpi is NaN, since every comparison above is then false.
        return height;
    }
}

/*
 * Data-binding adapters for coupon list layouts; each static method runs when its XML attributes
 * are bound and sets a view's visibility, image or text. Three of them share one availability
 * test, so a label, an image's visibility and the image's colour or grey background always switch
 * together. The rest turn string codes into display text through CommonUtil.getStringOfCustom.
 */
package app.coupon.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;

public class CouponBindingAdapters {
    //优惠劵是否可用状态的显示处理
    @BindingAdapter(requireAll = false, value = {"txtcoupState", "coupused", "coupdistributable", "coupshowState"})
    public static void bindCouponStateVisibility(TextView textView, int couplistStatus, String co
            , String coupdistributable, String shareShowStatus) {
        // Both strings are parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException; the isEmpty checks come first and keep null or empty values from
        // reaching the parse. Example: status 1, co "3", coupdistributable "5" and show status "0"
        // give VISIBLE, while co "6" gives INVISIBLE.
        if (couplistStatus != 2 && !TextUtils.isEmpty(co) && !TextUtils.isEmpty(coupdistributable)
                && (Integer.valueOf(co) <= Integer.valueOf(coupdistributable)) && !"1101104".equals(shareShowStatus)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so the row layout does not shift between
            // available and unavailable coupons.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    //优惠劵是否可用状态的显示处理
    @BindingAdapter(requireAll = false, value = {"imgcoupState", "coupused", "coupdistributable", "coupshowState"})
    public static void bindCouponImageVisibility(ImageView imgView, int couplistStatus, String co
            , String coupdistributable, String shareShowStatus) {
        if (couplistStatus != 2 && !TextUtils.isEmpty(co) && !TextUtils.isEmpty(coupdistributable)
                && (Integer.valueOf(co) <= Integer.valueOf(coupdistributable)) && !"1101104".equals(shareShowStatus)) {
            imgView.setVisibility(View.VISIBLE);
        } else {
            imgView.setVisibility(View.INVISIBLE);
        }
    }

    //优惠劵是否可用状态的显示处理
    @BindingAdapter(requireAll = false, value = {"imgcoupState", "imgcoupused", "coupdistributable", "coupshowState"})
    public static void bindCouponImage(ImageView imgView, int couplistStatus, String co
            , String coupdistributable, String shareShowStatus) {
        // Same test as the two visibility adapters, but here it picks the background, grey on
        // failure; it binds on imgcoupused rather than coupused.
        if (couplistStatus != 2 && !TextUtils.isEmpty(co) && !TextUtils.isEmpty(coupdistributable)
                && (Integer.valueOf(co) <= Integer.valueOf(coupdistributable)) && !"1101104".equals(shareShowStatus)) {
            imgView.setImageResource(R.mipmap.all_coupon_bg);
        } else {
            imgView.setImageResource(R.mipmap.coupon_gray_bg);
        }
    }

    //分享状态
    @BindingAdapter(requireAll = false, value = {"shareStatus", "ShareShowStatus"})
    public static void bindShareStatusText(TextView textView, int shareStatus, String shareShowStatus) {
        // Any other shareStatus clears the text, including the 0 an unset int attribute gets under
        // requireAll = false.
        if (shareStatus == 1) {
            textView.setText(CommonUtil.INSTANCE.getStringOfCustom(shareShowStatus));
        } else {
            textView.setText("");
        }
    }

    //有效期时间段
    @BindingAdapter(requireAll = false, value = {"startTime", "endTime"})
    public static void bindTimeRange(TextView textView, String startTime, String endTime) {
        // Null times are concatenated as the text "null"; nothing is formatted.
        textView.setText(startTime + "--" + endTime);
    }


    //根据code设置文本
    @BindingAdapter("txtValueByCode")
    public static void bindTxtValueByCode(TextView u, String c) {
        // An empty code leaves the view's current text untouched, unlike bindTitleValue, which
        // always writes.
        if (!TextUtils.isEmpty(c)) {
            u.setText(CommonUtil.INSTANCE.getStringOfCustom(c));
        }
    }

    //根据code设置文本
    @BindingAdapter("txtchangeCode")
    public static void bindTxtChangeCode(TextView u, String c) {
        if (!TextUtils.isEmpty(c)) {
            u.setText(CommonUtil.INSTANCE.getStringOfCustom(c) + ":");
        }
    }

    //标题文本
    @BindingAdapter(requireAll = false, value = {"texTitle", "txtValue"})
    public static void bindTitleValue(TextView textView, String Title, String value) {
        // There is no empty check here, so a null value appears as "null" after the colon.
        textView.setText(CommonUtil.INSTANCE.getStringOfCustom(Title) + ":" + value);
    }
}

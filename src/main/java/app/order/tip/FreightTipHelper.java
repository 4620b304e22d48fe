/*
 * Writes a localized freight or tax note into a TextView and appends a small inline icon after it.
 * The text key depends on the user's store code, and the icon is drawn over a trailing space
 * through an ImageSpan.
 */
package app.order.tip;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrinex.buycar.R;
import com.mm.common.utils.CommonUtil;

public class FreightTipHelper {

    public static void showFreightTip(Activity context, TextView order_freight_tips, String payableAmount) {
        // A null view makes the call do nothing.
        if (order_freight_tips != null) {
            String order_freight_tip;
            // "MY" in any letter case selects order_00115; any other code, including null, selects
            // order_VAT.
            if ("MY".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                order_freight_tip = CommonUtil.INSTANCE.getStringOfCustom("order_00115");

            } else {
                order_freight_tip = CommonUtil.INSTANCE.getStringOfCustom("order_VAT");

            }
            // The added space is the slot the icon covers; for a 10-character tip, the string has
            // length 11 and the span covers index 10 to 11.
            SpannableString spannableString = new SpannableString(order_freight_tip + " ");
            Drawable d = ContextCompat.getDrawable(context, R.drawable.img_app_freight_tip);
            // Bounds are in pixels, so the icon is 40 by 40 pixels on any screen density.
            d.setBounds(0, 0, 40, 40);
            Spannable spanStr = Spannable.Factory.getInstance().newSpannable(spannableString);
            ImageSpan imgSpan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
            spanStr.setSpan(imgSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            order_freight_tips.setText(spanStr);
            order_freight_tips.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}

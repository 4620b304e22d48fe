/*
 * Data-binding adapters that turn payment-screen values into images, localized text and visibility
 * on Android views: card brand names, selection flags, pay status codes, text keys and image URLs.
 * Each static method is picked by the layout attribute named in its annotation, and the methods
 * share no state, so they can run in any order. The status-code adapters read 0, 1 and 2. In the
 * two text adapters and the result-image adapter, any other code leaves the view as it already
 * was.
 */
package app.pay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoaderProxy;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalrinex.home.R;
import com.mm.common.utils.CommonUtil;

public class PayBindingAdapters {

    @BindingAdapter("cashierChanleIcon")
    public static void setCashierChannelIcon(ImageView imageView, String cardPayMentType) {
        // The literal comes first, so a null type falls through to the blank image instead of
        // throwing, and matching ignores case, so "visa" or "VISA" both get the Visa icon.
        if ("Visa".equalsIgnoreCase(cardPayMentType)) {
            imageView.setImageResource(R.mipmap.icon_common_payment_visa);
        } else if ("MasterCard".equalsIgnoreCase(cardPayMentType)) {
            imageView.setImageResource(R.mipmap.icon_common_payment_mt);
        } else if ("SOFORT".equalsIgnoreCase(cardPayMentType)) {
            imageView.setImageResource(R.mipmap.icon_common_payment_sofort);
        } else if ("Giropay".equalsIgnoreCase(cardPayMentType)) {
            imageView.setImageResource(R.mipmap.icon_common_payment_giropay);
        } else{
            // Any unknown or null brand gets an icon from a different module's resources, which
            // clears whatever icon a reused view showed before.
            imageView.setImageResource(com.mm.mobsdk.R.mipmap.empty);
        }
    }

    @BindingAdapter("carliststatus")
    public static void setCarListStatus(ImageView imageView, int status) {
        // Only 1 gives the selected image; 0 and every other value, such as -1 or 2, give the
        // unselected one.
        if (status == 0) {
            imageView.setImageResource(com.mm.veldeno.R.mipmap.app_img_carlist_unselect);
        } else if (status == 1) {
            imageView.setImageResource(com.mm.veldeno.R.mipmap.app_img_carlist_select);
        }else {
            imageView.setImageResource(com.mm.veldeno.R.mipmap.app_img_carlist_unselect);
        }
    }

    @BindingAdapter("cashierStatus")
    public static void setCashierStatus(ImageView imageView, String color) {
        // Only "Y" or "y" counts as selected; null, "N" or anything else shows the unselected
        // image.
        if ("Y".equalsIgnoreCase(color)) {
            imageView.setImageResource(com.mm.veldeno.R.mipmap.app_pay_chanle_selected);
        } else {
            imageView.setImageResource(com.mm.veldeno.R.mipmap.app_pay_chale_select);
        }
    }

    @BindingAdapter("payStatusTipText")
    public static void setPayStatusTipText(TextView textView, int payStatus) {
        // Codes other than 0, 1 and 2 set no text, so the view keeps whatever text it already had.
        if (payStatus == 1) {
            textView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_your_payment_successful"));
        } else if (payStatus == 0) {
            textView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_your_payment_processed"));
        } else if (payStatus == 2) {
            textView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_your_payment_failed"));
        }
    }

    @BindingAdapter("payStatusTextByKey")
    public static void setPayStatusTextByKey(TextView textView, String key) {
        // The key is passed straight to the custom-string lookup with no fallback here.
        textView.setText(CommonUtil.INSTANCE.getStringOfCustom(key));
    }


    @BindingAdapter("payStatusText")
    public static void setPayStatusText(TextView textView, int payStatus) {
        if (payStatus == 1) {
            textView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_payment_success"));
        } else if (payStatus == 0) {
            textView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_paying"));
        } else if (payStatus == 2) {
            textView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_payment_failed"));
        }
    }

    @BindingAdapter("payStatusImageUrl")
    public static void setPayStatusImage(ImageView imageView, int payStatus) {
        // Both 0 and 1 show the success image and only 2 shows the failure image; it is set as the
        // background, not the image source.
        if (payStatus == 1) {
            imageView.setBackgroundResource(com.mm.veldeno.R.mipmap.app_img_payresult_success);
        } else if (payStatus == 0) {
            imageView.setBackgroundResource(com.mm.veldeno.R.mipmap.app_img_payresult_success);
        } else if (payStatus == 2) {
            imageView.setBackgroundResource(com.mm.veldeno.R.mipmap.app_img_payresult_faile);
        }
    }


    @BindingAdapter("payImageUrl")
    public static void setPayImage(ImageView imageView, String url) {
        // DiskCacheStrategy.ALL tells Glide to keep both the original and the transformed image on
        // disk.
        ImageLoaderProxy.getInstance().loadPlain(imageView.getContext(),url,imageView,DiskCacheStrategy.ALL);
    }

    @BindingAdapter("viewChangeStatus")
    public static void setViewChangeStatus(View view, int status) {
        // Only 0 hides the view, with GONE so it takes no layout space; every other value,
        // negatives included, shows it.
        if (status == 0) {
            view.setVisibility(View.GONE);
        } else{
            view.setVisibility(View.VISIBLE);
        }

    }
}

/*
 * Binds one fan record per list row: a level badge chosen from the record's level code, localized
 * captions, the user's name, bind time, order count, formatted total amount and email, and a
 * circular avatar loaded with Glide. BaseQuickAdapter calls convert for each row it binds, and
 * convert delegates amount text to formatAmount. setCurrency should run before rows are bound,
 * because convert reads currencyCode on every bind and that field starts as an empty string.
 */
package setting.servicecenter.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.FansBean;
import com.mm.common.utils.CommonUtil;

import app.util.ImageUrlUtil;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansBean.RecordsBean, BaseViewHolder> {

    public String fansCurrencyUnit = "";
    /**
     * Currency code handed to formatAmount on each bind. Until setCurrency runs, the symbol lookup
     * and placement both get an empty code.
     */
    public String currencyCode = "";

    /**
     * Replaces both currency fields. Nothing here triggers a refresh, so rows already on screen
     * keep their old amount text until they are bound again.
     */
    public void setCurrency(String unit, String code) {
        this.fansCurrencyUnit = unit;
        this.currencyCode = code;
    }

    public FansAdapter(int layoutResId, @Nullable List<FansBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FansBean.RecordsBean item) {

        // Each known level code maps to its own small badge resource: 1010 customer, 1020 vip,
        // 1030 ruby, 1050 emerald, 1070 diamond, 1090 blue diamond.
        if (1010 == item.getLevelCode()) { // 顾客
            ImageView imageView = helper.getView(R.id.img_user_leve);
            Bitmap bt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_small_customer);
            imageView.setImageBitmap(bt);
        } else if (1020 == item.getLevelCode()) { // vip
            ImageView imageView = helper.getView(R.id.img_user_leve);
            Bitmap bt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_small_vip);
            imageView.setImageBitmap(bt);
        } else if (1030 == item.getLevelCode()) {// ruby
            ImageView imageView = helper.getView(R.id.img_user_leve);
            Bitmap bt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_small_ruby);
            imageView.setImageBitmap(bt);
        } else if (1050 == item.getLevelCode()) { //emerald
            ImageView imageView = helper.getView(R.id.img_user_leve);
            Bitmap bt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_small_emerald);
            imageView.setImageBitmap(bt);
        } else if (1070 == item.getLevelCode()) {//diamond
            ImageView imageView = helper.getView(R.id.img_user_leve);
            Bitmap bt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_small_diamond);
            imageView.setImageBitmap(bt);
        } else if (1090 == item.getLevelCode()) {//blue diamond
            ImageView imageView = helper.getView(R.id.img_user_leve);
            Bitmap bt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_small_blue_diamond);
            imageView.setImageBitmap(bt);
        } else {
            ImageView imageView = helper.getView(R.id.img_user_leve);
            Bitmap bt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_small_customer);
            imageView.setImageBitmap(bt);
        }

        // Captions are looked up by key through CommonUtil.getStringOfCustom rather than taken
        // from the layout, and they are rewritten on each bind.
        helper.setText(R.id.cumulative_order, CommonUtil.INSTANCE.getStringOfCustom("userCenter_cumulative_order"));
        helper.setText(R.id.cumulative_amount, CommonUtil.INSTANCE.getStringOfCustom("userCenter_cumulative_amount"));
        helper.setText(R.id.email, CommonUtil.INSTANCE.getStringOfCustom("userCenter_email"));

        helper.setText(R.id.tv_userName, StringUtils.isEmpty(item.getUserName())?"":item.getUserName());
        // An empty bind time clears the field entirely. Otherwise the localized caption, a colon
        // and the bind time text are joined into one string.
        helper.setText(R.id.tv_bindTime, StringUtils.isEmpty(item.getBindTime())?"":CommonUtil.INSTANCE.getStringOfCustom("userCenter_binding_time") + ":" + item.getBindTime());
        // Appending an empty string turns the order count into text, so a count of 0 shows as "0".
        helper.setText(R.id.tv_orderTotal, item.getOrderTotal() + "");
        // The amount total is turned into its String form before formatting, so 12.5 becomes
        // "12.5" and then receives the currency symbol at the front or the back.
        helper.setText(R.id.tv_amountTotal, formatAmount(currencyCode, String.valueOf(item.getAmountTotal())));
        // The email is written into the view with id tv_mobile, and an empty email leaves that
        // view blank.
        helper.setText(R.id.tv_mobile, StringUtils.isEmpty(item.getEmail())?"":item.getEmail());

        // Requests the head URL passed through ImageUrlUtil.resize at 400 by 400 and shows the
        // avatar placeholder while loading and on error. The decoded bitmap goes through the
        // setResource override below instead of being set directly.
        Glide.with(getContext()).asBitmap().load(ImageUrlUtil.resize(item.getHeadUrl(), 400, 400)).placeholder(R.mipmap.setting_avatar_placeholder).error(R.mipmap.setting_avatar_placeholder).into(new BitmapImageViewTarget((ImageView) helper.getView(R.id.img_header)) {
            @Override
            public void setResource(Bitmap resource) {
                // Wraps the bitmap in a RoundedBitmapDrawable; setCircular(true) rounds it with a
                // radius of half its shorter side before it goes into the header image.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                ((ImageView) helper.getView(R.id.img_header)).setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Places the symbol for unitCode before or after value, as
     * CommonUtil.currencySymbolFirstDisplay decides. With a symbol of "€" and a value of "12.5",
     * it returns either "€12.5" or "12.5€".
     */
    private String formatAmount(String unitCode, String value) {
        String currencyUnit = CommonUtil.INSTANCE.getUsersCurrencySymbol(unitCode);
        String amount;
        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(unitCode)) {
            amount = currencyUnit + value;
        } else {
            amount = value + currencyUnit;
        }
        // Falls back to "0" only when the symbol and value joined together form an empty string.
        return TextUtils.isEmpty(amount) ? "0" : amount;
    }
}

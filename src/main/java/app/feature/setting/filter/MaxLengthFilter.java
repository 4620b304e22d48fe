package app.feature.setting.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;
import com.mm.common.utils.CommonUtil;

/**
 * Caps a field at max characters; input that would pass the cap is cut and the user is told.
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {
    public final Context context;

    /**
     * max is in characters, as LengthFilter counts them.
     */
    public MaxLengthFilter(int max, Context context) {
        super(max);
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // LengthFilter returns null when the input fits whole. Anything else is the cut input
        // (maybe empty), so the toast shows only when text was cut.
        CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
        if (kept != null) {
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_input_too_long"));
        }
        return kept;
    }
}

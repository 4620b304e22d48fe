/*
 * Restricts typed decimal input: a leading '.' is dropped, a second separator ('.' or ',') is
 * dropped, and digits after the first separator are capped at maxDecimalPlaces. Returning null
 * keeps the edit as typed, while returning "" discards it.
 */
package app.order;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private final int maxDecimalPlaces;

    public DecimalInputFilter(int maxDecimalPlaces) {
        this.maxDecimalPlaces = maxDecimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 当前已有的输入内容
        int decimalPointPos = -1; // 小数点的位置，可以是 '.' 或 ','
        int len = dest.length(); // 当前输入的长度

        // 寻找小数点位置（支持 '.' 和 ','）
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                decimalPointPos = i;
                break;
            }
        }

        // 如果第一位就是小数点，过滤掉它
        if (source.equals(".") && dstart == 0 && dend == 0) {
            return ""; // 不允许输入第一个位置为小数点
        }

        // 如果已经有小数点，检查小数点后面的位数是否超出限制
        if (decimalPointPos >= 0) {
            // 如果用户尝试输入新的小数点或逗号，过滤掉它
            if (source.equals(".") || source.equals(",")) {
                return ""; // 不允许输入小数点或逗号
            }

            // 如果用户正在输入小数部分，检查输入的位置是否在小数点之后
            if (dend > decimalPointPos) {
                int decimalPlaces = len - decimalPointPos;
                if (decimalPlaces <= maxDecimalPlaces) {
                    return null; // 允许输入
                } else {
                    return ""; // 超出小数位数限制，拒绝输入
                }
            }
        }

        // 默认允许输入
        return null;
    }
}

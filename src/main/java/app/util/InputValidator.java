/*
 * Checks text against fixed regular expressions. Two InputFilter instances reject typed or pasted
 * text that is not letters and Chinese characters, or not ASCII letters and digits. They show a
 * toast when a context is set. validateByType tests a whole string against one of four patterns
 * chosen by a type code.
 */
package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class InputValidator {
    public Context context;

    public InputValidator(Context context) {
        this.context = context;
    }

    // 中文字母过滤器
    public InputFilter letterFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The character class also admits the pipe character, because | inside brackets is a
            // literal. The whole inserted text must match, so pasting "ab1" is rejected in full
            // rather than trimmed.
            Pattern pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+");  //其他字符，可自行添加

            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {
                if (!source.toString().equals("") && context != null) Toast.makeText(context, "含特殊字符请重新输入", Toast.LENGTH_LONG).show();
                // Returning an empty string drops the inserted text; returning null keeps it as
                // typed. A deletion passes an empty source, which fails the + pattern but gets the
                // same empty replacement, and the empty check skips the toast.
                return "";
            } else {

                return null;
            }
        }
    };


    /**
     * 英文和数字过滤器
     */

    public InputFilter alphanumericFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // ASCII letters and digits only; the same accept and reject rules as the filter above
            // apply.
            Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {
                if(!source.toString().equals("") && context!=null)Toast.makeText(context,"单位税号只能填写英文和数字",Toast.LENGTH_LONG).show();
                return "";
            } else {
                return null;
            }
        }
    };


    /**
     * 正则表达式验证
     * @param string 待验证字符串
     * @param type 0：英文和中文；2：英文和数字；3：固定电话；4：数字；其他返回false
     * @throws PatternSyntaxException
     */
    public static boolean validateByType(String string, int type) throws PatternSyntaxException {
        switch (type){
            case 2: // 验证 英文和数字无特殊符号
                Pattern pattern2 = Pattern.compile("^[A-Za-z0-9]+$");
                Matcher matcher2 = pattern2.matcher(string);
                return matcher2.matches();
            case 0:
                Pattern pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+");  //无特殊字符验证字母和中文
                Matcher matcher = pattern.matcher(string);
                return matcher.matches();
            case 4:
                // The * quantifier lets an empty string pass as numeric.
                Pattern p4 = Pattern.compile("^[0-9]*$");   //只能输入数字
                Matcher m4 = p4.matcher(string);
                return m4.matches();
            case 3:
                // Accepts an optional 3 or 4 digit area code, either in parentheses or followed by
                // a hyphen, then 7 or 8 digits, e.g. "(010)12345678" or "0755-1234567".
                Pattern pattern5 = Pattern.compile("^(\\([0-9]{3,4}\\)|[0-9]{3,4}-)?[0-9]{7,8}$");//匹配固定电话号码（国内）
                Matcher matcher5 = pattern5.matcher(string);
                return matcher5.matches();
        }
        // Any type other than 0, 2, 3 or 4 returns false.
        return false;
    }
}

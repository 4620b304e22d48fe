/*
 * Converts Chinese text to toneless lowercase pinyin, either in full or as one initial per
 * character, and gives an uppercase initial for the first character. All three methods clear and
 * refill one shared static StringBuilder, so calls from different threads at the same time would
 * mix their output.
 */
package app.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {
    public static StringBuilder buffer = new StringBuilder();

    public static String toPinyin(String chinese) {
        buffer.setLength(0);
        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            // Characters above 128 are looked up, and the first reading is used for characters
            // with several. A lookup that returns null for a non-Chinese character throws inside
            // the try, and that character is dropped. ASCII passes through unchanged, so "中a"
            // gives "zhonga".
            if (arr[i] > 128) {
                try {
                    buffer.append(PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                buffer.append(arr[i]);
            }
        }
        return buffer.toString();
    }

    public static String getInitialLetter(String chinese) {
        buffer.setLength(0);
        char chr = chinese.charAt(0);
        // Uses the default format, but only the first letter is kept, so tone numbers do not
        // matter. An empty string throws StringIndexOutOfBoundsException. Example: "李" gives "L",
        // and a non-Chinese first character such as "a" gives "A".
        String[] zi_pinyin = PinyinHelper.toHanyuPinyinStringArray(chr);
        if (zi_pinyin != null) {
            buffer.append(zi_pinyin[0].charAt(0));
        } else {
            buffer.append(chr);
        }
        return buffer.toString().toUpperCase();
    }

    //输出拼音首字母
    public static String toPinyinInitials(String chinese) {
        buffer.setLength(0);
        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] > 128) {
                try {
                    // Same lookup as toPinyin, but keeps one letter per character, so "中国" gives
                    // "zg".
                    buffer.append(PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                buffer.append(arr[i]);
            }
        }
        return buffer.toString();
    }

}

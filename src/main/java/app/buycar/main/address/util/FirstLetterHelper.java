package app.buycar.main.address.util;

import android.text.TextUtils;

import app.util.PinyinUtils;

/**
 * The index letter of a region name: its first letter (pinyin initial for Chinese), upper case; "#" when not A-Z.
 */
public class FirstLetterHelper {

    public String getFirstLetter(String name) {
        // A null or empty name goes straight to "#".
        String letter = TextUtils.isEmpty(name) ? "#" : PinyinUtils.getInitialLetter(name.trim());
        // Any result other than one letter A-Z, such as "7" or "a", becomes "#".
        return letter.matches("[A-Z]") ? letter : "#";
    }
}

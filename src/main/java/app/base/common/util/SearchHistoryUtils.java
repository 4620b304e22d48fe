/*
 * Keeps each key's word list as a Gson JSON string in the MMKV instance "searchHistory". Saving
 * and removing both read the whole list, change it, and write it back.
 */
package app.base.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Search words kept per kind of search (key), newest first, each word once.
 */
public class SearchHistoryUtils {
    public static final String MMKV_ID = "searchHistory";

    public static List<String> getHistory(String key) {
        String json = MMKV.mmkvWithID(MMKV_ID).decodeString(key, "");
        // A missing or cleared key yields "", which means no list. If Gson parses to null, the
        // caller also gets an empty list.
        List<String> words = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return words == null ? new ArrayList<>() : words;
    }

    public static void saveHistory(String word, String key) {
        // Blank words are dropped, but a word is stored untrimmed, so " a" and "a" are kept as two
        // entries.
        if (word == null || word.trim().isEmpty()) {
            return;
        }
        List<String> words = getHistory(key);
        words.remove(word);
        // The old copy is removed before the word is put in front. Example: [b, a] saving a
        // becomes [a, b].
        words.add(0, word);
        MMKV.mmkvWithID(MMKV_ID).encode(key, new Gson().toJson(words));
    }

    public static void removeHistory(String key, String word) {
        List<String> words = getHistory(key);
        words.remove(word);
        MMKV.mmkvWithID(MMKV_ID).encode(key, new Gson().toJson(words));
    }

    public static void clearHistory(String key) {
        // The empty string written here is read back as an empty list.
        MMKV.mmkvWithID(MMKV_ID).encode(key, "");
    }
}

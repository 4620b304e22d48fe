// Small working replacement of the yunxin base library's CollectionUtils.
package com.netease.yunxin.base.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CollectionUtils {
    @SafeVarargs
    public static <T> Set<T> newHashSet(T... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    public static Set<String> splitToSet(String text, String separator) {
        Set<String> set = new HashSet<>();
        for (String part : text == null ? new String[0] : text.split(separator)) {
            if (!part.isEmpty()) {
                set.add(part);
            }
        }
        return set;
    }
}

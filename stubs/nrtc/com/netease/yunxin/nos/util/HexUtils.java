// Small working replacement of the yunxin NOS library's HexUtils.
package com.netease.yunxin.nos.util;

public class HexUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}

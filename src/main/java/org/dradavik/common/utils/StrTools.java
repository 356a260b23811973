/*
 * Converts camel-case identifiers to lower-case underscore form.
 */
package org.dradavik.common.utils;

/**
 * 功能描述: 字符串工具类
 *
 */

public class StrTools {

    /**
     * 作用:将驼峰式的字段名转换为下划线式的列名，如 userName 转为 user_name
     */
    public static String upperCharToUnderLine(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Each upper-case letter becomes an underscore plus its lower-case form, so "UserName"
            // gives "_user_name" with a leading underscore; a null str throws
            // NullPointerException.
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

/*
 * Cuts a string to at most length characters; null or shorter strings return unchanged, and a
 * negative length throws from substring.
 */
package com.solvitro.trundle.common;

/**
 * 
 * 字符串工具类
 * 
 *
 */
public class StringUtils {

	/**
	 * 截取字符串，最多保留length个字符，null返回null
	 * 
	 * @param str
	 * @param length
	 * @return
	 */
	public static String getLmtString(String str, int length) {
		if (str == null || str.length() <= length) {
			return str;
		}
		return str.substring(0, length);
	}
}

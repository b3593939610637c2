/*
 * Makes a random UUID string and strips its hyphens, giving 32 hex digits.
 */
package com.solvitro.trundle.db.utils;

import java.util.UUID;

/**
 * 
 * UUID工具类
 * 
 *
 */
public class UUIDUtils {

	/**
	 * 生成32位不含横线的UUID
	 * 
	 * @return
	 */
	public static String create() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}

/*
 * Turns a bean into a map of its readable properties by calling each getter through reflection.
 */
package com.solvitro.trundle.db.utils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Bean工具类
 * 
 *
 */
public class BeanUtils {

	/**
	 * Bean转换为Map，键为可读属性名（不含class），bean为null时返回null
	 * 
	 * @param bean
	 * @return
	 */
	public static Map<String, Object> convertBeanToMap(Object bean) {
		if (bean == null) {
			return null;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Stopping at Object.class leaves out getClass, so no class key appears; write-only
			// properties are skipped, and a getter that throws fails the whole call.
			for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
				if (pd.getReadMethod() != null) {
					map.put(pd.getName(), pd.getReadMethod().invoke(bean));
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		return map;
	}
}

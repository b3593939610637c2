/*
 * Keeps a data source key per thread: set before the work, read when a target data source is
 * chosen, and removed afterwards so a pooled thread carries no stale key.
 */
package com.solvitro.trundle.db.datasource;

/**
 * 
 * 当前线程绑定的数据源标识
 * 
 *
 */
public class DataSourceContextHolder {

	private static final ThreadLocal<String> CONTEXT_HOLDER = new ThreadLocal<String>();

	/**
	 * 设置数据源标识
	 * 
	 * @param dataSourceType
	 */
	public static void setDataSourceType(String dataSourceType) {
		CONTEXT_HOLDER.set(dataSourceType);
	}

	/**
	 * 获取数据源标识
	 * 
	 * @return
	 */
	public static String getDataSourceType() {
		return CONTEXT_HOLDER.get();
	}

	/**
	 * 清除数据源标识
	 */
	public static void clearDataSourceType() {
		CONTEXT_HOLDER.remove();
	}
}

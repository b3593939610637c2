/*
 * Ten string keys that name data sources: "default" plus the spelled-out numbers two through ten.
 */
package com.solvitro.trundle.db.datasource;

/**
 * 
 * 数据源标识常量
 * 
 *
 */
public class DataSourceConstants {

	public static final String DATASOURCE_DEFAULT = "default";
	public static final String DATASOURCE_TWO = "two";
	public static final String DATASOURCE_THREE = "three";
	public static final String DATASOURCE_FOUR = "four";
	public static final String DATASOURCE_FIVE = "five";
	public static final String DATASOURCE_SIX = "six";
	public static final String DATASOURCE_SEVEN = "seven";
	public static final String DATASOURCE_EIGHT = "eight";
	public static final String DATASOURCE_NINE = "nine";
	public static final String DATASOURCE_TEN = "ten";

}

/*
 * Spring routing data source that picks its target on each lookup by the key that
 * DataSourceContextHolder.getDataSourceType() returns. The target override only delegates to the
 * parent class.
 */
package com.solvitro.trundle.db.datasource;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 
 * 动态数据源，用于绑定线程和数据源
 * 
 *
 */
public class DynamicDataSource extends AbstractRoutingDataSource {

	@Override
	protected Object determineCurrentLookupKey() {
		return DataSourceContextHolder.getDataSourceType();
	}

	@Override
	protected DataSource determineTargetDataSource() {
		return super.determineTargetDataSource();
	}

}

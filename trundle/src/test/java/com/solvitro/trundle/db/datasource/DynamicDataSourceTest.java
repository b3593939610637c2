/*
 * Checks that DynamicDataSource picks its target from the key held in DataSourceContextHolder and
 * falls back to the default once the key is cleared.
 */
package com.solvitro.trundle.db.datasource;

import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class DynamicDataSourceTest {

	@Test
	public void contextKeyPicksTargetAndClearedUsesDefault() {
		// These URLs are never connected to; only object identity is compared, with assertSame.
		DriverManagerDataSource first = new DriverManagerDataSource("jdbc:first");
		DriverManagerDataSource two = new DriverManagerDataSource("jdbc:two");
		Map<Object, Object> targets = new HashMap<Object, Object>();
		targets.put(DataSourceConstants.DATASOURCE_DEFAULT, first);
		targets.put(DataSourceConstants.DATASOURCE_TWO, two);
		DynamicDataSource dataSource = new DynamicDataSource();
		dataSource.setTargetDataSources(targets);
		dataSource.setDefaultTargetDataSource(first);
		// Called after both setters, as a Spring container would after injecting the properties.
		dataSource.afterPropertiesSet();

		DataSourceContextHolder.setDataSourceType(DataSourceConstants.DATASOURCE_TWO);
		assertSame(two, dataSource.determineTargetDataSource());
		DataSourceContextHolder.clearDataSourceType();
		assertSame(first, dataSource.determineTargetDataSource());
	}
}

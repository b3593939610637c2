/*
 * Mutable paging request and result in one object: the caller sets page number, page size, query
 * parameters and whether to count, and the query side writes back the total count and the rows of
 * the page. Defaults are page 1, 10 rows, counting on.
 */
package com.solvitro.trundle.db.page;

import java.util.List;
import java.util.Map;

/**
 * 
 * 分页对象
 * 
 *
 * @param <T>
 */
public class Page<T> {

	/**
	 * 当前页，从1开始
	 */
	private int curPage = 1;

	/**
	 * 每页条数
	 */
	private int pageSize = 10;

	/**
	 * 总记录数，由Dao设置
	 */
	private long count;

	/**
	 * 是否查询总记录数
	 */
	private boolean executeCount = true;

	/**
	 * 查询参数
	 */
	private Map<String, Object> params;

	/**
	 * 当前页数据
	 */
	private List<T> queryList;

	public int getCurPage() {
		return curPage;
	}

	public void setCurPage(int curPage) {
		// Setters store values without checks, so zero or negative pages and sizes pass through
		// unchanged.
		this.curPage = curPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public boolean isExecuteCount() {
		return executeCount;
	}

	public void setExecuteCount(boolean executeCount) {
		this.executeCount = executeCount;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	public List<T> getQueryList() {
		return queryList;
	}

	public void setQueryList(List<T> queryList) {
		this.queryList = queryList;
	}
}

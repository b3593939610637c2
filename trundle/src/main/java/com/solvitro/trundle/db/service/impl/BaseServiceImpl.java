/*
 * Generic service logic over a BaseDao that the subclass supplies. It guards against null or blank
 * input, fills defaults before inserts, and runs batch operations as loops of single calls. Top-N
 * and single-row queries are built on paged selection with counting turned off. The only state is
 * the DAO the subclass returns.
 */
package com.solvitro.trundle.db.service.impl;

import com.solvitro.trundle.db.dao.BaseDao;
import com.solvitro.trundle.db.page.Page;
import com.solvitro.trundle.db.pojo.Identifiable;
import com.solvitro.trundle.db.service.BaseService;
import com.solvitro.trundle.db.utils.BeanUtils;
import com.solvitro.trundle.db.utils.UUIDUtils;

import java.util.List;

import org.springframework.util.StringUtils;

public abstract class BaseServiceImpl<T extends Identifiable> implements BaseService<T> {

	/**
	 * Every operation goes through this DAO, so each subclass must return the DAO for T.
	 */
	protected abstract BaseDao<T> getBaseDao();

	@Override
	public int insert(T pojo) {
		if (pojo == null) {
			return 0;
		}
		// Defaults are a generated UUID id, state "1", sort "100" and the current epoch millis.
		// Fields that are already set are kept, so a caller-supplied id is inserted unchanged.
		if (!StringUtils.hasText(pojo.getId())) {
			pojo.setId(UUIDUtils.create());
		}
		if (!StringUtils.hasText(pojo.getState())) {
			pojo.setState("1");
		}
		if (!StringUtils.hasText(pojo.getSort())) {
			pojo.setSort("100");
		}
		if (pojo.getCreatetime() == null) {
			pojo.setCreatetime(System.currentTimeMillis());
		}
		return getBaseDao().insert(pojo);
	}

	@Override
	public void insertInBatch(List<T> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		// Each item goes through insert so that the defaults apply. A null item adds 0 without
		// stopping the loop.
		for (T obj : list) {
			insert(obj);
		}
	}

	@Override
	public int delete(T pojo) {
		return getBaseDao().delete(pojo);
	}

	@Override
	public int deleteAll() {
		// Passes null as the pojo, so how many rows are removed depends on how the DAO's delete
		// handles a null condition.
		return delete(null);
	}

	@Override
	public int deleteById(String id) {
		// A null or empty id returns 0 without reaching the DAO. A blank id such as " " still
		// passes, because isEmpty checks only for null or empty.
		if (StringUtils.isEmpty(id)) {
			return 0;
		}
		return getBaseDao().deleteById(id);
	}

	@Override
	public void deleteByIdInBatch(List<String> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		for (String id : list) {
			deleteById(id);
		}
	}

	@Override
	public int deleteStateById(String id) {
		if (StringUtils.isEmpty(id)) {
			return 0;
		}
		return getBaseDao().deleteStateById(id);
	}

	@Override
	public void deleteStateByIdInBatch(List<String> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		for (String id : list) {
			deleteStateById(id);
		}
	}

	@Override
	public int update(T pojo) {
		// An update needs a non-blank id; otherwise nothing is sent and 0 is returned.
		if (pojo == null || !StringUtils.hasText(pojo.getId())) {
			return 0;
		}
		return getBaseDao().update(pojo);
	}

	@Override
	public Long selectCount() {
		return selectCount(null);
	}

	@Override
	public Long selectCount(T t) {
		return getBaseDao().selectCount(t);
	}

	@Override
	public Long selectCountExtId(T t) {
		return getBaseDao().selectCountExtId(t);
	}

	@Override
	public <V extends T> V selectById(String id) {
		if (id == null || !StringUtils.hasText(id)) {
			return null;
		}
		return getBaseDao().selectById(id);
	}

	@Override
	public <V extends T> List<V> selectList(T t) {
		return getBaseDao().selectList(t);
	}

	@Override
	public <V extends T> List<V> selectList() {
		return selectList(null);
	}

	@Override
	public Page<T> selectPageList(Page<T> page) {
		// The same page instance is filled with the result list and returned, so a caller may use
		// either one.
		List<T> queryList = getBaseDao().selectPageList(page);
		page.setQueryList(queryList);
		return page;
	}

	@Override
	public <V extends T> V selectOne(T t) {
		// Reuses a one-row top list: if the filter matches three rows, only the first row of the
		// paged query is returned, and no match yields null.
		List<T> dataList = selectTopList(1, t);
		if (dataList != null && dataList.size() > 0) {
			return (V) dataList.get(0);
		} else {
			return null;
		}
	}

	@Override
	public <V extends T> List<V> selectTopList(int num) {
		// The raw Page lets the unchecked query list be returned as List<V>. Counting is off
		// because only the first num rows are needed.
		Page page = new Page<T>();
		page.setPageSize(num);
		page.setExecuteCount(false);
		selectPageList(page);
		return page.getQueryList();
	}

	@Override
	public <V extends T> List<V> selectTopList(int num, T t) {
		Page page = new Page<T>();
		page.setPageSize(num);
		page.setExecuteCount(false);
		// The filter bean becomes the parameter map for the page query.
		page.setParams(BeanUtils.convertBeanToMap(t));
		selectPageList(page);
		return page.getQueryList();
	}

}

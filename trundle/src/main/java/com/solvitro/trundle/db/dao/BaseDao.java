package com.solvitro.trundle.db.dao;

import com.solvitro.trundle.db.page.Page;
import com.solvitro.trundle.db.pojo.Identifiable;

import java.util.List;

/**
 * 
 * BaseDao的Dao基类
 * 
 *
 * @param <T>
 */
public interface BaseDao<T extends Identifiable> {

	/**
	 * 插入数据
	 * 
	 * @param pojo
	 * @return
	 */
	public int insert(T pojo);

	/**
	 * 删除数据
	 * 
	 * @param pojo
	 * @return
	 */
	public int delete(T pojo);

	/**
	 * 删除数据
	 * 
	 * @param id
	 * @return
	 */
	public int deleteById(String id);

	/**
	 * 逻辑删除数据
	 * 
	 * @param id
	 * @return
	 */
	public int deleteStateById(String id);

	/**
	 * 修改数据
	 * 
	 * @param pojo
	 * @return
	 */
	public int update(T pojo);

	/**
	 * 查询记录数
	 * 
	 * @param t
	 * @return
	 */
	public Long selectCount(T t);

	/**
	 * 根据ID查询记录数
	 * 
	 * @param t
	 * @return
	 */
	public Long selectCountExtId(T t);

	/**
	 * 根据主键查找数据
	 * 
	 * @param id
	 * @return
	 */
	public <V extends T> V selectById(String id);

	/**
	 * 查找列表数据
	 * 
	 * @param t
	 * @return
	 */
	public <V extends T> List<V> selectList(T t);

	/**
	 * 查找分页列表数据
	 * 
	 * @param page
	 * @return
	 */
	public <V extends T> List<V> selectPageList(Page<T> page);
}

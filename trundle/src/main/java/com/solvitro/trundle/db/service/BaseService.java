package com.solvitro.trundle.db.service;

import com.solvitro.trundle.db.page.Page;
import com.solvitro.trundle.db.pojo.Identifiable;

import java.util.List;

/**
 * 
 * BaseService的Service基类
 * 
 *
 * @param <T>
 */
public interface BaseService<T extends Identifiable> {

	/**
	 * 插入数据
	 * 
	 * @param pojo
	 * @return
	 */
	public int insert(T pojo);

	/**
	 * 批量插入
	 * 
	 * @param list
	 */
	public void insertInBatch(List<T> list);

	/**
	 * 删除数据
	 * 
	 * @param pojo
	 * @return
	 */
	public int delete(T pojo);

	/**
	 * 删除所有数据
	 * 
	 * @return
	 */
	public int deleteAll();

	/**
	 * 根据ID删除数据库中的数据
	 * 
	 * @param id
	 * @return
	 */
	public int deleteById(String id);

	/**
	 * 按照ID列表批量删除数据库中的数据
	 * 
	 * @param list
	 */
	public void deleteByIdInBatch(List<String> list);

	/**
	 * 逻辑删除数据
	 * 
	 * @param id
	 * @return
	 */
	public int deleteStateById(String id);

	/**
	 * 按照ID列表批量逻辑删除数据
	 * 
	 * @param list
	 */
	public void deleteStateByIdInBatch(List<String> list);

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
	 * @return
	 */
	public Long selectCount();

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
	 * @return
	 */
	public <V extends T> List<V> selectList();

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
	public Page<T> selectPageList(Page<T> page);

	/**
	 * 查询一条数据
	 * 
	 * @param t
	 * @return
	 */
	public <V extends T> V selectOne(T t);

	/**
	 * 获取前几条记录
	 * 
	 * @param num
	 * @return
	 */
	public <V extends T> List<V> selectTopList(int num);

	/**
	 * 获取前几条记录
	 * 
	 * @param num
	 * @return
	 */
	public <V extends T> List<V> selectTopList(int num, T t);

}

/*
 * Serializable entity contract with a string id, state and sort plus a numeric creation time.
 * BaseServiceImpl fills these with defaults on insert.
 */
package com.solvitro.trundle.db.pojo;

import java.io.Serializable;

public interface Identifiable extends Serializable {

	public String getId();

	public void setId(String id);

	public String getState();

	public void setState(String state);

	public String getSort();

	public void setSort(String sort);

	public Long getCreatetime();

	public void setCreatetime(Long createtime);

}

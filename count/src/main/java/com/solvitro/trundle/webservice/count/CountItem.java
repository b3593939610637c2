/*
 * Immutable record of one counted call: the operation name, a parameter text, a remark, when it
 * was recorded and how long it took, both in milliseconds. Every field is set once by the
 * constructor and only read afterwards through getters.
 */
package com.solvitro.trundle.webservice.count;

/**
 * 
 * 一次调用的统计记录
 * 
 *
 */
public class CountItem {

	/**
	 * 操作名
	 */
	private String operate;

	/**
	 * 参数
	 */
	private String param;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 记录时间，毫秒
	 */
	private long createtime;

	/**
	 * 耗时，毫秒
	 */
	private long time;

	public CountItem(String operate, String param, String remark, long createtime, long time) {
		this.operate = operate;
		this.param = param;
		this.remark = remark;
		this.createtime = createtime;
		this.time = time;
	}

	public String getOperate() {
		return operate;
	}

	public String getParam() {
		return param;
	}

	public String getRemark() {
		return remark;
	}

	public long getCreatetime() {
		return createtime;
	}

	public long getTime() {
		return time;
	}
}

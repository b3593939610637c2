/*
 * Mutable summary of all calls to one operation: call count, average, maximum and minimum duration
 * in milliseconds, plus the call records. The setters store values as given and never check them
 * against each other, so whoever fills an instance must keep the figures and the list consistent.
 */
package com.solvitro.trundle.webservice.count;

import java.util.List;

/**
 * 
 * 一个操作的调用统计
 * 
 *
 */
public class CountOperate {

	/**
	 * 调用次数
	 */
	private long count;

	/**
	 * 平均耗时，毫秒
	 */
	private long avr;

	/**
	 * 最大耗时，毫秒
	 */
	private long max;

	/**
	 * 最小耗时，毫秒
	 */
	private long min;

	/**
	 * 调用记录
	 */
	private List<CountItem> list;

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public long getAvr() {
		return avr;
	}

	public void setAvr(long avr) {
		this.avr = avr;
	}

	public long getMax() {
		return max;
	}

	public void setMax(long max) {
		this.max = max;
	}

	public long getMin() {
		return min;
	}

	public void setMin(long min) {
		this.min = min;
	}

	public List<CountItem> getList() {
		return list;
	}

	public void setList(List<CountItem> list) {
		this.list = list;
	}
}

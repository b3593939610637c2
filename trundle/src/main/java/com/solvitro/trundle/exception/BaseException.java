package com.solvitro.trundle.exception;

import com.solvitro.trundle.message.Message;

/**
 * <p>
 * Title: 基础异常
 * </p>
 * <p>
 * 继承java运行异常
 * </p>
 * 
 */
public class BaseException extends RuntimeException {

	/**
	 * Lookup rules below apply only to constructors that take a message; the no-argument and
	 * cause-only constructors pass straight to RuntimeException.
	 */
	private static final long serialVersionUID = 2871124821465290833L;

	/**
	 * 默认构造
	 */
	public BaseException() {
		super();
	}

	/**
	 * 调用父类
	 * 
	 * @param message
	 *            异常信息
	 */
	public BaseException(String message) {
		// The raw message is passed to Message.getConfig as both arguments, so the stored text is
		// whatever that call returns for it.
		super(Message.getConfig(message, message));
	}

	/**
	 * 调用父类
	 * 
	 * @param cause
	 *            抛出异常
	 */
	public BaseException(Throwable cause) {
		super(cause);
	}

	/**
	 * 调用父类
	 * 
	 * @param message
	 *            异常信息
	 * @param cause
	 *            抛出异常
	 */
	public BaseException(String message, Throwable cause) {
		super(Message.getConfig(message, message), cause);
	}

	/**
	 * 调用父类
	 * 
	 * @param message
	 *            异常信息
	 * @param cause
	 *            抛出异常
	 * @param enableSuppression
	 *            是否启用异常抑制
	 * @param writableStackTrace
	 *            栈踪迹是否可写
	 */
	public BaseException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(Message.getConfig(message, message), cause, enableSuppression,
				writableStackTrace);
	}
}

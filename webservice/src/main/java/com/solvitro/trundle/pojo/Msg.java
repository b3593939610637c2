/*
 * Code and content pair returned by the service, rendered as JSON by toString.
 */
package com.solvitro.trundle.pojo;

import com.google.gson.Gson;

/**
 * 
 * 接口返回消息
 * 
 *
 */
public class Msg {

	/**
	 * 返回码
	 */
	private String code;

	/**
	 * 返回内容
	 */
	private String content;

	public Msg() {
	}

	public Msg(String code, String content) {
		this.code = code;
		this.content = content;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 返回JSON文本，如{"code":"0","content":"ok"}
	 */
	@Override
	public String toString() {
		// Gson leaves out null fields by default, so Msg("0", null) prints {"code":"0"}.
		return new Gson().toJson(this);
	}
}

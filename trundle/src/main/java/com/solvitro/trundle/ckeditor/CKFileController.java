/*
 * Answers a CKEditor upload callback with a small HTML page whose script calls the parent window's
 * CKEDITOR.tools.callFunction, passing the numeric callback id and the escaped file URL. The
 * response headers declare the request's character encoding.
 */
package com.solvitro.trundle.ckeditor;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 
 * CKEditor上传文件返回控制器
 * 
 *
 */
@Controller
@RequestMapping("/ckfile")
public class CKFileController {

	@RequestMapping(value = "/getBackFileUrl", method = RequestMethod.GET)
	public void getBackFileUrl(HttpServletRequest request, HttpServletResponse response) throws Exception {
		OutputStream outwriter = response.getOutputStream();
		String encoding = request.getCharacterEncoding();
		
		String cknum = request.getParameter("cknum");
		if (cknum != null) {
			// 回调编号只允许数字，防止脚本注入
			cknum = cknum.replaceAll("[^0-9]", "");
		}
		String fileUrl = escapeJs(request.getParameter("fileUrl"));
		String returnStr = "<script type=\"text/javascript\">";
		// For example, with cknum 3 and fileUrl a/b.png the script calls
		// window.parent.CKEDITOR.tools.callFunction(3,"a/b.png",'').
		returnStr += "window.parent.CKEDITOR.tools.callFunction(" + cknum + ",\"" + fileUrl + "\",'');";
		returnStr += "</script>";
		
		response.setCharacterEncoding(encoding);
		response.setHeader("content-type", "text/html;charset=" + encoding);
		response.setContentType("text/html;charset=" + encoding);

		outwriter.write(returnStr.getBytes());
	}

	/**
	 * 转义用于JavaScript字符串中的内容
	 */
	private static String escapeJs(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '"': sb.append("\\\""); break;
			case '\'': sb.append("\\'"); break;
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}

/*
 * Renders a pagination block into a JSP page as a custom tag. The container sets page, url,
 * target, type and curpageTag through the setters, then calls doStartTag, which picks one PageHtml
 * method from type and writes the returned HTML to the page output. The tag reads only the count,
 * current page and page size from page, and passes them to PageHtml as strings.
 */
package com.solvitro.trundle.jstl;

import com.solvitro.trundle.db.page.Page;
import com.solvitro.trundle.db.page.PageHtml;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <p>
 * Title: jstl 分页标签
 * </p>
 * 
 */
public class JSTLPageButton extends TagSupport {

	private static final long serialVersionUID = 3354015192721342313L;
	/**
	 * Values accepted by the type attribute; doStartTag compares them with equals, so anything
	 * else (such as "7") renders nothing.
	 */
	public static final String TYPE_DEFAULT = "0";
	public static final String TYPE_STR = "1";
	public static final String TYPE_STRING = "2";
	public static final String TYPE_F_STR = "3";
	public static final String TYPE_F_STRING = "4";
	public static final String TYPE_FIVE_STRING = "5";
	public static final String TYPE_SIX_STRING = "6";

	/**
	 * Must be set before doStartTag whenever type matches one of the constants, because every
	 * branch calls methods on it.
	 */
	private Page page;

	private String url;

	private String type;

	/**
	 * Handed to PageHtml as an extra last argument only when it is non-null and non-empty;
	 * otherwise the shorter overload is used.
	 */
	private String curpageTag;

	private String target;

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCurpageTag() {
		return curpageTag;
	}

	public void setCurpageTag(String curpageTag) {
		this.curpageTag = curpageTag;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	@Override
	public int doStartTag() throws JspException {
		String str = "";
		// The default is written back into the field, so it stays "0" on later calls to this same
		// instance even if the attribute is not set again.
		if (type == null || type.length() == 0) {
			type = TYPE_DEFAULT;
		}

		// Each branch calls a different PageHtml method, and each method has two overloads. If no
		// branch matches, str stays empty and an empty string is written.
		if (TYPE_DEFAULT.equals(type)) {
			if (curpageTag == null || curpageTag.length() == 0) {
				// Concatenating with "" turns the numbers into strings: a count of 45, current
				// page 2 and page size 10 become "45", "2" and "10".
				str = PageHtml.printPageString2(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "");
			} else {
				str = PageHtml.printPageString2(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "",
						curpageTag);
			}
		} else if (TYPE_STR.equals(type)) {
			if (curpageTag == null || curpageTag.length() == 0) {
				str = PageHtml.printPageStr(url, target, page.getCount() + "",
						page.getCurPage() + "", page.getPageSize() + "");
			} else {
				str = PageHtml.printPageStr(url, target, page.getCount() + "",
						page.getCurPage() + "", page.getPageSize() + "",
						curpageTag);
			}
		} else if (TYPE_STRING.equals(type)) {
			if (curpageTag == null || curpageTag.length() == 0) {
				str = PageHtml.printPageString(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "");
			} else {
				str = PageHtml.printPageString(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "",
						curpageTag);
			}
		} else if (TYPE_F_STR.equals(type)) {
			if (curpageTag == null || curpageTag.length() == 0) {
				str = PageHtml.printSimPageStr(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "");
			} else {
				str = PageHtml.printSimPageStr(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "",
						curpageTag);
			}
		} else if (TYPE_F_STRING.equals(type)) {
			if (curpageTag == null || curpageTag.length() == 0) {
				str = PageHtml.printSimPageString2(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "");
			} else {
				str = PageHtml.printSimPageString2(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "",
						curpageTag);
			}
		} else if (TYPE_FIVE_STRING.equals(type)) {
			if (curpageTag == null || curpageTag.length() == 0) {
				str = PageHtml.printSimPageString3(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "");
			} else {
				str = PageHtml.printSimPageString3(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "",
						curpageTag);
			}
		} else if (TYPE_SIX_STRING.equals(type)) {
			if (curpageTag == null || curpageTag.length() == 0) {
				str = PageHtml.printPageString4(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "");
			} else {
				str = PageHtml.printPageString4(url, target, page.getCount()
						+ "", page.getCurPage() + "", page.getPageSize() + "",
						curpageTag);
			}
		}
		// A write failure is only printed. It is not rethrown as a JspException, so page rendering
		// carries on without the pagination output.
		try {
			this.pageContext.getOut().write(str);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// TagSupport's default result is SKIP_BODY, so any body content of the tag is not
		// evaluated.
		return super.doStartTag();
	}
}

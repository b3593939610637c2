/*
 * Renders HTML paging bars for a list URL: every public variant hands its count, current page and
 * page size strings to build with its own labels, page-number span and summary format. build
 * writes first and previous links, a run of page numbers, next and last links, then a summary
 * span, all in one div; link decides per item whether it is an anchor or plain text.
 */
package com.solvitro.trundle.db.page;

/**
 * <p>
 * Title: 分页条HTML
 * </p>
 * <p>
 * 各分页条由同一个构建方法生成，只是显示的部分不同；默认页码参数名为curPage
 * </p>
 * 
 */
public class PageHtml {

	/**
	 * Default query parameter name for the page number, used by the overloads without curpageTag.
	 */
	private static final String CUR_PAGE = "curPage";

	private static final String[] FULL = { "首页", "上一页", "下一页", "尾页" };

	private static final String[] SYMBOL = { "&laquo;", "&lsaquo;", "&rsaquo;", "&raquo;" };

	/**
	 * Null entries hide the first and last links, leaving only previous and next.
	 */
	private static final String[] SIM = { null, "上一页", "下一页", null };

	/**
	 * 分页条：首页、上一页、页码、下一页、尾页，共几条、第几页
	 */
	public static String printPageString2(String url, String target, String count, String curPage, String pageSize) {
		return printPageString2(url, target, count, curPage, pageSize, CUR_PAGE);
	}

	public static String printPageString2(String url, String target, String count, String curPage, String pageSize,
			String curpageTag) {
		// Around 2 shows up to two page numbers on each side of the current one.
		return build(url, target, count, curPage, pageSize, curpageTag, FULL, 2, "共%1$d条 第%2$d/%3$d页");
	}

	/**
	 * 分页条：符号链接、页码，当前页/总页数
	 */
	public static String printPageStr(String url, String target, String count, String curPage, String pageSize) {
		return printPageStr(url, target, count, curPage, pageSize, CUR_PAGE);
	}

	public static String printPageStr(String url, String target, String count, String curPage, String pageSize,
			String curpageTag) {
		return build(url, target, count, curPage, pageSize, curpageTag, SYMBOL, 2, "%2$d/%3$d");
	}

	/**
	 * 分页条：更多页码，共几条、每页几条、共几页
	 */
	public static String printPageString(String url, String target, String count, String curPage, String pageSize) {
		return printPageString(url, target, count, curPage, pageSize, CUR_PAGE);
	}

	public static String printPageString(String url, String target, String count, String curPage, String pageSize,
			String curpageTag) {
		return build(url, target, count, curPage, pageSize, curpageTag, FULL, 4, "共%1$d条 每页%4$d条 共%3$d页");
	}

	/**
	 * 简单分页条：上一页、下一页，第几页/共几页
	 */
	public static String printSimPageStr(String url, String target, String count, String curPage, String pageSize) {
		return printSimPageStr(url, target, count, curPage, pageSize, CUR_PAGE);
	}

	public static String printSimPageStr(String url, String target, String count, String curPage, String pageSize,
			String curpageTag) {
		// Around -1 makes build skip the page numbers entirely.
		return build(url, target, count, curPage, pageSize, curpageTag, SIM, -1, "第%2$d/%3$d页");
	}

	/**
	 * 简单分页条：上一页、下一页，共几条
	 */
	public static String printSimPageString2(String url, String target, String count, String curPage, String pageSize) {
		return printSimPageString2(url, target, count, curPage, pageSize, CUR_PAGE);
	}

	public static String printSimPageString2(String url, String target, String count, String curPage, String pageSize,
			String curpageTag) {
		return build(url, target, count, curPage, pageSize, curpageTag, SIM, -1, "共%1$d条 第%2$d/%3$d页");
	}

	/**
	 * 简单分页条：上一页、相邻页码、下一页
	 */
	public static String printSimPageString3(String url, String target, String count, String curPage, String pageSize) {
		return printSimPageString3(url, target, count, curPage, pageSize, CUR_PAGE);
	}

	public static String printSimPageString3(String url, String target, String count, String curPage, String pageSize,
			String curpageTag) {
		return build(url, target, count, curPage, pageSize, curpageTag, SIM, 1, "第%2$d/%3$d页");
	}

	/**
	 * 分页条：首页、上一页、全部页码、下一页、尾页，共几条
	 */
	public static String printPageString4(String url, String target, String count, String curPage, String pageSize) {
		return printPageString4(url, target, count, curPage, pageSize, CUR_PAGE);
	}

	public static String printPageString4(String url, String target, String count, String curPage, String pageSize,
			String curpageTag) {
		// Integer.MAX_VALUE makes the number run cover every page from 1 to the last.
		return build(url, target, count, curPage, pageSize, curpageTag, FULL, Integer.MAX_VALUE, "共%1$d条");
	}

	/**
	 * 构建分页条
	 * 
	 * @param labels
	 *            首页、上一页、下一页、尾页的文字，null为不显示
	 * @param around
	 *            当前页前后显示的页码数，小于0不显示页码
	 * @param info
	 *            统计文字格式：1总条数，2当前页，3总页数，4每页条数
	 */
	private static String build(String url, String target, String count, String curPage, String pageSize,
			String curpageTag, String[] labels, int around, String info) {
		// Long.parseLong throws NumberFormatException for null or non-numeric input, so each
		// numeric string must hold a plain integer.
		long total = Long.parseLong(count);
		long size = Math.max(1, Long.parseLong(pageSize));
		// Ceiling division with at least one page: 95 rows at size 10 give (95 + 9) / 10 = 10
		// pages, and 0 rows still give 1 page; size is clamped to 1 first so it never divides by
		// zero.
		long pages = Math.max(1, (total + size - 1) / size);
		long cur = Long.parseLong(curPage);
		// Joins the page parameter with ? or & depending on whether the URL already has a query,
		// so /list?q=1 becomes /list?q=1&curPage=.
		String href = " href=\"" + url + (url.indexOf('?') < 0 ? "?" : "&") + curpageTag + "=";
		String attr = target == null || target.isEmpty() ? "\">" : "\" target=\"" + target + "\">";
		StringBuilder sb = new StringBuilder("<div class=\"page\">");
		link(sb, href, attr, 1, cur > 1, labels[0]);
		link(sb, href, attr, cur - 1, cur > 1, labels[1]);
		// Starts at cur - around but not below 1 and stops past the last page or more than around
		// pages after cur; for cur 5, around 2 and 10 pages it writes 3 to 7 with 5 as plain text.
		// A negative around fails the loop test at once.
		for (long i = Math.max(1, cur - around); around >= 0 && i <= pages && i - cur <= around; i++) {
			link(sb, href, attr, i, i != cur, String.valueOf(i));
		}
		link(sb, href, attr, cur + 1, cur < pages, labels[2]);
		link(sb, href, attr, pages, cur < pages, labels[3]);
		return sb.append("<span>").append(String.format(info, total, cur, pages, size)).append("</span></div>").toString();
	}

	/**
	 * 写入一个页码链接，不可用时只写文字
	 */
	private static void link(StringBuilder sb, String href, String attr, long page, boolean active, String text) {
		// Null text writes nothing, which is how a label array hides an item.
		if (text != null) {
			sb.append(active ? "<a" + href + page + attr + text + "</a>" : "<span>" + text + "</span>");
		}
	}
}

/*
 * Tests the JSTLPageButton tag: each type writes a different bar, the page parameter name can be
 * changed, unknown types write nothing, edge pages get no links beyond them, and the TLD matches
 * the class.
 */
package com.solvitro.trundle.jstl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvitro.trundle.db.page.Page;

import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class JSTLPageButtonTest {

	/** Renders the tag as a JSP container does and returns what it wrote. */
	private static String render(String type, String curpageTag, int curPage) throws Exception {
		// 95 rows at the default size of 10 make 10 pages; the URL already has a query, so links
		// join with &.
		Page<Object> page = new Page<Object>();
		page.setCount(95);
		page.setCurPage(curPage);
		MockPageContext context = new MockPageContext();
		JSTLPageButton tag = new JSTLPageButton();
		tag.setPageContext(context);
		tag.setPage(page);
		tag.setUrl("/list?q=1");
		tag.setType(type);
		tag.setCurpageTag(curpageTag);
		tag.setTarget("main");
		tag.doStartTag();
		// Flushing the page writer pushes buffered output into the mock response before it is
		// read.
		context.getOut().flush();
		return ((MockHttpServletResponse) context.getResponse()).getContentAsString();
	}

	@Test
	public void eachTypeWritesItsOwnBar() throws Exception {
		Set<String> bars = new HashSet<String>();
		for (int type = 0; type <= 6; type++) {
			String bar = render(String.valueOf(type), null, 5);
			assertTrue(bar, bar.contains("<a href=\"/list?q=1&curPage=6\" target=\"main\">"));
			// Every bar links to page 6 as next and never links the current page 5.
			assertFalse(bar, bar.contains("curPage=5\""));
			bars.add(bar);
		}
		assertEquals(7, bars.size());
		// A null type renders the same bar as type 0; type 6 contains a link labelled 10, the last
		// page.
		assertEquals(render("0", null, 5), render(null, null, 5));
		assertTrue(render("6", null, 5).contains(">10</a>"));
	}

	@Test
	public void curpageTagNamesTheLinkParameter() throws Exception {
		String bar = render("1", "p", 5);
		// With curpageTag p the previous link is p=4 and the default name appears nowhere.
		assertTrue(bar, bar.contains("/list?q=1&p=4\""));
		assertFalse(bar, bar.contains("curPage"));
	}

	@Test
	public void unknownTypeWritesNothing() throws Exception {
		assertEquals("", render("9", null, 5));
	}

	@Test
	public void noLinkBeforeFirstOrPastLastPage() throws Exception {
		String first = render("0", null, 1);
		assertFalse(first, first.contains("curPage=0"));
		// The trailing quote keeps curPage=1" from matching curPage=10; page 1 links only later
		// pages and page 10 only earlier ones.
		assertFalse(first, first.contains("curPage=1\""));
		assertTrue(first, first.contains("curPage=2\""));
		String last = render("0", null, 10);
		assertFalse(last, last.contains("curPage=11"));
		assertFalse(last, last.contains("curPage=10\""));
		assertTrue(last, last.contains("curPage=9\""));
	}

	@Test
	public void tldDeclaresTheTagAndItsAttributes() throws Exception {
		org.w3c.dom.Document tld = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(getClass().getResourceAsStream("/META-INF/trundle.tld"));
		// The TLD must name this class and declare exactly five attributes.
		assertEquals(JSTLPageButton.class.getName(), tld.getElementsByTagName("tag-class").item(0).getTextContent());
		org.w3c.dom.NodeList attributes = tld.getElementsByTagName("attribute");
		assertEquals(5, attributes.getLength());
		for (int i = 0; i < attributes.getLength(); i++) {
			String name = ((org.w3c.dom.Element) attributes.item(i)).getElementsByTagName("name").item(0).getTextContent();
			// throws when the tag has no getter and setter for the attribute
			new PropertyDescriptor(name, JSTLPageButton.class);
		}
	}
}

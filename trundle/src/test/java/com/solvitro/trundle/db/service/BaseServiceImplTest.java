/*
 * Tests BaseServiceImpl against an in-memory DAO supplied through getBaseDao: defaults filled on
 * insert, blank ids stopped before the DAO, single-row and top-N queries built as pages, and page
 * queries filling the given page. Each test gets a fresh service and DAO, since both are instance
 * fields.
 */
package com.solvitro.trundle.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solvitro.trundle.db.dao.BaseDao;
import com.solvitro.trundle.db.page.Page;
import com.solvitro.trundle.db.pojo.Identifiable;
import com.solvitro.trundle.db.service.impl.BaseServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BaseServiceImplTest {

	/**
	 * Minimal entity with the id, state, sort and createtime fields the service fills, plus name
	 * as ordinary data.
	 */
	public static class Item implements Identifiable {
		private static final long serialVersionUID = 1L;
		private String id, state, sort, name;
		private Long createtime;

		public String getId() { return id; }
		public void setId(String id) { this.id = id; }
		public String getState() { return state; }
		public void setState(String state) { this.state = state; }
		public String getSort() { return sort; }
		public void setSort(String sort) { this.sort = sort; }
		public Long getCreatetime() { return createtime; }
		public void setCreatetime(Long createtime) { this.createtime = createtime; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}

	/** In-memory DAO: keeps rows in a list and records every call. */
	static class MemoryDao implements BaseDao<Item> {
		final List<Item> rows = new ArrayList<Item>();
		final List<String> calls = new ArrayList<String>();
		Page<Item> lastPage;

		/**
		 * Each mutating call is recorded in calls so tests can prove which ones reached the DAO;
		 * delete returns 0, the others report one affected row.
		 */
		public int insert(Item pojo) { calls.add("insert"); rows.add(pojo); return 1; }
		public int delete(Item pojo) { calls.add("delete"); return 0; }
		public int deleteById(String id) { calls.add("deleteById"); return 1; }
		public int deleteStateById(String id) { calls.add("deleteStateById"); return 1; }
		public int update(Item pojo) { calls.add("update"); return 1; }
		public Long selectCount(Item t) { return (long) rows.size(); }
		public Long selectCountExtId(Item t) { return (long) rows.size(); }
		@SuppressWarnings("unchecked")
		public <V extends Item> V selectById(String id) { calls.add("selectById"); return (V) rows.get(0); }
		@SuppressWarnings("unchecked")
		public <V extends Item> List<V> selectList(Item t) { return (List<V>) rows; }
		@SuppressWarnings("unchecked")
		public <V extends Item> List<V> selectPageList(Page<Item> page) {
			lastPage = page;
			page.setCount(rows.size());
			return (List<V>) new ArrayList<Item>(rows.subList(0, Math.min(page.getPageSize(), rows.size())));
		}
	}

	private final MemoryDao dao = new MemoryDao();

	private final BaseServiceImpl<Item> service = new BaseServiceImpl<Item>() {
		@Override
		protected BaseDao<Item> getBaseDao() {
			return dao;
		}
	};

	private static Item item(String name) {
		Item item = new Item();
		item.setName(name);
		return item;
	}

	@Test
	public void insertFillsOnlyBlankFields() {
		// A bean with only a name gets a 32-character id, state 1, sort 100 and a creation time.
		Item blank = item("a");
		assertEquals(1, service.insert(blank));
		assertEquals(32, blank.getId().length());
		assertEquals("1", blank.getState());
		assertEquals("100", blank.getSort());
		assertNotNull(blank.getCreatetime());

		// Preset values must survive insert unchanged.
		Item set = item("b");
		set.setId("id-b");
		set.setState("0");
		set.setSort("5");
		set.setCreatetime(7L);
		service.insert(set);
		assertEquals(Arrays.asList("id-b", "0", "5", 7L),
				Arrays.asList(set.getId(), set.getState(), set.getSort(), set.getCreatetime()));
		assertEquals(2, dao.rows.size());
	}

	@Test
	public void nullOrEmptyIdNeverReachesDao() {
		// The insert gives selectById below a row to return; clearing calls afterwards leaves only
		// those made by the checks.
		service.insert(item("a"));
		dao.calls.clear();
		assertEquals(0, service.update(item("no id")));
		for (String id : new String[] { null, "" }) {
			assertEquals(0, service.deleteById(id));
			assertEquals(0, service.deleteStateById(id));
			assertNull(service.selectById(id));
		}
		// None of the null or empty-id calls reached the DAO, while a non-empty id such as x does.
		assertTrue(dao.calls.isEmpty());
		assertEquals(1, service.deleteById("x"));
		assertNotNull(service.selectById("x"));
		assertEquals(Arrays.asList("deleteById", "selectById"), dao.calls);
	}

	@Test
	public void selectOneQueriesOneRowPageWithBeanAsParams() {
		service.insert(item("first"));
		service.insert(item("second"));
		// selectOne asks for a one-row page without counting, with the bean's properties as
		// params, and returns the first row listed.
		Item found = service.selectOne(item("first"));
		assertSame(dao.rows.get(0), found);
		assertEquals(1, dao.lastPage.getPageSize());
		assertFalse(dao.lastPage.isExecuteCount());
		assertEquals("first", dao.lastPage.getParams().get("name"));
		assertFalse(dao.lastPage.getParams().containsKey("class"));

		// Five are requested but only two rows exist; a null bean leaves params null.
		assertEquals(2, service.selectTopList(5, null).size());
		assertNull(dao.lastPage.getParams());
	}

	@Test
	public void selectPageListFillsTheSamePage() {
		service.insert(item("a"));
		service.insert(item("b"));
		service.insert(item("c"));
		Page<Item> page = new Page<Item>();
		page.setPageSize(2);
		// selectPageList returns the page it was given, now holding the DAO's count and the first
		// two rows.
		assertSame(page, service.selectPageList(page));
		assertEquals(3, page.getCount());
		assertEquals(dao.rows.subList(0, 2), page.getQueryList());
	}
}

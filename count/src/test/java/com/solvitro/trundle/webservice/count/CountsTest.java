/*
 * Tests the shared static statistics in Counts: per-operation figures, the cap on the call
 * history, and concurrent reads; each test uses its own operation names because all of them add to
 * one store.
 */
package com.solvitro.trundle.webservice.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class CountsTest {

	@Test
	public void figuresPerOperate() {
		// Durations 10, 4 and 16 give count 3, average (10+4+16)/3 = 10, maximum 16 and minimum 4;
		// the list keeps arrival order, so index 2 holds 16.
		for (long time : new long[] { 10, 4, 16 }) {
			Counts.add(new CountItem("stat_a", "", "", 0, time));
		}
		Counts.add(new CountItem("stat_b", "", "", 0, 7));
		CountOperate a = Counts.getOPERATE().get("stat_a");
		assertEquals(Arrays.asList(3L, 10L, 16L, 4L), Arrays.asList(a.getCount(), a.getAvr(), a.getMax(), a.getMin()));
		assertEquals(16, a.getList().get(2).getTime());
		CountOperate b = Counts.getOPERATE().get("stat_b");
		assertEquals(Arrays.asList(1L, 7L, 7L, 7L), Arrays.asList(b.getCount(), b.getAvr(), b.getMax(), b.getMin()));
	}

	@Test
	public void historyKeepsNewestHundredThousand() {
		// 100000 fills plus one last call exceed the cap by one, so the oldest fill (createtime 0)
		// is dropped and 99999 remain from createtime 1; earlier stat_a calls are gone too.
		for (int i = 0; i < 100000; i++) {
			Counts.add(new CountItem("fill", "", "", i, 1));
		}
		Counts.add(new CountItem("last", "", "", 0, 1));
		CountOperate fill = Counts.getOPERATE().get("fill");
		assertEquals(99999, fill.getCount());
		assertEquals(1, fill.getList().get(0).getCreatetime());
		assertEquals(1, Counts.getOPERATE().get("last").getCount());
		assertFalse(Counts.getOPERATE().containsKey("stat_a"));
	}

	@Test
	public void concurrentReadsSeeWholeFigures() throws Exception {
		for (int i = 0; i < 1000; i++) {
			Counts.add(new CountItem("race", "", "", i, 1));
		}
		// Forty reads on four threads must all see the full count of 1000, never a partial
		// summary.
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Long>> reads = new ArrayList<Future<Long>>();
		for (int i = 0; i < 40; i++) {
			reads.add(pool.submit(() -> Counts.getOPERATE().get("race").getCount()));
		}
		for (Future<Long> read : reads) {
			assertEquals(1000L, (long) read.get());
		}
		pool.shutdown();
	}
}

/*
 * Checks that a known message key becomes its configured text, with or without a cause, while an
 * unknown key is kept as the message itself.
 */
package com.solvitro.trundle.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseExceptionTest {

	@Test
	public void configuredKeyGivesItsTextAndUnknownTextStays() {
		assertEquals("记录不存在", new BaseException("error.notfound").getMessage());
		assertEquals("记录不存在", new BaseException("error.notfound", new IllegalStateException()).getMessage());
		assertEquals("no such key", new BaseException("no such key").getMessage());
	}
}

/*
 * Checks that a LogMsg value is readable by reflection at run time, which needs runtime retention.
 */
package com.solvitro.trundle.annotation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogMsgTest {

	@LogMsg("新增用户")
	public void addUser() {
	}

	@Test
	public void valueIsReadAtRunTime() throws Exception {
		assertEquals("新增用户", LogMsgTest.class.getMethod("addUser").getAnnotation(LogMsg.class).value());
	}
}

/*
 * Publishes HescServiceImpl on a free local port with getMsg stubbed to echo its arguments, calls
 * it twice through WebServiceClient, and checks both the JSON reply and the statistics recorded
 * under WS_echo.
 */
package com.solvitro.trundle.webservice;

import static org.junit.Assert.assertEquals;

import com.solvitro.trundle.pojo.Msg;
import com.solvitro.trundle.webservice.count.CountOperate;
import com.solvitro.trundle.webservice.count.Counts;

import java.net.ServerSocket;

import javax.xml.ws.Endpoint;

import org.junit.Test;

public class HescServiceImplTest {

	@Test
	public void servedCallRepliesAndIsCounted() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String address = "http://localhost:" + port + "/hesc";
		Endpoint endpoint = Endpoint.publish(address, new HescServiceImpl() {
			@Override
			protected Msg getMsg(String version, String mac, String operate, String content, String type) {
				return new Msg(type, version + "/" + mac + "/" + operate + "/" + content);
			}
		});
		try {
			WebServiceClient client = new WebServiceClient(address);
			// The reply is the Msg as JSON, with type as code and the other arguments joined by
			// slashes.
			assertEquals("{\"code\":\"t\",\"content\":\"1.0/mac/echo/hi\"}", client.getService("1.0", "mac", "echo", "hi", "t"));
			String longContent = "0123456789012345678901234567890123456789012345678901234567890";
			client.getService("1.0", "mac", "echo", longContent, "t");
			CountOperate echo = Counts.getOPERATE().get("WS_echo");
			assertEquals(2, echo.getCount());
			// The 61-character content is recorded cut to its first 50 characters in the second
			// call's param text.
			assertEquals("version: 1.0, mac: mac, content: " + longContent.substring(0, 50) + ", type: t",
					echo.getList().get(1).getParam());
		} finally {
			endpoint.stop();
		}
	}
}

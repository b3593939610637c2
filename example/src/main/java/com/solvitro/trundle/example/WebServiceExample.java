/*
 * Publishes a local HescServiceImpl whose getMsg echoes the operation and content length, calls it
 * once per argument pair through WebServiceClient, then prints the statistics gathered in Counts.
 * Both the endpoint and the CXF bus are shut down at the end so the program can exit.
 */
package com.solvitro.trundle.example;

import com.solvitro.trundle.pojo.Msg;
import com.solvitro.trundle.webservice.HescServiceImpl;
import com.solvitro.trundle.webservice.WebServiceClient;
import com.solvitro.trundle.webservice.count.CountOperate;
import com.solvitro.trundle.webservice.count.Counts;

import java.net.ServerSocket;
import java.util.Map;

import javax.xml.ws.Endpoint;

import org.apache.cxf.BusFactory;
/**
 * <p>
 * Title: Web服务示例
 * </p>
 * <p>
 * 在本机发布HescServiceImpl，按参数中的操作、内容成对调用，打印每次返回和各操作的统计
 * </p>
 * 
 */
public class WebServiceExample {

	public static void main(String[] args) throws Exception {
		int port;
		// Port 0 lets the system pick a free port; the socket closes before publishing so the
		// endpoint can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String address = "http://localhost:" + port + "/hesc";
		Endpoint endpoint = Endpoint.publish(address, new HescServiceImpl() {
			@Override
			protected Msg getMsg(String version, String mac, String operate, String content, String type) {
				return new Msg("0", operate + ": " + content + " (" + content.length() + " chars)");
			}
		});
		WebServiceClient client = new WebServiceClient(address);
		// Arguments are read as operation, content pairs; a trailing unpaired argument is skipped,
		// so a x b makes one call.
		for (int i = 0; i + 1 < args.length; i += 2) {
			System.out.println(client.getService("1.0", "example", args[i], args[i + 1], "text"));
		}
		for (Map.Entry<String, CountOperate> entry : Counts.getOPERATE().entrySet()) {
			CountOperate operate = entry.getValue();
			System.out.println(entry.getKey() + ": count=" + operate.getCount() + ", avr=" + operate.getAvr()
					+ "ms, max=" + operate.getMax() + "ms, min=" + operate.getMin() + "ms");
		}
		endpoint.stop();
		// 关闭CXF总线及其Jetty服务，程序随之退出
		BusFactory.getDefaultBus().shutdown(true);
	}
}

/*
 * Common SOAP endpoint logic that logs every incoming parameter, hands building the reply to a
 * subclass through getMsg, and records how long that call took in the shared Counts tally before
 * returning the reply as a string.
 */
package com.solvitro.trundle.webservice;

import com.solvitro.trundle.common.StringUtils;
import com.solvitro.trundle.pojo.Msg;
import com.solvitro.trundle.webservice.count.CountItem;
import com.solvitro.trundle.webservice.count.Counts;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface="com.solvitro.trundle.webservice.HescService")
public abstract class HescServiceImpl implements HescService
{
	private static Logger logger = Logger.getLogger(HescServiceImpl.class);
	
	@Override
	public String getService(String version, String mac, String operate,
			String content, String type)
	{
		logger.info("version: " + version);
		logger.info("mac: " + mac);
		logger.info("operate: " + operate);
		logger.info("content: " + content);
		logger.info("type: " + type);
		
		// Timing brackets only getMsg, so logging and tally work are not counted in totalTime.
		long startTime = System.currentTimeMillis();

		Msg msg = getMsg(version, mac, operate, content, type);
		
		long totalTime = System.currentTimeMillis() - startTime;
		
		String param = "version: " + version + ", mac: " + mac + ", content: " + StringUtils.getLmtString(content, 50) + ", type: " + type;
		
		// Counts entries are keyed "WS_" plus operate, so each operation is tracked separately.
		Counts.add(new CountItem("WS_" + operate, param, "", System.currentTimeMillis(), totalTime));
		
		logger.info("return: " + msg.toString());
		
		return msg.toString();
	}

	/**
	 * Subclasses produce the reply here; its toString form is what the caller receives.
	 */
	protected abstract Msg getMsg(String version, String mac, String operate, String content, String type);
}

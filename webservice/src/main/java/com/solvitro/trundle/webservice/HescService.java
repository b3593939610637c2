/*
 * Web service contract: one operation, five string inputs, one string reply.
 */
package com.solvitro.trundle.webservice;

import javax.jws.WebService;

@WebService
public interface HescService
{
	public String getService(String version, String mac, String operate, String content, String type);
}

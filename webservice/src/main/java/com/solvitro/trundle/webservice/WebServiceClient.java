/*
 * Client side of the same contract: each getService call builds a fresh CXF proxy for HescService
 * at the stored address and forwards the five arguments.
 */
package com.solvitro.trundle.webservice;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

public class WebServiceClient {
	
	private String wsdl;
	
	public String getWsdl() {
		return wsdl;
	}

	public void setWsdl(String wsdl) {
		this.wsdl = wsdl;
	}

	public WebServiceClient(String wsdl){
		this.wsdl = wsdl;
	}
	
	public WebServiceClient(){}

	public String getService(String version, String mac, String operate, String content, String type) throws Exception{
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(HescService.class);
        // The wsdl field must be set before this call, through the constructor or setter.
        factory.setAddress(wsdl);
        HescService service = (HescService) factory.create();
        
        return service.getService(version, mac, operate, content, type);
	}
}

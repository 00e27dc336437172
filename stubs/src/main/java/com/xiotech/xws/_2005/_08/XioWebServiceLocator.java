// Stand-in for the ICON's 2005/08 SOAP client: the service locator.
package com.xiotech.xws._2005._08;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class XioWebServiceLocator
{
	public XwsSoapBindingStub getXwsPortType(URL url) throws ServiceException
	{
		return new XwsSoapBindingStub(url);
	}
}

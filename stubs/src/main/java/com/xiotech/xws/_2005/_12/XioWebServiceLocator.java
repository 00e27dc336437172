// Stand-in for the ICON's 2005/12 SOAP client: the service locator, which hands out the binding for an ICON address.
package com.xiotech.xws._2005._12;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class XioWebServiceLocator
{
    public XwsSoapBindingStub getXwsPortType(URL portAddress) throws ServiceException
    {
        return new XwsSoapBindingStub(portAddress);
    }
}

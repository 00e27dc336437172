// Stand-in for the host agent's collectible: the object an archive processor hands around one
// persisting of a container.
package com.tektools.utils;

public class Collectible
{
	private Object m_Object;

	public Object getObject()
	{
		return m_Object;
	}

	public void setObject(Object object)
	{
		m_Object = object;
	}
}

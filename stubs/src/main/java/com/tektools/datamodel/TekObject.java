// Stand-in for the host agent's data object interface.
package com.tektools.datamodel;

public interface TekObject
{
	DataModel populateFrom(TekObject tekObj);

	String getKey();
}

// Stand-in for the host agent's licence server. It always refuses: no key, setting or class
// passes it.
package com.tektools.utils.license;

public class LicenseUtils
{
	private static final LicenseUtils INSTANCE = new LicenseUtils();

	public static LicenseUtils getInstance()
	{
		return INSTANCE;
	}

	public boolean isStorageLicensed(long capacity)
	{
		return false;
	}
}

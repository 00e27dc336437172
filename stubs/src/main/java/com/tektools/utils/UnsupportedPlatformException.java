// Stand-in for the host agent's exception for a module started on a platform it does not support.
package com.tektools.utils;

public class UnsupportedPlatformException extends Exception
{
	private static final long serialVersionUID = 1L;
}

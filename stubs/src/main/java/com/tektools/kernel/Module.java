// Stand-in for the host agent's module registry: the module type and its options, read from the
// agent configuration (module.type, module.<type>.<option>; a multi option is comma separated).
package com.tektools.kernel;

import org.apache.log4j.Logger;

public class Module
{
	public static String getType()
	{
		return AgentConfig.get().getProperty("module.type");
	}

	public static String[] getMultiOption(String name)
	{
		String value = AgentConfig.get().getProperty(name);
		return value == null ? null : value.split("\\s*,\\s*");
	}

	/** The host logs exceptions a module hands it. */
	public static void redirectException(Exception e)
	{
		Logger.getLogger(Module.class.getName()).error("Exception redirected by module", e);
	}
}

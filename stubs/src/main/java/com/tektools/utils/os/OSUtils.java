// Stand-in for the host agent's OS check: the agent host's OS type is os.type in the agent
// configuration, by default the JVM's os.name.
package com.tektools.utils.os;

import com.tektools.kernel.AgentConfig;

import java.util.Locale;

public class OSUtils
{
	public static boolean isOSType(String type)
	{
		String os = AgentConfig.get().getProperty("os.type", System.getProperty("os.name"));
		return os.toLowerCase(Locale.ROOT).startsWith(type.toLowerCase(Locale.ROOT));
	}
}

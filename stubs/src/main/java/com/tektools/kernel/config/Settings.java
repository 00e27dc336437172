// Stand-in for the host agent's module settings: settings.<name> in the agent configuration.
package com.tektools.kernel.config;

import com.tektools.kernel.AgentConfig;

public class Settings
{
	public String getValue(String name)
	{
		return AgentConfig.get().getProperty("settings." + name);
	}
}

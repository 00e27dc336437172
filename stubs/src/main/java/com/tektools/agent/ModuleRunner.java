// Stand-in for the host agent's start: loads the agent configuration, builds the module named by
// module.class, starts it, lets it run for the seconds given as the argument, stops it and exits.
package com.tektools.agent;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.kernel.AgentConfig;

public class ModuleRunner
{
	public static void main(String[] args) throws Exception
	{
		GenericParserModule module = (GenericParserModule) Class.forName(AgentConfig.get().getProperty("module.class")).newInstance();
		module.startGenericParserModule();
		Thread.sleep(Long.parseLong(args[0]) * 1000);
		module.stopGenericParserModule();
		System.exit(0);
	}
}

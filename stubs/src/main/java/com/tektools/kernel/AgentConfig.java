// Stand-in for the host agent's configuration: one properties file, path from system property
// agent.config (default agent.properties in the working directory).
package com.tektools.kernel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class AgentConfig
{
	private static Properties s_Properties;

	private AgentConfig()
	{
	}

	/** The agent's properties, loaded on first use; callers may change them in place. */
	public static synchronized Properties get()
	{
		if (s_Properties == null)
		{
			s_Properties = new Properties();
			try (InputStream in = new FileInputStream(System.getProperty("agent.config", "agent.properties")))
			{
				s_Properties.load(in);
			}
			catch (IOException ioe)
			{
				throw new IllegalStateException("Cannot read the agent configuration", ioe);
			}
		}
		return s_Properties;
	}
}

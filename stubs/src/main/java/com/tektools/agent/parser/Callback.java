// Stand-in for the host agent's parser callback.
package com.tektools.agent.parser;

public interface Callback
{
	String getName();
}

// Stand-in for the host agent's parser manager: one mock parser per mock callback.
package com.tektools.agent.parser;

import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParserMgr
{
	private final Map<Callback, MockParser> m_Parsers = new ConcurrentHashMap<Callback, MockParser>();

	public MockCallback createMockCallback(GenericParserModule gpm, String name)
	{
		MockCallback callback = new MockCallback(name);
		m_Parsers.put(callback, new MockParser());
		return callback;
	}

	public MockParser getMockParser(Callback callback)
	{
		return m_Parsers.get(callback);
	}
}

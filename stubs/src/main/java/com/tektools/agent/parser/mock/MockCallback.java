// Stand-in for the host agent's mock callback: names one producer of records and the repository
// its records refresh.
package com.tektools.agent.parser.mock;

import com.tektools.agent.parser.Callback;

public class MockCallback implements Callback
{
	private final String m_Name;
	private String m_RepositoryId;

	public MockCallback(String name)
	{
		m_Name = name;
	}

	public String getName()
	{
		return m_Name;
	}

	public String getRepositoryId()
	{
		return m_RepositoryId;
	}

	public void setRepositoryId(String repositoryId)
	{
		m_RepositoryId = repositoryId;
	}
}

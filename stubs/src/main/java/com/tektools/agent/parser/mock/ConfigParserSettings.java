// Stand-in for the host agent's parser settings: whether a parser rolls its metrics up, and over
// what period.
package com.tektools.agent.parser.mock;

public class ConfigParserSettings
{
	private boolean m_IsRollupOn;
	private long m_AggregationFreqInSecs;

	public boolean isRollupOn()
	{
		return m_IsRollupOn;
	}

	public void setIsRollupOn(boolean isRollupOn)
	{
		m_IsRollupOn = isRollupOn;
	}

	public long getAggregationFreqInSecs()
	{
		return m_AggregationFreqInSecs;
	}

	public void setAggregationFreqInSecs(long aggregationFreqInSecs)
	{
		m_AggregationFreqInSecs = aggregationFreqInSecs;
	}
}

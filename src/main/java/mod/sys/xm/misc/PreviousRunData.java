/*
 * Holds three counters from an earlier run: a time in milliseconds and running totals of read and
 * write requests. Each value is set in the constructor and can be replaced through its setter;
 * nothing here checks sign or range.
 */
package mod.sys.xm.misc;

public class PreviousRunData
{
	/**
	 * Kept alongside the two totals so a caller can pair an earlier time with earlier counts when
	 * working out rates.
	 */
	private long m_PrevRunTimeInMS;
	private long m_TotalReadReqs;
	private long m_TotalWriteReqs;

	public PreviousRunData(long prevRunTimeInMS, long totalReadReqs, long totalWriteReqs)
	{
		m_PrevRunTimeInMS = prevRunTimeInMS;
		m_TotalReadReqs = totalReadReqs;
		m_TotalWriteReqs = totalWriteReqs;
	}

    public final long getTotalReadReqs()
    {
		return m_TotalReadReqs;
	}

	public final void setTotalReadReqs(long totalReadReqs)
	{
		m_TotalReadReqs = totalReadReqs;
	}

	public final long getTotalWriteReqs()
	{
		return m_TotalWriteReqs;
	}

	public final void setTotalWriteReqs(long totalWriteReqs)
	{
		m_TotalWriteReqs = totalWriteReqs;
	}

	public final long getPrevRunTimeInMS()
	{
		return m_PrevRunTimeInMS;
	}

	public final void setPrevRunTimeInMS(long prevRunTimeInMS)
	{
		m_PrevRunTimeInMS = prevRunTimeInMS;
	}
}

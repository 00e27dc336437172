// Stand-in for the host agent's data object base: the aggregation time and, for a rollup, the
// aggregation period.
package com.tektools.datamodel;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.sql.Timestamp;

public abstract class DataModel implements TekObject, Serializable
{
	private static final long serialVersionUID = 1L;

	private Timestamp m_AggTime;
	private String m_AggType;
	private boolean m_RollupData;

	public Timestamp getAggTime()
	{
		return m_AggTime;
	}

	public String getAggType()
	{
		return m_AggType;
	}

	public boolean isRollupData()
	{
		return m_RollupData;
	}

	/** Stamps the time the data stands for; a rollup also names its aggregation period. */
	public void setAggregation(Timestamp aggTime, String aggType)
	{
		m_AggTime = aggTime;
		m_AggType = aggType;
		m_RollupData = aggType != null;
	}

	/** Copies every readable and writable bean property of from to to. */
	public static void copyProperties(Object to, Object from)
	{
		try
		{
			BeanInfo info = Introspector.getBeanInfo(from.getClass(), DataModel.class);
			for (PropertyDescriptor pd : info.getPropertyDescriptors())
			{
				if (pd.getReadMethod() != null && pd.getWriteMethod() != null)
				{
					pd.getWriteMethod().invoke(to, pd.getReadMethod().invoke(from));
				}
			}
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException("Cannot copy properties", e);
		}
	}
}

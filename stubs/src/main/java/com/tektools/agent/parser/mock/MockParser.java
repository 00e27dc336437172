// Stand-in for the host agent's mock parser: keeps the records a module fills, one row per key,
// and, with rollup on, each key's metric values over the aggregation period.
package com.tektools.agent.parser.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class MockParser
{
	private final ConfigParserSettings m_Settings = new ConfigParserSettings();
	private final Map<String, Map<String, Map<String, String>>> m_Records = new LinkedHashMap<String, Map<String, Map<String, String>>>();
	private final Map<String, Class> m_Definitions = new HashMap<String, Class>();
	private final Set<String> m_MetricFields = new HashSet<String>();
	private final Map<String, Rollup> m_Rollups = new HashMap<String, Rollup>();

	/** The rows of one record gathered over an aggregation period, metric values averaged. */
	public static class Rollup
	{
		public final long m_PeriodStart;
		final Map<String, Map<String, String>> m_Last = new LinkedHashMap<String, Map<String, String>>();
		final Map<String, Map<String, double[]>> m_Sums = new HashMap<String, Map<String, double[]>>();

		Rollup(long periodStart)
		{
			m_PeriodStart = periodStart;
		}

		public List<Map<String, String>> getRows()
		{
			List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
			for (Map.Entry<String, Map<String, String>> entry : m_Last.entrySet())
			{
				Map<String, String> row = new HashMap<String, String>(entry.getValue());
				for (Map.Entry<String, double[]> sum : m_Sums.get(entry.getKey()).entrySet())
				{
					row.put(sum.getKey(), Double.toString(sum.getValue()[0] / sum.getValue()[1]));
				}
				rows.add(row);
			}
			return rows;
		}
	}

	public ConfigParserSettings getConfigParserSettings()
	{
		return m_Settings;
	}

	public synchronized void addRecord(String record)
	{
		if (!m_Records.containsKey(record))
		{
			m_Records.put(record, new LinkedHashMap<String, Map<String, String>>());
		}
	}

	public synchronized void setObjectDefinitionForRecord(String record, String className) throws Exception
	{
		m_Definitions.put(record, Class.forName(className));
	}

	/** A value for a record that was never added is dropped. */
	public synchronized void addValue(String record, String key, String field, String value, boolean isMetric)
	{
		Map<String, Map<String, String>> rows = m_Records.get(record);
		if (rows == null)
		{
			Logger.getLogger(MockParser.class.getName()).debug("Value for unknown record " + record + " dropped");
			return;
		}
		if (!rows.containsKey(key))
		{
			rows.put(key, new LinkedHashMap<String, String>());
		}
		rows.get(key).put(field, value);
		if (isMetric)
		{
			m_MetricFields.add(record + "." + field);
		}
	}

	public synchronized void removeAllData()
	{
		for (Map<String, Map<String, String>> rows : m_Records.values())
		{
			rows.clear();
		}
	}

	public synchronized Class getObjectDefinition(String record)
	{
		return m_Definitions.get(record);
	}

	/** The rows of a record, keyed by their keys; empty for a record never added. */
	public synchronized Map<String, Map<String, String>> getRows(String record)
	{
		Map<String, Map<String, String>> rows = m_Records.get(record);
		return rows == null ? new LinkedHashMap<String, Map<String, String>>() : new LinkedHashMap<String, Map<String, String>>(rows);
	}

	/**
	 * Adds the record's current rows to the rollup of the period that now falls in. Returns the
	 * rollup of the previous period once that period has passed, otherwise null.
	 */
	public synchronized Rollup takeRollup(String record, long nowMillis)
	{
		long period = m_Settings.getAggregationFreqInSecs() * 1000;
		if (!m_Settings.isRollupOn() || period <= 0)
		{
			return null;
		}
		long periodStart = nowMillis - nowMillis % period;
		Rollup done = m_Rollups.get(record);
		if (done != null && done.m_PeriodStart == periodStart)
		{
			done = null;
		}
		else
		{
			m_Rollups.put(record, new Rollup(periodStart));
		}
		Rollup current = m_Rollups.get(record);
		for (Map.Entry<String, Map<String, String>> row : getRows(record).entrySet())
		{
			if (!current.m_Last.containsKey(row.getKey()))
			{
				current.m_Last.put(row.getKey(), new HashMap<String, String>());
				current.m_Sums.put(row.getKey(), new HashMap<String, double[]>());
			}
			current.m_Last.get(row.getKey()).putAll(row.getValue());
			Map<String, double[]> sums = current.m_Sums.get(row.getKey());
			for (Map.Entry<String, String> value : row.getValue().entrySet())
			{
				if (m_MetricFields.contains(record + "." + value.getKey()) && value.getValue() != null)
				{
					if (!sums.containsKey(value.getKey()))
					{
						sums.put(value.getKey(), new double[2]);
					}
					sums.get(value.getKey())[0] += Double.parseDouble(value.getValue());
					sums.get(value.getKey())[1]++;
				}
			}
		}
		return done;
	}
}

// Stand-in for the host agent's generic parser module: the configured devices of one section,
// the repositories of containers, turning parsed records into data objects and persisting them
// through the configured archive processors.
package com.tektools.agent.parser;

import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.kernel.AgentConfig;
import com.tektools.kernel.Device;
import com.tektools.kernel.config.Settings;
import com.tektools.utils.Collectible;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public abstract class GenericParserModule
{
	private static final Logger LOGGER = Logger.getLogger(GenericParserModule.class.getName());

	protected ParserMgr m_ParserMgr = new ParserMgr();
	GenericParserSubModule m_SubModule;

	private final Settings m_Settings = new Settings();
	private final Map<String, Device> m_Devices = new TreeMap<String, Device>();
	private final Map<String, List<Container>> m_Repositories = new ConcurrentHashMap<String, List<Container>>();
	private final Map<Callback, String[]> m_HandedRecords = new ConcurrentHashMap<Callback, String[]>();
	private final Map<String, DataModelArchiveProcessor> m_Processors = new HashMap<String, DataModelArchiveProcessor>();

	/** Builds the devices configured under the section (section.name.property=value). */
	public GenericParserModule(String section) throws Exception
	{
		Map<String, Map<String, String>> devices = new TreeMap<String, Map<String, String>>();
		for (String key : AgentConfig.get().stringPropertyNames())
		{
			String[] parts = key.split("\\.", 3);
			if (parts.length == 3 && parts[0].equals(section))
			{
				if (!devices.containsKey(parts[1]))
				{
					devices.put(parts[1], new HashMap<String, String>());
				}
				devices.get(parts[1]).put(parts[2], AgentConfig.get().getProperty(key));
			}
		}
		for (Map.Entry<String, Map<String, String>> device : devices.entrySet())
		{
			Object bean = Class.forName(getDeviceClass(device.getValue().get("deviceType"))).newInstance();
			setProperties(bean, device.getValue());
			m_Devices.put(device.getKey(), (Device) bean);
		}
	}

	protected abstract String getDeviceClass(String type);

	public abstract void startGenericParserModule();

	public abstract void stopGenericParserModule();

	public Settings getSettings()
	{
		return m_Settings;
	}

	public Set getDeviceNames()
	{
		return m_Devices.keySet();
	}

	public Device getDevice(String name)
	{
		return m_Devices.get(name);
	}

	public String createRepository(String deviceIdent)
	{
		// the count only grows, so each id is new
		String id = deviceIdent + "_" + m_Repositories.size();
		m_Repositories.put(id, new ArrayList<Container>());
		return id;
	}

	public void registerContainer(Container container, String repositoryId)
	{
		m_Repositories.get(repositoryId).add(container);
	}

	/** Hands the named records of the callback's parser on to the sub-module. */
	public void handleParsedData(MockCallback cb, String[] recordNames)
	{
		m_HandedRecords.put(cb, recordNames);
		m_SubModule.handleParsedData(cb, recordNames, true);
	}

	/**
	 * Turns each row of each record last handed on for the callback into a data object of the
	 * record's class, adds the rollup objects of a passed aggregation period, and puts them into
	 * the repository's containers that hold that class and allow the callback.
	 */
	public void refreshRepository(Callback cb, String repositoryId)
	{
		MockParser parser = m_ParserMgr.getMockParser(cb);
		long now = System.currentTimeMillis();
		for (String record : m_HandedRecords.get(cb))
		{
			Class doClass = parser.getObjectDefinition(record);
			if (doClass == null)
			{
				LOGGER.warn("No object definition for record " + record);
				continue;
			}
			List<DataModel> objects = new ArrayList<DataModel>();
			for (Map<String, String> row : parser.getRows(record).values())
			{
				objects.add(toDataObject(doClass, row, new Timestamp(now), null));
			}
			MockParser.Rollup rollup = parser.takeRollup(record, now);
			if (rollup != null)
			{
				String aggType = parser.getConfigParserSettings().getAggregationFreqInSecs() + "s";
				for (Map<String, String> row : rollup.getRows())
				{
					objects.add(toDataObject(doClass, row, new Timestamp(rollup.m_PeriodStart), aggType));
				}
			}
			for (Container container : m_Repositories.get(repositoryId))
			{
				if (container.holds(doClass) && container.isCallbackAllowed(cb.getName(), cb.getName()))
				{
					container.setDataObjects(doClass, objects);
				}
			}
		}
	}

	/**
	 * Writes each container of the repository: the archive processor configured for the
	 * container's package (archive.package=class) runs its preamble, the container's insert if
	 * licensed, and its postamble.
	 */
	public void persistRepository(String repositoryId)
	{
		for (Container container : m_Repositories.get(repositoryId))
		{
			DataModelArchiveProcessor processor;
			try
			{
				processor = getProcessor(container.getClass().getPackage().getName());
			}
			catch (Exception e)
			{
				LOGGER.error("No archive processor for " + container.getArchiveName(), e);
				continue;
			}
			Collectible collectible = new Collectible();
			processor.preamble(collectible);
			if (processor.isLicensed(collectible, container))
			{
				container.insertToDB(collectible);
			}
			else
			{
				LOGGER.warn("Not licensed: " + container.getArchiveName() + " is not written to the database");
			}
			processor.postamble(collectible);
		}
	}

	private synchronized DataModelArchiveProcessor getProcessor(String containerPackage) throws Exception
	{
		if (!m_Processors.containsKey(containerPackage))
		{
			String className = AgentConfig.get().getProperty("archive." + containerPackage);
			m_Processors.put(containerPackage, (DataModelArchiveProcessor) Class.forName(className).newInstance());
		}
		return m_Processors.get(containerPackage);
	}

	private static DataModel toDataObject(Class doClass, Map<String, String> row, Timestamp aggTime, String aggType)
	{
		try
		{
			DataModel object = (DataModel) doClass.newInstance();
			setProperties(object, row);
			object.setAggregation(aggTime, aggType);
			return object;
		}
		catch (ReflectiveOperationException roe)
		{
			throw new IllegalStateException("Cannot build " + doClass.getName(), roe);
		}
	}

	/** Sets each value through the bean setter of that name, converted to the setter's type. */
	private static void setProperties(Object bean, Map<String, String> values) throws ReflectiveOperationException
	{
		PropertyDescriptor[] descriptors;
		try
		{
			descriptors = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
		}
		catch (java.beans.IntrospectionException ie)
		{
			throw new IllegalStateException(ie);
		}
		for (PropertyDescriptor pd : descriptors)
		{
			String value = values.get(pd.getName());
			if (value == null || pd.getWriteMethod() == null)
			{
				continue;
			}
			try
			{
				pd.getWriteMethod().invoke(bean, convert(value, pd.getPropertyType()));
			}
			catch (NumberFormatException nfe)
			{
				LOGGER.warn("Value '" + value + "' of " + pd.getName() + " is not a number; left unset");
			}
		}
	}

	private static Object convert(String value, Class type)
	{
		if (type == String.class)
		{
			return value;
		}
		if (type == Boolean.class || type == boolean.class)
		{
			return Boolean.valueOf(value);
		}
		BigDecimal number = new BigDecimal(value.trim());
		if (type == Integer.class || type == int.class)
		{
			return number.intValue();
		}
		if (type == Long.class || type == long.class)
		{
			return number.longValue();
		}
		if (type == Float.class || type == float.class)
		{
			return number.floatValue();
		}
		return number.doubleValue();
	}
}

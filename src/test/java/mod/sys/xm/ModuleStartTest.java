/*
 * Starts the real XiotechMag module under the example configuration from stubs/agent.properties,
 * saving and restoring the global AgentConfig around each test. ObservedModule records, per
 * callback name, the records each analyzer hands on. The tests then check which devices got
 * analyzers: each valid device should get one per kind, while a misconfigured or unknown device
 * gets none. A final test checks that the module refuses to start when os.type names another
 * platform.
 */
package mod.sys.xm;

import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.kernel.AgentConfig;
import com.tektools.utils.UnsupportedPlatformException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The module started by the host with the example configuration. */
public class ModuleStartTest
{
	private final Properties m_Saved = new Properties();

	/** The module as the host builds it, noting the records each callback hands on. */
	static class ObservedModule extends XiotechMag
	{
		/**
		 * Analyzers hand records on from their own threads, so the map must allow concurrent puts.
		 */
		final Map<String, String[]> m_Handed = new ConcurrentHashMap<String, String[]>();

		ObservedModule() throws Exception
		{
			super();
		}

		public void handleParsedData(MockCallback cb, String[] recordNames)
		{
			super.handleParsedData(cb, recordNames);
			m_Handed.put(cb.getName(), recordNames);
		}
	}

	@Before
	public void useTheExampleConfiguration() throws Exception
	{
		// The current settings are saved before clearing, so that @After can put them back for
		// other tests.
		m_Saved.putAll(AgentConfig.get());
		try (InputStream in = new FileInputStream("stubs/agent.properties"))
		{
			AgentConfig.get().clear();
			AgentConfig.get().load(in);
		}
	}

	@After
	public void restoreTheConfiguration()
	{
		AgentConfig.get().clear();
		AgentConfig.get().putAll(m_Saved);
	}

	private static boolean analyzerThreadFor(String serial)
	{
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread.isAlive() && thread.getName().matches("XioMag\\w+InfoAnalyzer_" + serial))
			{
				return true;
			}
		}
		return false;
	}

	@Test
	public void eachOnlineDeviceGetsAnAnalyzerOfEachKindOfItsMark() throws Exception
	{
		ObservedModule module = new ObservedModule();
		module.startGenericParserModule();
		long deadline = System.currentTimeMillis() + 60000;
		// 8 is four kinds for each of the two devices, with 60 s allowed.
		while (module.m_Handed.size() < 8 && System.currentTimeMillis() < deadline)
		{
			Thread.sleep(200);
		}
		// lets the last cycle close its session before the module stops
		Thread.sleep(500);
		module.stopGenericParserModule();

		for (String kind : new String[] { "Asset", "Config", "Perf", "Status" })
		{
			String[] mark2 = module.m_Handed.get(kind + "InfoAnalyzer_20001");
			String[] mark1 = module.m_Handed.get(kind + "InfoAnalyzer_10001");
			// The first record's prefix tells the mark: xiomag2_ for mark2, xiomag_ for mark1.
			assertTrue(kind + " mark2 records " + Arrays.toString(mark2), mark2 != null && mark2[0].startsWith("xiomag2_"));
			assertTrue(kind + " mark1 records " + Arrays.toString(mark1), mark1 != null && mark1[0].startsWith("xiomag_"));
		}
	}

	@Test
	public void devicesMissingASettingOfflineOrOfNoKnownTypeGetNone() throws Exception
	{
		Properties config = AgentConfig.get();
		// Every emprise setting is copied to devices a, b and c, and every original Devices.
		// setting is removed, so only these three remain.
		for (String name : config.stringPropertyNames())
		{
			if (name.startsWith("Devices.emprise."))
			{
				for (String device : new String[] { "a", "b", "c" })
				{
					config.setProperty(name.replace("emprise", device), config.getProperty(name));
				}
			}
			if (name.startsWith("Devices."))
			{
				config.remove(name);
			}
		}
		// a lacks a client name, b is offline and c has a type with no mark, each given its own
		// serial as deviceIP.
		config.remove("Devices.a.clientName");
		config.setProperty("Devices.a.deviceIP", "30001");
		config.setProperty("Devices.b.status", "offline");
		config.setProperty("Devices.b.deviceIP", "30002");
		config.setProperty("Devices.c.deviceType", "Magnitude 9000");
		config.setProperty("Devices.c.deviceIP", "30003");

		ObservedModule module = new ObservedModule();
		module.startGenericParserModule();
		// One second is enough time for any analyzer that was wrongly started to show up as a
		// thread.
		Thread.sleep(1000);
		module.stopGenericParserModule();

		assertEquals(0, module.m_Handed.size());
		for (String serial : new String[] { "30001", "30002", "30003" })
		{
			assertFalse(analyzerThreadFor(serial));
		}
	}

	@Test
	public void theModuleRefusesToStartOffWindows() throws Exception
	{
		// @After restores os.type together with the rest of the configuration.
		AgentConfig.get().setProperty("os.type", "Linux");
		try
		{
			new ObservedModule();
			fail("started on Linux");
		}
		catch (UnsupportedPlatformException upe)
		{
			// refused
		}
	}
}

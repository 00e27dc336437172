package mod.sys.xm;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.kernel.AgentConfig;
import com.tektools.utils.Collectible;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The host's part in the tests: a parser module without devices whose sub-module refreshes and
 * persists the repository of each callback that hands records on, and the database look-ups.
 */
public class TestHost extends GenericParserModule
{
	private final LinkedBlockingQueue<String> m_Handed = new LinkedBlockingQueue<String>();

	public TestHost() throws Exception
	{
		super("NoDevices");
		new GenericParserSubModule(this, m_ParserMgr)
		{
			public void startSubModule()
			{
			}

			public void stopSubModule()
			{
			}

			public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished)
			{
				refreshRepository(cb, ((MockCallback) cb).getRepositoryId());
				persistRepository(((MockCallback) cb).getRepositoryId());
				m_Handed.add(cb.getName());
			}
		};
	}

	protected String getDeviceClass(String type)
	{
		return null;
	}

	public void startGenericParserModule()
	{
	}

	public void stopGenericParserModule()
	{
	}

	public ParserMgr parserMgr()
	{
		return m_ParserMgr;
	}

	/**
	 * Builds an analyzer as the manager does (with its own callback and parser, named by kind and
	 * serial), starts it, waits for its first cycle to hand records on and stops it.
	 */
	public XioMagAnalyzer runOneCycle(Class<? extends XioMagAnalyzer> type, String kind, XioMagSharedInfo shared,
			String serial, String password, long version) throws Exception
	{
		XioMagAnalyzer analyzer = start(type, kind, shared, serial, password, version);
		try
		{
			awaitHanded(kind + "_" + serial);
			awaitDisconnected(analyzer);
		}
		finally
		{
			analyzer.stopAnalyzer();
		}
		return analyzer;
	}

	/**
	 * Runs two cycles of one perf analyzer, 2 s apart, the second against the ICON state in
	 * raisedIconDir, and stops it.
	 */
	public XioMagAnalyzer runCyclePair(Class<? extends XioMagAnalyzer> type, XioMagSharedInfo shared, String serial,
			long version, String raisedIconDir) throws Exception
	{
		String iconDir = System.getProperty("xws.icon.dir");
		XioMagAnalyzer analyzer = start(type, "PerfInfoAnalyzer", shared, serial, "xiopass", version, 2);
		try
		{
			awaitHanded("PerfInfoAnalyzer_" + serial);
			System.setProperty("xws.icon.dir", raisedIconDir);
			awaitHanded("PerfInfoAnalyzer_" + serial);
			awaitDisconnected(analyzer);
		}
		finally
		{
			analyzer.stopAnalyzer();
			System.setProperty("xws.icon.dir", iconDir);
		}
		return analyzer;
	}

	public XioMagAnalyzer start(Class<? extends XioMagAnalyzer> type, String kind, XioMagSharedInfo shared,
			String serial, String password, long version) throws Exception
	{
		return start(type, kind, shared, serial, password, version, 3600L);
	}

	/** As above, with the seconds the analyzer sleeps between its cycles. */
	public XioMagAnalyzer start(Class<? extends XioMagAnalyzer> type, String kind, XioMagSharedInfo shared,
			String serial, String password, long version, long freqInSec) throws Exception
	{
		XioMagAnalyzer analyzer = create(type, kind, shared, serial, password, version, freqInSec);
		analyzer.startAnalyzer();
		return analyzer;
	}

	/**
	 * Runs an analyzer on a thread that is interrupted as soon as it starts, so that its first cycle
	 * ends right after it connected, and waits for the thread to end.
	 */
	public XioMagAnalyzer runInterrupted(Class<? extends XioMagAnalyzer> type, XioMagSharedInfo shared, String serial,
			long version) throws Exception
	{
		XioMagAnalyzer analyzer = create(type, type.getSimpleName().substring(6), shared, serial, "xiopass", version, 3600L);
		analyzer.m_ContinueRunning = true;
		Thread thread = new Thread(analyzer);
		thread.start();
		thread.interrupt();
		thread.join(30000);
		return analyzer;
	}

	private XioMagAnalyzer create(Class<? extends XioMagAnalyzer> type, String kind, XioMagSharedInfo shared,
			String serial, String password, long version, long freqInSec) throws Exception
	{
		MockCallback mc = m_ParserMgr.createMockCallback(this, kind + "_" + serial);
		MockParser mp = m_ParserMgr.getMockParser(mc);
		mp.getConfigParserSettings().setIsRollupOn(kind.startsWith("Perf"));
		mp.getConfigParserSettings().setAggregationFreqInSecs(kind.startsWith("Perf") ? 2 : 0);
		XioMagAnalyzer analyzer = type.getConstructor(String.class, GenericParserModule.class, GenericParserSubModule.class,
				MockCallback.class, MockParser.class, XioMagSharedInfo.class, UnsignedLong.class, long.class, String.class,
				String.class, String.class, long.class, long.class, long.class).newInstance("dev" + serial, this, null, mc, mp,
				shared, new UnsignedLong(serial), freqInSec, "127.0.0.1", "admin", password, version, 2L, 512L);
		return analyzer;
	}

	/**
	 * Waits (up to 3 s) for the analyzer to close the session of the cycle that handed records on,
	 * so that stopping it does not close that session a second time at once.
	 */
	public static void awaitDisconnected(XioMagAnalyzer analyzer) throws InterruptedException
	{
		for (int i = 0; i < 300 && analyzer.m_ClientSession.isConnected(); i++)
		{
			Thread.sleep(10);
		}
	}

	/** Fails if any callback hands records on within the time. */
	public void assertNothingHanded(long millis) throws InterruptedException
	{
		assertNull(m_Handed.poll(millis, TimeUnit.MILLISECONDS));
	}

	/** Waits for a callback to hand its records on; fails after the timeout. */
	public void awaitHanded(String callbackName) throws InterruptedException
	{
		String name;
		do
		{
			name = m_Handed.poll(30, TimeUnit.SECONDS);
			assertNotNull("no records handed on by " + callbackName, name);
		}
		while (!name.equals(callbackName));
	}

	/**
	 * Persists a container as the host does, checks that the licence gate refuses, then makes the
	 * write that a licensed host would make.
	 */
	public static void writeBehindGate(Container container, DataModelArchiveProcessor processor)
	{
		Collectible collectible = new Collectible();
		processor.preamble(collectible);
		assertFalse(processor.isLicensed(collectible, container));
		container.insertToDB(collectible);
		processor.postamble(collectible);
	}

	/** The host's device id for the serial number, adding the device first. */
	public static int device(String serial, String hostOS) throws SQLException
	{
		update("INSERT INTO devices (SerialNumber, HostOS) VALUES (?, ?) ON DUPLICATE KEY UPDATE HostOS = VALUES(HostOS)", serial, hostOS);
		return ((Number) rows("SELECT DeviceId FROM devices WHERE SerialNumber = ?", serial).get(0).get("DeviceId")).intValue();
	}

	public static int update(String sql, Object... params) throws SQLException
	{
		try (Connection con = connect(); PreparedStatement st = con.prepareStatement(sql))
		{
			for (int i = 0; i < params.length; i++)
			{
				st.setObject(i + 1, params[i]);
			}
			return st.executeUpdate();
		}
	}

	/** Deletes the device's rows from each table. */
	public static void clear(int deviceId, String... tables) throws SQLException
	{
		for (String table : tables)
		{
			update("DELETE FROM " + table + " WHERE DeviceId = ?", deviceId);
		}
	}

	public static List<Map<String, Object>> rows(String sql, Object... params) throws SQLException
	{
		try (Connection con = connect(); PreparedStatement st = con.prepareStatement(sql))
		{
			for (int i = 0; i < params.length; i++)
			{
				st.setObject(i + 1, params[i]);
			}
			ResultSet rs = st.executeQuery();
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			while (rs.next())
			{
				Map<String, Object> row = new HashMap<String, Object>();
				for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++)
				{
					row.put(rs.getMetaData().getColumnLabel(c), rs.getObject(c));
				}
				rows.add(row);
			}
			return rows;
		}
	}

	private static Connection connect() throws SQLException
	{
		return DriverManager.getConnection(AgentConfig.get().getProperty("db.url"), AgentConfig.get().getProperty("db.user"),
				AgentConfig.get().getProperty("db.password"));
	}
}

/*
 * Runs the real mark2 analyzers against the example state file, and writes each container through
 * writeBehindGate with the mark2 archive processor. Asset and configuration cycles are checked by
 * row counts and by single rows with chosen values. Status is checked by a per-property histogram,
 * and performance by rates computed from a second cycle that reads a copy of the state with its
 * counters doubled. Other tests check that a wrong password or a non-Emprise device type yields
 * nothing.
 */
package mod.sys.xm;

import data.sys.xm.mark2.datamodel.XioMagArchiveProcessor;
import data.sys.xm.mark2.datamodel.dmo.datapac.XioMagDataPacAssetInfoDO;

import mod.sys.xm.mark2.analyzers.XioMagAssetInfoAnalyzer;
import mod.sys.xm.mark2.analyzers.XioMagConfigInfoAnalyzer;
import mod.sys.xm.mark2.analyzers.XioMagPerfInfoAnalyzer;
import mod.sys.xm.mark2.analyzers.XioMagStatusInfoAnalyzer;
import mod.sys.xm.misc.XioMagSharedInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import static mod.sys.xm.TestHost.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Mark2 asset, configuration, status and performance cycles of the real analyzers against the example ICON state. */
public class Mark2CollectionTest
{
	static final String SERIAL = "20001";

	static XioMagSharedInfo shared(String deviceType)
	{
		XioMagSharedInfo shared = new XioMagSharedInfo();
		shared.setDeviceType(deviceType);
		return shared;
	}

	static int count(String table, int dev) throws Exception
	{
		return rows("SELECT * FROM " + table + " WHERE DeviceId = ?", dev).size();
	}

	/**
	 * Asserts the one value the query gives is a rate of delta per second over an interval of at
	 * least the analyzer's 2 s sleep and at most maxSecs.
	 */
	static void assertRate(double delta, double maxSecs, String sql, Object... params) throws Exception
	{
		List<Map<String, Object>> found = rows(sql, params);
		assertEquals(sql, 1, found.size());
		// Each query selects one column, so the row's only value is the rate, whatever its label.
		double rate = ((Number) found.get(0).values().iterator().next()).doubleValue();
		// For example, a delta of 2130000 with maxSecs of 5 must give between 426000 and 1065000.
		assertTrue(sql + " gave " + rate, rate >= delta / maxSecs && rate <= delta / 2.0);
	}

	/** A copy of the example ICON state in a new directory, every request and byte counter doubled. */
	static File raisedState() throws Exception
	{
		File dir = Files.createTempDirectory("icon").toFile();
		String state = new String(Files.readAllBytes(Paths.get(System.getProperty("xws.icon.dir"), "127.0.0.1_8443.xml")), "UTF-8");
		// The pattern matches rd_req_cnt, wr_req_cnt, rd_bytes and wr_bytes held in a long
		// element, and group 4 is the number.
		Matcher counter = Pattern.compile("(\"(rd|wr)_(req_cnt|bytes)\"><long>)(\\d+)").matcher(state);
		StringBuffer raised = new StringBuffer();
		while (counter.find())
		{
			// Doubling makes the difference between the two samples equal the original count.
			counter.appendReplacement(raised, counter.group(1) + 2 * Long.parseLong(counter.group(4)));
		}
		counter.appendTail(raised);
		File file = new File(dir, "127.0.0.1_8443.xml");
		Files.write(file.toPath(), raised.toString().getBytes("UTF-8"));
		file.deleteOnExit();
		dir.deleteOnExit();
		return dir;
	}

	@Test
	public void assetAndConfigCyclesWriteTheArray() throws Exception
	{
		int dev = TestHost.device(SERIAL, "Emprise 7000");
		TestHost.clear(dev, "xiomag2_server_config", "xiomag2_server_lun_config", "xiomag2_raid_config", "xiomag2_raid_phy_disk_config");
		TestHost.update("DELETE FROM xiomag2_iscsi_initiator_asset WHERE deviceId = ?", dev);
		TestHost host = new TestHost();
		XioMagSharedInfo shared = shared("Emprise 7000");

		// Version 1 selects mark2 behaviour where the mark1 tests pass 0.
		XioMagAnalyzer asset = host.runOneCycle(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared, SERIAL, "xiopass", 1);
		TestHost.writeBehindGate(asset.m_Container, new XioMagArchiveProcessor());
		assertEquals(1, count("xiomag2_dsc_asset", dev));
		assertEquals(3, count("xiomag2_phy_disk_asset", dev));
		// Each disk row names the array's serial number; the rebuilding disk's failed slot is slot 3.
		assertEquals(3, rows("SELECT * FROM xiomag2_phy_disk_asset WHERE DeviceId = ? AND system_serial_number = '20001'", dev).size());
		assertEquals(1, rows("SELECT * FROM xiomag2_phy_disk_asset WHERE DeviceId = ? AND failed_slot = '3'", dev).size());
		assertEquals(2, count("xiomag2_virtual_disk_asset", dev));
		assertEquals(2, count("xiomag2_datapac_asset_info", dev));
		assertEquals(1, rows("SELECT * FROM xiomag2_iscsi_target_asset WHERE deviceId = ?", dev).size());
		assertEquals(1, rows("SELECT * FROM xiomag2_iscsi_initiator_asset WHERE deviceId = ?", dev).size());
		assertEquals(2, count("xiomag2_cn_asset", dev));
		// rank is quoted with backticks because it is a keyword in the database's SQL.
		assertEquals(1, rows("SELECT * FROM xiomag2_cn_asset WHERE DeviceId = ? AND cn_id = 4100018 AND `rank` = 'SECONDARY'"
				+ " AND power_on_sub_state = 'NONE' AND coordinate_y = 2", dev).size());
		assertEquals(2, count("xiomag2_cn_powersupply", dev));
		assertEquals(1, rows("SELECT * FROM xiomag2_cn_powersupply WHERE DeviceId = ? AND name = 'PS-B'"
				+ " AND property_instance = '4100018' AND dc_err_cnt = 1", dev).size());

		XioMagAnalyzer config = host.runOneCycle(XioMagConfigInfoAnalyzer.class, "ConfigInfoAnalyzer", shared, SERIAL, "xiopass", 1);
		TestHost.writeBehindGate(config.m_Container, new XioMagArchiveProcessor());
		assertEquals(2, count("xiomag2_server_config", dev));
		assertEquals(3, count("xiomag2_server_lun_config", dev));
		assertEquals(2, count("xiomag2_raid_config", dev));
		// RAID 1 with disk 12 and RAID 11 with disk 2 keep their own rows; only RAID 11 holds the rebuilding disk.
		assertEquals(5, count("xiomag2_raid_phy_disk_config", dev));
		assertEquals(1, rows("SELECT * FROM xiomag2_raid_config WHERE DeviceId = ? AND raid_id = '11' AND rebuilding = 'true'", dev).size());
		assertEquals(1, rows("SELECT * FROM xiomag2_raid_config WHERE DeviceId = ? AND raid_id = '1' AND rebuilding = 'false'", dev).size());
		assertEquals(0, rows("SELECT * FROM xiomag2_raid_phy_disk_config WHERE DeviceId = ? AND pdisk_name IS NULL", dev).size());
		assertEquals(0, rows("SELECT * FROM xiomag2_server_lun_config WHERE DeviceId = ? AND server_name IS NULL", dev).size());
	}

	@Test
	public void aWrongPasswordGivesNoConnectionAndNoRecords() throws Exception
	{
		TestHost host = new TestHost();
		XioMagAnalyzer asset = host.start(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared("Emprise 7000"), SERIAL, "wrong", 1);
		// Nothing may be handed on within 2 s with the wrong password, and the session must stay
		// closed.
		host.assertNothingHanded(2000);
		assertFalse(asset.m_ClientSession.isConnected());
		asset.stopAnalyzer();
	}

	@Test
	public void onlyAnEmpriseGathersDataPacs() throws Exception
	{
		TestHost host = new TestHost();
		// Magnitude 750 is not an Emprise, so the asset cycle must leave the container without
		// DataPac objects. Nothing is written to the database.
		XioMagAnalyzer asset = host.runOneCycle(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared("Magnitude 750"), SERIAL, "xiopass", 1);
		assertTrue(asset.m_Container.getAllDataObjects(XioMagDataPacAssetInfoDO.class).isEmpty());
	}

	@Test
	public void statusCycleWritesBaysAndControllerEnvironment() throws Exception
	{
		int dev = TestHost.device(SERIAL, "Emprise 7000");
		TestHost.clear(dev, "xiomag2_bay_status", "xiomag2_generic_env_status");
		XioMagAnalyzer status = new TestHost().runOneCycle(XioMagStatusInfoAnalyzer.class, "StatusInfoAnalyzer", shared("Emprise 7000"),
				SERIAL, "xiopass", 1);
		TestHost.writeBehindGate(status.m_Container, new XioMagArchiveProcessor());
		assertEquals(2, count("xiomag2_bay_status", dev));
		assertEquals(1, rows("SELECT * FROM xiomag2_bay_status WHERE DeviceId = ? AND bay_name = 'C' AND bay_number = 2"
				+ " AND status = 'DEGRADED' AND NOT component_status", dev).size());
		// Per controller: 2 temperature sensors (property 2), the power-on state and 1 power supply (4), a fan
		// component and a power supply fan (6), an eeprom (11) and a CPU (12). Both supplies name their fan and
		// eeprom alike.
		StringBuilder perProperty = new StringBuilder();
		// Grouping and ordering by property_id makes the string comparison below independent of
		// row order.
		for (Map<String, Object> row : rows("SELECT property_id, COUNT(*) AS n FROM xiomag2_generic_env_status WHERE DeviceId = ?"
				+ " GROUP BY property_id ORDER BY property_id", dev))
		{
			perProperty.append(row.get("property_id")).append('=').append(row.get("n")).append(' ');
		}
		// Two controllers give 2x2 sensors, 2x(1+1) for property 4, 2x(1+1) for property 6, and 2
		// each of eeproms and CPUs.
		assertEquals("2=4 4=4 6=4 11=2 12=2 ", perProperty.toString());
	}

	@Test
	public void perfCyclePairGivesRatesOfTheRaisedCountersAndARollup() throws Exception
	{
		int dev = TestHost.device(SERIAL, "Emprise 7000");
		TestHost.clear(dev, "xiomag2_phy_disk_perf", "xiomag2_virtual_disk_perf", "xiomag2_cn_perf", "xiomag2_cn_hba_perf",
				"xiomag2_server_perf", "xiomag2_sum_cn_perf");
		File raised = raisedState();
		long start = System.currentTimeMillis();
		XioMagAnalyzer perf = new TestHost().runCyclePair(XioMagPerfInfoAnalyzer.class, shared("Emprise 7000"), SERIAL, 1, raised.getPath());
		double maxSecs = (System.currentTimeMillis() - start) / 1000.0;
		TestHost.writeBehindGate(perf.m_Container, new XioMagArchiveProcessor());

		// Doubling makes each delta the example's own count: read plus write requests (bytes for bytes_per_sec).
		assertRate(1520000 + 610000, maxSecs, "SELECT reqs_per_sec FROM xiomag2_phy_disk_perf WHERE DeviceId = ? AND pdisk_id = 0", dev);
		assertRate(1000000 + 420000, maxSecs, "SELECT reqs_per_sec FROM xiomag2_virtual_disk_perf WHERE DeviceId = ? AND vdisk_id = '0'", dev);
		assertRate(120000 + 45000, maxSecs, "SELECT ios_per_sec FROM xiomag2_cn_perf WHERE DeviceId = ? AND cn_id = 4100017", dev);
		// For bytes the delta is 1352640000.
		assertRate(983040000 + 368640000, maxSecs, "SELECT bytes_per_sec FROM xiomag2_cn_perf WHERE DeviceId = ? AND cn_id = 4100017", dev);
		assertRate(640000 + 250000, maxSecs, "SELECT reqs_per_sec FROM xiomag2_cn_hba_perf WHERE DeviceId = ? AND cn_id = 4100018 AND hba_number = 0", dev);
		// The server gatherer hands on the counts themselves under the rate names.
		assertEquals(1, rows("SELECT * FROM xiomag2_server_perf WHERE DeviceId = ? AND server_id = '21000024FF3A1B2C'"
				+ " AND read_reqs_per_sec = 240000 AND reqs_per_sec = 330000", dev).size());
		// The second cycle closes the first 2 s period: its rollup holds the first cycle's CPU use.
		assertEquals(1, rows("SELECT * FROM xiomag2_sum_cn_perf WHERE DeviceId = ? AND cn_id = 4100017 AND SummaryUnit = '2s'"
				+ " AND be_proc_busy = 35 AND fe_proc_busy = 20", dev).size());
	}
}

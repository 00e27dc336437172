/*
 * Runs the real mark1 analyzers one or two cycles at a time through TestHost, against the example
 * state file in the directory named by xws.icon.dir. After each cycle its container goes through
 * writeBehindGate, and the tables are checked by row counts and values. The perf test writes a
 * copy of the state with raised counters and points the analyzer's second cycle at it. The
 * readiness test swaps the property for a changed copy and restores it in finally.
 */
package mod.sys.xm;

import data.sys.xm.datamodel.XioMagArchiveProcessor;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mod.sys.xm.mark1.analyzers.XioMagAssetInfoAnalyzer;
import mod.sys.xm.mark1.analyzers.XioMagConfigInfoAnalyzer;
import mod.sys.xm.mark1.analyzers.XioMagPerfInfoAnalyzer;
import mod.sys.xm.mark1.analyzers.XioMagStatusInfoAnalyzer;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.junit.Test;

import static mod.sys.xm.TestHost.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Mark1 cycles of the real analyzers (2005/08 session, version 0) against the example ICON state. */
public class Mark1CollectionTest
{
	static final String SERIAL = "10001";
	static final String TYPE = "Magnitude 3D 3100";
	static final String ICON_DIR = "xws.icon.dir";
	/**
	 * The port WWN that ties the host file systems inserted below to the array's server
	 * configuration.
	 */
	static final String HOST_A_WWN = "21:00:00:e0:8b:05:05:01";

	static XioMagSharedInfo shared()
	{
		XioMagSharedInfo shared = new XioMagSharedInfo();
		shared.setDeviceType(TYPE);
		return shared;
	}

	static int count(String table, int dev) throws Exception
	{
		return rows("SELECT * FROM " + table + " WHERE DeviceId = ?", dev).size();
	}

	/** The example state as text, changed by the caller and written to a new directory for xws.icon.dir. */
	static String state() throws Exception
	{
		// xws.icon.dir must already be set, to a directory holding the example state file.
		return new String(Files.readAllBytes(Paths.get(System.getProperty(ICON_DIR), "127.0.0.1_8081.xml")), StandardCharsets.UTF_8);
	}

	static String iconDir(String state) throws Exception
	{
		Path dir = Files.createTempDirectory("icon");
		// deleteOnExit deletes in reverse order of registration, so the file registered after the
		// directory is removed first, which leaves the directory empty when its own turn comes.
		dir.toFile().deleteOnExit();
		Files.write(dir.resolve("127.0.0.1_8081.xml"), state.getBytes(StandardCharsets.UTF_8)).toFile().deleteOnExit();
		return dir.toString();
	}

	@Test
	public void assetConfigAndStatusCyclesWriteTheArray() throws Exception
	{
		int dev = TestHost.device(SERIAL, TYPE);
		int hostA = TestHost.device("m1-host-a", "Windows");
		int retired = TestHost.device("m1-host-retired", "Windows");
		// Retiring the second host should keep its file system out of the allocation, even though
		// it shares the WWN.
		TestHost.update("UPDATE devices SET Retire = 1 WHERE DeviceId = ?", retired);
		TestHost.clear(dev, "xiomag_server_config", "xiomag_server_lun_config", "xiomag_raid_config", "xiomag_raid_phy_disk_config",
				"xiomag_generic_env_status");
		TestHost.update("DELETE FROM ent_file_sys_inv WHERE portWWN = ?", HOST_A_WWN);
		TestHost.update("DELETE FROM filesystems_allocation WHERE SanDeviceId = ?", dev);
		// Both hosts get a file system on the same WWN, so only the retire flag can decide which
		// one is allocated.
		TestHost.update("INSERT INTO ent_file_sys_inv VALUES (?, 'C:', ?, NOW()), (?, 'D:', ?, NOW())", hostA, HOST_A_WWN, retired, HOST_A_WWN);
		TestHost host = new TestHost();
		XioMagSharedInfo shared = shared();

		XioMagAnalyzer asset = host.runOneCycle(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared, SERIAL, "xiopass", 0);
		TestHost.writeBehindGate(asset.m_Container, new XioMagArchiveProcessor());
		assertEquals("Mag 3D Model 3000", rows("SELECT dsc_model FROM xiomag_dsc_asset WHERE DeviceId = ?", dev).get(0).get("dsc_model"));
		assertEquals(4, count("xiomag_phy_disk_asset", dev));
		// The stored capacity is the example's 143374000 multiplied by 512.
		assertEquals(143374000L * 512, rows("SELECT * FROM xiomag_phy_disk_asset WHERE DeviceId = ? AND pdisk_id = 0", dev).get(0).get("dev_capacity_bytes"));
		assertEquals(2, count("xiomag_virtual_disk_asset", dev));

		XioMagAnalyzer config = host.runOneCycle(XioMagConfigInfoAnalyzer.class, "ConfigInfoAnalyzer", shared, SERIAL, "xiopass", 0);
		TestHost.writeBehindGate(config.m_Container, new XioMagArchiveProcessor());
		assertEquals(2, count("xiomag_server_config", dev));
		// Server 1 with LUN 10 and server 11 with LUN 0 keep their own rows.
		assertEquals(3, count("xiomag_server_lun_config", dev));
		assertEquals(2, count("xiomag_raid_config", dev));
		// RAID 1 with disk 10 and RAID 11 with disk 0 keep their own rows.
		assertEquals(4, count("xiomag_raid_phy_disk_config", dev));
		assertEquals(0, rows("SELECT * FROM xiomag_raid_phy_disk_config WHERE DeviceId = ? AND pdisk_name IS NULL", dev).size());
		assertEquals(0, rows("SELECT * FROM xiomag_server_lun_config WHERE DeviceId = ? AND server_name IS NULL", dev).size());
		// The server's port WWN allocates the file system of the host that is not retired.
		List<Map<String, Object>> allocated = rows("SELECT * FROM filesystems_allocation WHERE SanDeviceId = ?", dev);
		assertEquals(1, allocated.size());
		assertEquals(hostA, ((Number) allocated.get(0).get("DeviceId")).intValue());
		assertEquals("C:", allocated.get(0).get("FileSystemId"));

		XioMagAnalyzer status = host.runOneCycle(XioMagStatusInfoAnalyzer.class, "StatusInfoAnalyzer", shared, SERIAL, "xiopass", 0);
		TestHost.writeBehindGate(status.m_Container, new XioMagArchiveProcessor());
		assertEquals(2, count("xiomag_bay_status", dev));
		// 2 bays x (2 AC + 2 DC + temp in + temp out) and 2 CNs x (AC + DC + 2 fans + 4 single values).
		assertEquals(28, count("xiomag_generic_env_status", dev));
	}

	@Test
	public void perfCyclePairWritesRatesFromTheTwoSamplesAndARollup() throws Exception
	{
		int dev = TestHost.device(SERIAL, TYPE);
		TestHost.clear(dev, "xiomag_phy_disk_perf", "xiomag_virtual_disk_perf", "xiomag_cn_perf", "xiomag_cn_hba_perf",
				"xiomag_server_perf", "xiomag_sum_cn_perf", "xiomag_sum_cn_hba_perf", "xiomag_sum_server_perf");
		// Each read counter of the physical disks raised by 6000 and each write counter by 3000, of the virtual disks by 12000 and 6000.
		Matcher counter = Pattern.compile("(property=\"(RReq|WReq|rdReqCnt|wrReqCnt)\"><object class=\"org.apache.axis.types.UnsignedLong\"><string>)(\\d+)").matcher(state());
		StringBuffer raised = new StringBuffer();
		while (counter.find())
		{
			// RReq is raised by 6000, WReq by 3000 and rdReqCnt by 12000; anything else matched,
			// which can only be wrReqCnt, falls through to 6000.
			long delta = "RReq".equals(counter.group(2)) ? 6000 : "WReq".equals(counter.group(2)) ? 3000 : "rdReqCnt".equals(counter.group(2)) ? 12000 : 6000;
			counter.appendReplacement(raised, counter.group(1) + (Long.parseLong(counter.group(3)) + delta));
		}
		String raisedDir = iconDir(counter.appendTail(raised).toString());
		long begin = System.currentTimeMillis();
		// The first cycle reads the unchanged state and the second reads raisedDir, so each rate
		// is the delta divided by the time between the samples.
		XioMagAnalyzer perf = new TestHost().runCyclePair(XioMagPerfInfoAnalyzer.class, shared(), SERIAL, 0, raisedDir);
		// The samples lie at least the 2 s sleep apart and at most the whole wait.
		double longest = (System.currentTimeMillis() - begin) / 1000.0;
		TestHost.writeBehindGate(perf.m_Container, new XioMagArchiveProcessor());

		List<Map<String, Object>> pdisks = rows("SELECT * FROM xiomag_phy_disk_perf WHERE DeviceId = ?", dev);
		assertEquals(4, pdisks.size());
		for (Map<String, Object> row : pdisks)
		{
			assertRate(6000, row.get("read_reqs_per_sec"), longest);
			assertRate(3000, row.get("write_reqs_per_sec"), longest);
		}
		List<Map<String, Object>> vdisks = rows("SELECT * FROM xiomag_virtual_disk_perf WHERE DeviceId = ?", dev);
		assertEquals(2, vdisks.size());
		for (Map<String, Object> row : vdisks)
		{
			assertRate(12000, row.get("read_reqs_per_sec"), longest);
			assertRate(6000, row.get("write_reqs_per_sec"), longest);
		}
		// The first cycle's CN rows, averaged over the passed 2 s period, in the summary table.
		List<Map<String, Object>> sums = rows("SELECT * FROM xiomag_sum_cn_perf WHERE DeviceId = ? ORDER BY cn_id", dev);
		assertEquals(2, sums.size());
		// The tolerance is 0, so the rollup average has to equal 850 exactly.
		assertEquals(850.0, ((Number) sums.get(0).get("ios_per_sec")).doubleValue(), 0.0);
		assertEquals(30, sums.get(0).get("be_proc_busy"));
		assertEquals("2s", sums.get(0).get("SummaryUnit"));
	}

	@Test
	public void anInterruptedPerfCycleClosesItsSession() throws Exception
	{
		// The thread is interrupted at once, and the session must still end up disconnected.
		assertFalse(new TestHost().runInterrupted(XioMagPerfInfoAnalyzer.class, shared(), SERIAL, 0).m_ClientSession.isConnected());
	}

	static void assertRate(long delta, Object rate, double longestSec)
	{
		double perSec = ((Number) rate).doubleValue();
		// For example, a delta of 6000 with 4 s elapsed must give between 1500 and 3000 per
		// second.
		assertTrue(rate + " for " + delta, perSec >= delta / longestSec && perSec <= delta / 2.0);
	}

	@Test
	public void aDscThatNeverBecomesReadyGivesNoDataWithinTheTimeout() throws Exception
	{
		String iconDir = System.getProperty(ICON_DIR);
		// Only the dscReady flag changes, and the original directory is put back in finally.
		System.setProperty(ICON_DIR, iconDir(state().replace("\"dscReady\"><boolean>true", "\"dscReady\"><boolean>false")));
		TestHost host = new TestHost();
		XioMagAnalyzer asset = host.start(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared(), SERIAL, "xiopass", 0);
		try
		{
			// The wait for readiness keeps to its 2 s timeout, after which the cycle closes its session.
			host.assertNothingHanded(3500);
			assertFalse(asset.m_ClientSession.isConnected());
		}
		finally
		{
			asset.stopAnalyzer();
			System.setProperty(ICON_DIR, iconDir);
		}
	}
}

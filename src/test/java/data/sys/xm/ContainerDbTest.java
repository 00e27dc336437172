/*
 * Tests that write data-model containers to the host's database without running any analyzer. Each
 * test fills a container with one record through a mock parser via fill, then persists it with
 * TestHost.writeBehindGate and checks the result with SQL. fill must run first, because handing
 * the record to the host is what loads the values into the container's repository. The last two
 * tests call the archive processor and the config bean directly, to pin down how device ids and
 * collection status are found.
 */
package data.sys.xm;

import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.Container;
import com.tektools.utils.Collectible;

import data.sys.xm.datamodel.XioConfigBean;
import data.sys.xm.datamodel.containers.XioMagStatusInfoContainer;
import data.sys.xm.datamodel.dmo.bay.XioMagBayStatusInfoDO;
import data.sys.xm.mark2.datamodel.containers.XioMagConfigInfoContainer;
import data.sys.xm.mark2.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mod.sys.xm.TestHost;

import org.junit.Test;

import static mod.sys.xm.TestHost.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Containers filled through the parser's records and written to the host's database. */
public class ContainerDbTest
{
	/** Registers the container, fills one record through a callback and hands it on. */
	private static void fill(Container container, String serial, Class doClass, String[][] rows) throws Exception
	{
		TestHost host = new TestHost();
		// The definition maps the data-object class to itself alone, so the container accepts
		// exactly the one object type the record names.
		container.useDefinition(Collections.singletonMap(doClass, new Class[] { doClass }));
		// The repository is named "dev" plus the serial, the same device name TestHost.create
		// gives its analyzers.
		String repositoryId = host.createRepository("dev" + serial);
		host.registerContainer(container, repositoryId);
		MockCallback cb = host.parserMgr().createMockCallback(host, "Analyzer_" + serial);
		cb.setRepositoryId(repositoryId);
		MockParser mp = host.parserMgr().getMockParser(cb);
		mp.addRecord("record");
		mp.setObjectDefinitionForRecord("record", doClass.getName());
		// Each row is an instance key followed by name/value pairs. For example, { "1_3",
		// "raid_id", "1", ... } adds raid_id=1 under key 1_3. A row therefore needs an odd length,
		// or row[i + 1] runs past its end.
		for (String[] row : rows)
		{
			for (int i = 1; i < row.length; i += 2)
			{
				mp.addValue("record", row[0], row[i], row[i + 1], false);
			}
		}
		// Handing the record on makes the host refresh the repository the container was registered
		// with.
		host.handleParsedData(cb, new String[] { "record" });
	}

	@Test
	public void mark2ContainerWritesEachDiskOfARaid() throws Exception
	{
		int dev = TestHost.device("20901", "Emprise 7000");
		// Clearing the device's old rows first means the counts below see only this run's writes.
		TestHost.clear(dev, "xiomag2_raid_phy_disk_config");
		XioMagConfigInfoContainer container = new XioMagConfigInfoContainer();
		container.setSerialNumber("20901");
		fill(container, "20901", XioMagRaidPhyDiskConfigInfoDO.class, new String[][] {
				{ "1_3", "raid_id", "1", "pdisk_id", "3", "pdisk_name", "A03", "raid_type", "RAID5" },
				{ "1_4", "raid_id", "1", "pdisk_id", "4", "pdisk_name", "A04", "raid_type", "RAID5" } });

		// The mark2 container needs the mark2 archive processor, a different class from the one
		// the mark1 tests use.
		TestHost.writeBehindGate(container, new data.sys.xm.mark2.datamodel.XioMagArchiveProcessor());

		List<Map<String, Object>> written = rows(
				"SELECT raid_id, pdisk_id, pdisk_name FROM xiomag2_raid_phy_disk_config WHERE DeviceId = ? ORDER BY pdisk_id", dev);
		assertEquals(2, written.size());
		// The query orders by pdisk_id, so index 1 is disk 4, whose name is A04.
		assertEquals("A04", written.get(1).get("pdisk_name"));
		assertEquals(2, rows("SELECT * FROM collection_status WHERE DeviceId = ? AND TableName LIKE 'xiomag2_raid%'", dev).size());
	}

	@Test
	public void mark1ContainerWritesOnlyForAKnownDevice() throws Exception
	{
		int dev = TestHost.device("10901", "Magnitude 3D 3100");
		TestHost.clear(dev, "xiomag_bay_status");
		String[][] bay = { { "wwn1", "wwn", "20:00:00:01", "bay_number", "0", "bay_name", "A", "path_count", "2" } };
		XioMagStatusInfoContainer container = new XioMagStatusInfoContainer();
		container.setSerialNumber("10901");
		fill(container, "10901", XioMagBayStatusInfoDO.class, bay);
		// Serial 10999 is never added through TestHost.device, so it has no device id, and its
		// identical bay record must produce no row.
		XioMagStatusInfoContainer unknown = new XioMagStatusInfoContainer();
		unknown.setSerialNumber("10999");
		fill(unknown, "10999", XioMagBayStatusInfoDO.class, bay);

		TestHost.writeBehindGate(container, new data.sys.xm.datamodel.XioMagArchiveProcessor());
		TestHost.writeBehindGate(unknown, new data.sys.xm.datamodel.XioMagArchiveProcessor());

		List<Map<String, Object>> written = rows("SELECT * FROM xiomag_bay_status WHERE wwn = '20:00:00:01'");
		assertEquals(1, written.size());
		assertEquals(dev, written.get(0).get("DeviceId"));
		// path_count was handed in as the string "2" and comes back from the database as the
		// integer 2.
		assertEquals(2, written.get(0).get("path_count"));
	}

	@Test
	public void archiveProcessorMarksCollectionStatusButRefusesTheLicence() throws Exception
	{
		int dev = TestHost.device("10902", "Magnitude 3D 3100");
		TestHost.clear(dev, "collection_status");
		data.sys.xm.datamodel.XioMagArchiveProcessor processor = new data.sys.xm.datamodel.XioMagArchiveProcessor();
		Collectible collectible = new Collectible();
		// preamble must come before anything else touches the collectible, because the HashMap
		// cast below relies on the object it sets up.
		processor.preamble(collectible);
		assertFalse(processor.isLicensed(collectible, null));
		((HashMap) collectible.getObject()).put(dev, dev);
		processor.postamble(collectible);

		// Marking the one device in postamble gives 14 collection_status rows for it, and no
		// container is written at all.
		assertEquals(14, rows("SELECT * FROM collection_status WHERE DeviceId = ?", dev).size());
	}

	@Test
	public void configBeanFindsTheDeviceIdOfAKnownSerialOnly() throws Exception
	{
		int dev = TestHost.device("10903", "Magnitude 3D 3100");
		XioConfigBean bean = new XioConfigBean();
		// With no serial number set, the lookup gives -1, the same as for a serial that is
		// unknown.
		assertEquals(-1, bean.getDeviceId(null));
		bean.setSerialNumber("10903");
		assertEquals(dev, bean.getDeviceId(null));
		bean.setSerialNumber("10998");
		assertEquals(-1, bean.getDeviceId(null));
	}
}

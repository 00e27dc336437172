package mod.sys.xm;

import data.sys.xm.mark2.datamodel.XioMagArchiveProcessor;
import data.sys.xm.mark2.datamodel.dmo.datapac.XioMagDataPacAssetInfoDO;

import mod.sys.xm.mark2.analyzers.XioMagAssetInfoAnalyzer;
import mod.sys.xm.mark2.analyzers.XioMagConfigInfoAnalyzer;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.junit.Test;

import static mod.sys.xm.TestHost.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Mark2 asset and configuration cycles of the real analyzers against the example ICON state. */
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

	@Test
	public void assetAndConfigCyclesWriteTheArray() throws Exception
	{
		int dev = TestHost.device(SERIAL, "Emprise 7000");
		TestHost.clear(dev, "xiomag2_server_config", "xiomag2_server_lun_config", "xiomag2_raid_config");
		TestHost.update("DELETE FROM xiomag2_iscsi_initiator_asset WHERE deviceId = ?", dev);
		TestHost host = new TestHost();
		XioMagSharedInfo shared = shared("Emprise 7000");

		XioMagAnalyzer asset = host.runOneCycle(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared, SERIAL, "xiopass", 1);
		TestHost.writeBehindGate(asset.m_Container, new XioMagArchiveProcessor());
		assertEquals(1, count("xiomag2_dsc_asset", dev));
		assertEquals(3, count("xiomag2_phy_disk_asset", dev));
		assertEquals(2, count("xiomag2_virtual_disk_asset", dev));
		assertEquals(2, count("xiomag2_datapac_asset_info", dev));
		assertEquals(1, rows("SELECT * FROM xiomag2_iscsi_target_asset WHERE deviceId = ?", dev).size());
		assertEquals(1, rows("SELECT * FROM xiomag2_iscsi_initiator_asset WHERE deviceId = ?", dev).size());

		XioMagAnalyzer config = host.runOneCycle(XioMagConfigInfoAnalyzer.class, "ConfigInfoAnalyzer", shared, SERIAL, "xiopass", 1);
		TestHost.writeBehindGate(config.m_Container, new XioMagArchiveProcessor());
		assertEquals(2, count("xiomag2_server_config", dev));
		assertEquals(3, count("xiomag2_server_lun_config", dev));
		assertEquals(2, count("xiomag2_raid_config", dev));
		assertEquals(5, count("xiomag2_raid_phy_disk_config", dev));
		assertEquals(0, rows("SELECT * FROM xiomag2_raid_phy_disk_config WHERE DeviceId = ? AND pdisk_name IS NULL", dev).size());
		assertEquals(0, rows("SELECT * FROM xiomag2_server_lun_config WHERE DeviceId = ? AND server_name IS NULL", dev).size());
	}

	@Test
	public void aWrongPasswordGivesNoConnectionAndNoRecords() throws Exception
	{
		TestHost host = new TestHost();
		XioMagAnalyzer asset = host.start(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared("Emprise 7000"), SERIAL, "wrong", 1);
		host.assertNothingHanded(2000);
		assertFalse(asset.m_ClientSession.isConnected());
		asset.stopAnalyzer();
	}

	@Test
	public void onlyAnEmpriseGathersDataPacs() throws Exception
	{
		TestHost host = new TestHost();
		XioMagAnalyzer asset = host.runOneCycle(XioMagAssetInfoAnalyzer.class, "AssetInfoAnalyzer", shared("Magnitude 750"), SERIAL, "xiopass", 1);
		assertTrue(asset.m_Container.getAllDataObjects(XioMagDataPacAssetInfoDO.class).isEmpty());
	}
}

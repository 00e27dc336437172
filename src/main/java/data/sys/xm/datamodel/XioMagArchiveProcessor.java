/*
 * Updates per-device collection status for the XioMag tables. preamble attaches an empty HashMap
 * to the collectible. postamble reads that same map back and, for each Integer key in it, updates
 * collection status under fourteen names through CollectionDatabaseHandler. isLicensed ties the
 * work to the storage license. preamble must run before postamble on the same collectible, because
 * postamble casts getObject() to HashMap.
 */
package data.sys.xm.datamodel;

import com.tektools.datamodel.utils.CollectionDatabaseHandler;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.utils.Collectible;
import com.tektools.utils.license.LicenseUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class XioMagArchiveProcessor extends DataModelArchiveProcessor implements
		XioMagModuleConstants {

	private static final String CLASS_NAME_PREFIX = "XioMagArchiveProcessor: ";
	/**
	 * Created in the constructor; only postamble writes to it.
	 */
	private Logger m_Logger = null;

	/**
	 * Default Constructor
	 */
	
	public XioMagArchiveProcessor() {
		super();
		m_Logger = Logger.getLogger(XioMagArchiveProcessor.class.getName());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.tektools.datamodel.utils.DataModelArchiveProcessor#preamble
	 * (com.tektools.utils.Collectible)
	 */
	@Override
	public void preamble(Collectible collectible) {
		/*
		 * Set an empty HashMap keyed by deviceID.
		 */
		HashMap deviceIDMap = new HashMap();
		// Replaces whatever object the collectible held. Keys must be Integer device IDs, since
		// postamble casts each key to Integer and any other key type throws ClassCastException.
		collectible.setObject(deviceIDMap);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.tektools.datamodel.utils.DataModelArchiveProcessor#postamble
	 * (com.tektools.utils.Collectible)
	 */
	@Override
	public void postamble(Collectible collectible) {
		/*
		 * In the post amble, update the collection status of every record
		 * for each deviceID.
		 */
		try {
			// If preamble did not run first, this cast throws ClassCastException, or the map is
			// null and keySet throws NullPointerException. Neither is caught below, since the
			// catch handles only SQLException. An empty map means no updates at all.
			HashMap deviceIDMap = (HashMap) collectible.getObject();
			Iterator deviceIDKeyIter = deviceIDMap.keySet().iterator();
			while (deviceIDKeyIter.hasNext()) {

				/*
				 * Obtain the deviceID.
				 */
				Integer deviceID = (Integer) deviceIDKeyIter.next();

				/*
				 * Enter the collection status for each record.
				 */
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_dsc_asset");
				// Each update uses a fresh handler. The fourteen names equal the record names in
				// XioMagDataConstants with the _info suffix removed, e.g. xiomag_phy_disk_asset
				// for xiomag_phy_disk_asset_info.
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_phy_disk_asset");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_virtual_disk_asset");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_server_config");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_server_lun_config");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_raid_config");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_raid_phy_disk_config");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_phy_disk_perf");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_virtual_disk_perf");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_cn_perf");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_cn_hba_perf");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_server_perf");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_bay_status");
				new CollectionDatabaseHandler().updateCollectionStatus(
						deviceID, "xiomag_generic_env_status");
			}
		}

		catch (SQLException sqle) {
			m_Logger.error(CLASS_NAME_PREFIX
					+ "Error while updating collection status ", sqle);
			// A failure on any update ends the whole loop, so the remaining status names for that
			// device and all later devices are not updated.
			return;
		}
	}

	// Method to decide if the current module is licensed.

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.tektools.datamodel.utils.DataModelArchiveProcessor#isLicensed
	 * (com.tektools.utils.Collectible, java.lang.Object)
	 */
	@Override
	public boolean isLicensed(Collectible collectible, Object object) {
		// Both arguments are ignored; the result depends only on the storage license check made
		// with -1L.
		return LicenseUtils.getInstance().isStorageLicensed(-1L);
	}
}

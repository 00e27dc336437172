/*
 * Archive-processing hooks for one collection run. Preamble attaches an empty map to the
 * collectible. Postamble reads that same map back and, for each key taken as a device id, updates
 * collection status in fifteen fixed xiomag2 tables. Postamble therefore depends on preamble
 * having run on the same collectible first. Licensing comes from the storage license check alone.
 */
package data.sys.xm.mark2.datamodel;

import com.tektools.datamodel.utils.CollectionDatabaseHandler;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.utils.Collectible;
import com.tektools.utils.license.LicenseUtils;

import data.sys.xm.mark2.XioMagModuleConstants;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class XioMagArchiveProcessor extends DataModelArchiveProcessor implements XioMagModuleConstants
{

    private static final String CLASS_NAME_PREFIX = "XioMagArchiveProcessor: ";
    private Logger m_Logger = Logger.getLogger(XioMagArchiveProcessor.class.getName());
    
    public void preamble(Collectible collectible) 
    {
        // Only this map's keys are read later, so a device id added several times is still
        // processed once.
        HashMap deviceIDMap = new HashMap();
        collectible.setObject(deviceIDMap);
    }
    
    public void postamble(Collectible collectible)
    {
        try
        {
            // The cast needs the object stored on this collectible to be a HashMap. Each key is
            // then cast to Integer, so keys must be Integer device ids.
            HashMap deviceIDMap = (HashMap)collectible.getObject();
            
            Iterator deviceIDKeyIter = deviceIDMap.keySet().iterator();
            
            
            while(deviceIDKeyIter.hasNext())
            {    
                Integer deviceID = (Integer)deviceIDKeyIter.next();
                
                // Each call uses a fresh handler and marks one device's collection status for one
                // table. The same fifteen tables are updated for every device.
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_dsc_asset");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_phy_disk_asset");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_virtual_disk_asset");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_datapac_asset_info");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_server_config");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_server_lun_config");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_raid_config");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_raid_phy_disk_config");

                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_phy_disk_perf");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_virtual_disk_perf");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_cn_perf");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_cn_hba_perf");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_server_perf");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_bay_status");
                new CollectionDatabaseHandler().updateCollectionStatus(deviceID, "xiomag2_generic_env_status");
            }
        }
        catch(SQLException sqle)
        {
            // A SQLException from any table stops the whole loop, leaving the remaining tables and
            // devices of this run unupdated. The error is only logged.
            m_Logger.error(CLASS_NAME_PREFIX + "Error while updating collection status ", sqle);
        }
    }
    
    public boolean isLicensed(Collectible collectible, Object object)
    {
        // The result depends only on the storage license check called with -1L.
        return LicenseUtils.getInstance().isStorageLicensed(-1L);
    }
}

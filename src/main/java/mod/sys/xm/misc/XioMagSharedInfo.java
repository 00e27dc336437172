/*
 * Caches names for one device, keyed by string id, in three separate maps for physical disks,
 * servers and virtual disks, plus a device type string. Each add call writes a name into its map
 * and the matching get call reads it back.
 */
package mod.sys.xm.misc;

import java.util.HashMap;

public class XioMagSharedInfo
{
    private HashMap m_PhyDiskNames;
    private HashMap m_ServerNames;
    private HashMap m_VirtualDiskNames;
    private String m_DeviceType;

    public XioMagSharedInfo()
    {
        m_PhyDiskNames = new HashMap();
        m_ServerNames = new HashMap();
        m_VirtualDiskNames = new HashMap();
    }

    public String getPhyDiskName(String pdisk_id)
    {
        // Returns null for an id that has never been added.
        return (String)m_PhyDiskNames.get(pdisk_id);
    }

    public void addPhyDiskName(String pdisk_id, String pdisk_name)
    {
        // Adding an id again replaces the earlier name.
        m_PhyDiskNames.put(pdisk_id, pdisk_name);
    }

    public String getServerName(String server_id)
    {
        // Null means no name was added for this id.
        return (String)m_ServerNames.get(server_id);
    }

    public void addServerName(String server_id, String server_name)
    {
        // A repeated server id keeps only the latest name.
        m_ServerNames.put(server_id, server_name);
    }

    public String getVirtualDiskName(String vdisk_id)
    {
        // Unknown virtual disk ids give null.
        return (String)m_VirtualDiskNames.get(vdisk_id);
    }

    public void addVirtualDiskName(String vdisk_id, String vdisk_name)
    {
        // Later adds overwrite earlier names for the same id.
        m_VirtualDiskNames.put(vdisk_id, vdisk_name);
    }

    public String getDeviceType()
    {
        return m_DeviceType;
    }

    public void setDeviceType(String deviceType)
    {
        // Stored as given; nothing in this class reads it besides the getter.
        m_DeviceType = deviceType;
    }
}

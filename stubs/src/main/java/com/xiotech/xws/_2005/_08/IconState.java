// Stand-in for the ICON's 2005/08 SOAP client: the ICON's state (its client login and one DSC), read from <host>_<port>.xml.
package com.xiotech.xws._2005._08;

import com.xiotech.xws._2005._08.types.part.BayEnv;
import com.xiotech.xws._2005._08.types.part.BayInfoListElement;
import com.xiotech.xws._2005._08.types.part.CNEnv;
import com.xiotech.xws._2005._08.types.part.CNStats;
import com.xiotech.xws._2005._08.types.part.GetMaskInfoPacket;
import com.xiotech.xws._2005._08.types.part.HBAStats;
import com.xiotech.xws._2005._08.types.part.LUNMapInfoPacket;
import com.xiotech.xws._2005._08.types.part.LoopServerMapPacket;
import com.xiotech.xws._2005._08.types.part.PDiskInfoPacket;
import com.xiotech.xws._2005._08.types.part.PDiskStatsPacket;
import com.xiotech.xws._2005._08.types.part.RaidInfoPacket;
import com.xiotech.xws._2005._08.types.part.ServerStats;
import com.xiotech.xws._2005._08.types.part.VDiskInfoPacket;
import com.xiotech.xws._2005._08.types.part.VDiskStats;

import org.apache.axis.types.UnsignedLong;

/**
 * Arrays addressed by id hold an entry at the index of its id, null where no such id exists:
 * bayEnvs (bay number), pdisks, vdisks, raids and raidPDisks (the pdisk ids of each RAID), servers,
 * serverLuns and serverStats (server id), and the inner arrays of cnHbaStats (HBA bit number).
 * The cn* arrays are in CN position order, the order of cnIds.
 */
public class IconState
{
	private String clientName;
	private String password;
	private long serial;
	private int dscType;
	private boolean dscReady;
	private BayInfoListElement[] bays = {};
	private BayEnv[] bayEnvs = {};
	private PDiskInfoPacket[] pdisks = {};
	private PDiskStatsPacket[] pdiskStats = {};
	private VDiskInfoPacket[] vdisks = {};
	private VDiskStats[] vdiskStats = {};
	private RaidInfoPacket[] raids = {};
	private int[][] raidPDisks = {};
	private LoopServerMapPacket serverMap = new LoopServerMapPacket();
	private GetMaskInfoPacket[] servers = {};
	private LUNMapInfoPacket[][] serverLuns = {};
	private ServerStats[] serverStats = {};
	private UnsignedLong[] cnIds = {};
	private CNEnv[] cnEnvs = {};
	private CNStats[] cnStats = {};
	private HBAStats[][] cnHbaStats = {};

	public String getClientName() { return clientName; }
	public void setClientName(String clientName) { this.clientName = clientName; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public long getSerial() { return serial; }
	public void setSerial(long serial) { this.serial = serial; }
	public int getDscType() { return dscType; }
	public void setDscType(int dscType) { this.dscType = dscType; }
	public boolean isDscReady() { return dscReady; }
	public void setDscReady(boolean dscReady) { this.dscReady = dscReady; }
	public BayInfoListElement[] getBays() { return bays; }
	public void setBays(BayInfoListElement[] bays) { this.bays = bays; }
	public BayEnv[] getBayEnvs() { return bayEnvs; }
	public void setBayEnvs(BayEnv[] bayEnvs) { this.bayEnvs = bayEnvs; }
	public PDiskInfoPacket[] getPdisks() { return pdisks; }
	public void setPdisks(PDiskInfoPacket[] pdisks) { this.pdisks = pdisks; }
	public PDiskStatsPacket[] getPdiskStats() { return pdiskStats; }
	public void setPdiskStats(PDiskStatsPacket[] pdiskStats) { this.pdiskStats = pdiskStats; }
	public VDiskInfoPacket[] getVdisks() { return vdisks; }
	public void setVdisks(VDiskInfoPacket[] vdisks) { this.vdisks = vdisks; }
	public VDiskStats[] getVdiskStats() { return vdiskStats; }
	public void setVdiskStats(VDiskStats[] vdiskStats) { this.vdiskStats = vdiskStats; }
	public RaidInfoPacket[] getRaids() { return raids; }
	public void setRaids(RaidInfoPacket[] raids) { this.raids = raids; }
	public int[][] getRaidPDisks() { return raidPDisks; }
	public void setRaidPDisks(int[][] raidPDisks) { this.raidPDisks = raidPDisks; }
	public LoopServerMapPacket getServerMap() { return serverMap; }
	public void setServerMap(LoopServerMapPacket serverMap) { this.serverMap = serverMap; }
	public GetMaskInfoPacket[] getServers() { return servers; }
	public void setServers(GetMaskInfoPacket[] servers) { this.servers = servers; }
	public LUNMapInfoPacket[][] getServerLuns() { return serverLuns; }
	public void setServerLuns(LUNMapInfoPacket[][] serverLuns) { this.serverLuns = serverLuns; }
	public ServerStats[] getServerStats() { return serverStats; }
	public void setServerStats(ServerStats[] serverStats) { this.serverStats = serverStats; }
	public UnsignedLong[] getCnIds() { return cnIds; }
	public void setCnIds(UnsignedLong[] cnIds) { this.cnIds = cnIds; }
	public CNEnv[] getCnEnvs() { return cnEnvs; }
	public void setCnEnvs(CNEnv[] cnEnvs) { this.cnEnvs = cnEnvs; }
	public CNStats[] getCnStats() { return cnStats; }
	public void setCnStats(CNStats[] cnStats) { this.cnStats = cnStats; }
	public HBAStats[][] getCnHbaStats() { return cnHbaStats; }
	public void setCnHbaStats(HBAStats[][] cnHbaStats) { this.cnHbaStats = cnHbaStats; }
}

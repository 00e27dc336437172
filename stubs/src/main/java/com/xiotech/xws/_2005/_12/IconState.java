// Stand-in for the ICON's 2005/12 SOAP client: the ICON's state (its user, password and the array's objects), read with XMLDecoder at each session start.
package com.xiotech.xws._2005._12;

import com.xiotech.xws._2005._12.types.BayData1;
import com.xiotech.xws._2005._12.types.CtrlrData1;
import com.xiotech.xws._2005._12.types.CtrlrPortData1;
import com.xiotech.xws._2005._12.types.DscData1;
import com.xiotech.xws._2005._12.types.HostPortConfig1;
import com.xiotech.xws._2005._12.types.HostPortConnData1;
import com.xiotech.xws._2005._12.types.HostPortStats1;
import com.xiotech.xws._2005._12.types.HostPortVDiskConnInfo1;
import com.xiotech.xws._2005._12.types.IScsiConnStats1;
import com.xiotech.xws._2005._12.types.IScsiInitiatorConfig1;
import com.xiotech.xws._2005._12.types.IScsiTargetData1;
import com.xiotech.xws._2005._12.types.IseDataPacData1;
import com.xiotech.xws._2005._12.types.PDiskData1;
import com.xiotech.xws._2005._12.types.PDiskListByRaidId1;
import com.xiotech.xws._2005._12.types.PDiskStats1;
import com.xiotech.xws._2005._12.types.RaidData1;
import com.xiotech.xws._2005._12.types.VDiskData1;
import com.xiotech.xws._2005._12.types.VDiskStats1;

public class IconState
{
    private String user;
    private String password;
    private DscData1[] dscs = {};
    private IseDataPacData1[] dataPacs = {};
    private IScsiInitiatorConfig1[] iscsiInitiators = {};
    private IScsiTargetData1[] iscsiTargets = {};
    private IScsiConnStats1[] iscsiConns = {};
    private PDiskData1[] pdisks = {};
    private PDiskStats1[] pdiskStats = {};
    private RaidData1[] raids = {};
    private PDiskListByRaidId1[] raidPDisks = {};
    private VDiskData1[] vdisks = {};
    private VDiskStats1[] vdiskStats = {};
    private HostPortConfig1[] hostPorts = {};
    private HostPortStats1[] hostPortStats = {};
    private HostPortConnData1[] hostPortConns = {};
    private HostPortVDiskConnInfo1[] hostPortVDiskConns = {};
    private BayData1[] bays = {};
    private CtrlrData1[] ctrlrs = {};
    private CtrlrPortData1[] ctrlrPorts = {};

    public String getUser() { return user; }
    public void setUser(String user) { this.user = user; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public DscData1[] getDscs() { return dscs; }
    public void setDscs(DscData1[] dscs) { this.dscs = dscs; }
    public IseDataPacData1[] getDataPacs() { return dataPacs; }
    public void setDataPacs(IseDataPacData1[] dataPacs) { this.dataPacs = dataPacs; }
    public IScsiInitiatorConfig1[] getIscsiInitiators() { return iscsiInitiators; }
    public void setIscsiInitiators(IScsiInitiatorConfig1[] iscsiInitiators) { this.iscsiInitiators = iscsiInitiators; }
    public IScsiTargetData1[] getIscsiTargets() { return iscsiTargets; }
    public void setIscsiTargets(IScsiTargetData1[] iscsiTargets) { this.iscsiTargets = iscsiTargets; }
    public IScsiConnStats1[] getIscsiConns() { return iscsiConns; }
    public void setIscsiConns(IScsiConnStats1[] iscsiConns) { this.iscsiConns = iscsiConns; }
    public PDiskData1[] getPdisks() { return pdisks; }
    public void setPdisks(PDiskData1[] pdisks) { this.pdisks = pdisks; }
    public PDiskStats1[] getPdiskStats() { return pdiskStats; }
    public void setPdiskStats(PDiskStats1[] pdiskStats) { this.pdiskStats = pdiskStats; }
    public RaidData1[] getRaids() { return raids; }
    public void setRaids(RaidData1[] raids) { this.raids = raids; }
    public PDiskListByRaidId1[] getRaidPDisks() { return raidPDisks; }
    public void setRaidPDisks(PDiskListByRaidId1[] raidPDisks) { this.raidPDisks = raidPDisks; }
    public VDiskData1[] getVdisks() { return vdisks; }
    public void setVdisks(VDiskData1[] vdisks) { this.vdisks = vdisks; }
    public VDiskStats1[] getVdiskStats() { return vdiskStats; }
    public void setVdiskStats(VDiskStats1[] vdiskStats) { this.vdiskStats = vdiskStats; }
    public HostPortConfig1[] getHostPorts() { return hostPorts; }
    public void setHostPorts(HostPortConfig1[] hostPorts) { this.hostPorts = hostPorts; }
    public HostPortStats1[] getHostPortStats() { return hostPortStats; }
    public void setHostPortStats(HostPortStats1[] hostPortStats) { this.hostPortStats = hostPortStats; }
    public HostPortConnData1[] getHostPortConns() { return hostPortConns; }
    public void setHostPortConns(HostPortConnData1[] hostPortConns) { this.hostPortConns = hostPortConns; }
    public HostPortVDiskConnInfo1[] getHostPortVDiskConns() { return hostPortVDiskConns; }
    public void setHostPortVDiskConns(HostPortVDiskConnInfo1[] hostPortVDiskConns) { this.hostPortVDiskConns = hostPortVDiskConns; }
    public BayData1[] getBays() { return bays; }
    public void setBays(BayData1[] bays) { this.bays = bays; }
    public CtrlrData1[] getCtrlrs() { return ctrlrs; }
    public void setCtrlrs(CtrlrData1[] ctrlrs) { this.ctrlrs = ctrlrs; }
    public CtrlrPortData1[] getCtrlrPorts() { return ctrlrPorts; }
    public void setCtrlrPorts(CtrlrPortData1[] ctrlrPorts) { this.ctrlrPorts = ctrlrPorts; }
}

// Stand-in for the ICON's 2005/12 SOAP client: the binding; it sends nothing and answers every call from the ICON state read at session start.
package com.xiotech.xws._2005._12;

import com.xiotech.xws._2005._12.types.*;
import com.xiotech.xws._2005._12.types.parts.*;

import java.beans.XMLDecoder;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;
import org.apache.axis.types.URI;

public class XwsSoapBindingStub extends Stub
{
    private IconState state;
    private URI sessionId;

    XwsSoapBindingStub(URL endpoint)
    {
        cachedEndpoint = endpoint;
    }

    // Reads the ICON state <xws.icon.dir>/<host>_<port>.xml and checks the user name and password against it.
    public CreateSession1Response createSession1(CreateSession1Request request) throws RemoteException
    {
        state = null;
        File file = new File(System.getProperty("xws.icon.dir", "icon"), cachedEndpoint.getHost() + "_" + cachedEndpoint.getPort() + ".xml");
        IconState read;
        try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(file)))
        {
            read = (IconState) decoder.readObject();
            sessionId = new URI("urn:uuid:" + UUID.randomUUID());
        }
        catch (Exception e)
        {
            // Any failure to open or decode the state file, a missing file included, comes back as
            // an AxisFault, as Axis does when a live endpoint cannot be reached.
            throw new AxisFault("No ICON answers at " + cachedEndpoint + ": " + e, e);
        }
        // The user name and password are checked against the file here, with no server involved; a
        // user or password left null in the file matches only a null in the request.
        if (!Objects.equals(read.getUser(), request.getUser_name()) || !Objects.equals(read.getPassword(), request.getPassword()))
        {
            throw new AxisFault("Wrong user name or password");
        }
        state = read;
        SessionContextToken1 context = new SessionContextToken1();
        context.setId(sessionId);
        return new CreateSession1Response(context);
    }

    public void deleteSession1(DeleteSession1Request request) throws RemoteException
    {
        if (state == null || !sessionId.equals(request.getSession_id()))
        {
            throw new AxisFault("No such session: " + request.getSession_id());
        }
        state = null;
    }

    public GetDscData1Response getDscData1(GetDscData1Request request) throws RemoteException
    {
        Object[] ids = Arrays.stream(request.getDsc_id_list()).boxed().toArray();
        return new GetDscData1Response(pick(state().getDscs(), ids, d -> d.getConfig().getId()));
    }

    public GetIseDataPacList1Response getIseDataPacList1(GetIseDataPacList1Request request) throws RemoteException
    {
        return new GetIseDataPacList1Response(map(dsc(request).getDataPacs(), d -> d.getInfo().getId(), IseDataPacId1.class));
    }

    public GetIseDataPacData1Response getIseDataPacData1(GetIseDataPacData1Request request) throws RemoteException
    {
        return new GetIseDataPacData1Response(pick(state().getDataPacs(), request.getIse_data_pac_id_list(), d -> d.getInfo().getId()));
    }

    public GetIScsiInitiatorList1Response getIScsiInitiatorList1(GetIScsiInitiatorList1Request request) throws RemoteException
    {
        return new GetIScsiInitiatorList1Response(map(dsc(request).getIscsiInitiators(), IScsiInitiatorConfig1::getId, IScsiInitiatorId1.class));
    }

    public GetIScsiInitiatorConfig1Response getIScsiInitiatorConfig1(GetIScsiInitiatorConfig1Request request) throws RemoteException
    {
        return new GetIScsiInitiatorConfig1Response(pick(state().getIscsiInitiators(), request.getIscsi_initiator_id_list(), IScsiInitiatorConfig1::getId));
    }

    public GetIScsiTargetList1Response getIScsiTargetList1(GetIScsiTargetList1Request request) throws RemoteException
    {
        return new GetIScsiTargetList1Response(map(dsc(request).getIscsiTargets(), t -> t.getConfig().getId(), IScsiTargetId1.class));
    }

    public GetIScsiTargetData1Response getIScsiTargetData1(GetIScsiTargetData1Request request) throws RemoteException
    {
        return new GetIScsiTargetData1Response(pick(state().getIscsiTargets(), request.getIscsi_target_id_list(), t -> t.getConfig().getId()));
    }

    public GetIScsiConnList1Response getIScsiConnList1(GetIScsiConnList1Request request) throws RemoteException
    {
        return new GetIScsiConnList1Response(map(dsc(request).getIscsiConns(), IScsiConnStats1::getId, IScsiConnId1.class));
    }

    public GetIScsiConnStats1Response getIScsiConnStats1(GetIScsiConnStats1Request request) throws RemoteException
    {
        return new GetIScsiConnStats1Response(pick(state().getIscsiConns(), request.getIscsi_conn_id_list(), IScsiConnStats1::getId));
    }

    public GetPDiskList1Response getPDiskList1(GetPDiskList1Request request) throws RemoteException
    {
        return new GetPDiskList1Response(map(dsc(request).getPdisks(), d -> d.getInfo().getId(), PDiskId1.class));
    }

    public GetPDiskData1Response getPDiskData1(GetPDiskData1Request request) throws RemoteException
    {
        return new GetPDiskData1Response(pdisks(request.getPdisk_id_list()));
    }

    public GetPDiskInfo1Response getPDiskInfo1(GetPDiskInfo1Request request) throws RemoteException
    {
        return new GetPDiskInfo1Response(map(pdisks(request.getPdisk_id_list()), PDiskData1::getInfo, PDiskInfo1.class));
    }

    public GetPDiskStatus1Response getPDiskStatus1(GetPDiskStatus1Request request) throws RemoteException
    {
        return new GetPDiskStatus1Response(map(pdisks(request.getPdisk_id_list()), PDiskData1::getStatus, PDiskStatus1.class));
    }

    public GetPDiskStats1Response getPDiskStats1(GetPDiskStats1Request request) throws RemoteException
    {
        return new GetPDiskStats1Response(pick(state().getPdiskStats(), request.getPdisk_id_list(), PDiskStats1::getId));
    }

    public GetPDiskListByRaidId1Response getPDiskListByRaidId1(GetPDiskListByRaidId1Request request) throws RemoteException
    {
        return new GetPDiskListByRaidId1Response(pick(state().getRaidPDisks(), request.getRaid_id_list(), PDiskListByRaidId1::getRaid_id));
    }

    // A virtual disk's physical disks are those of the RAIDs whose status names that virtual disk.
    public GetPDiskListByVDiskId1Response getPDiskListByVDiskId1(GetPDiskListByVDiskId1Request request) throws RemoteException
    {
        IconState s = state();
        List<PDiskListByVDiskId1> lists = new ArrayList<>();
        for (VDiskId1 vdiskId : request.getVdisk_id_list())
        {
            List<PDiskId1> pdiskIds = new ArrayList<>();
            for (RaidData1 raid : s.getRaids())
            {
                if (same(raid.getStatus().getVdisk_id(), vdiskId))
                {
                    for (PDiskListByRaidId1 raidPDisks : pick(s.getRaidPDisks(), new Object[] {raid.getConfig().getId()}, PDiskListByRaidId1::getRaid_id))
                    {
                        pdiskIds.addAll(Arrays.asList(raidPDisks.getPdisk_id_list()));
                    }
                }
            }
            PDiskListByVDiskId1 list = new PDiskListByVDiskId1();
            list.setPdisk_id_list(pdiskIds.toArray(new PDiskId1[0]));
            lists.add(list);
        }
        return new GetPDiskListByVDiskId1Response(lists.toArray(new PDiskListByVDiskId1[0]));
    }

    public GetRaidList1Response getRaidList1(GetRaidList1Request request) throws RemoteException
    {
        return new GetRaidList1Response(map(dsc(request).getRaids(), r -> r.getConfig().getId(), RaidId1.class));
    }

    public GetRaidData1Response getRaidData1(GetRaidData1Request request) throws RemoteException
    {
        return new GetRaidData1Response(pick(state().getRaids(), request.getRaid_id_list(), r -> r.getConfig().getId()));
    }

    public GetVDiskList1Response getVDiskList1(GetVDiskList1Request request) throws RemoteException
    {
        return new GetVDiskList1Response(map(dsc(request).getVdisks(), d -> d.getInfo().getId(), VDiskId1.class));
    }

    public GetVDiskData1Response getVDiskData1(GetVDiskData1Request request) throws RemoteException
    {
        return new GetVDiskData1Response(pick(state().getVdisks(), request.getVdisk_id_list(), d -> d.getInfo().getId()));
    }

    public GetVDiskStats1Response getVDiskStats1(GetVDiskStats1Request request) throws RemoteException
    {
        return new GetVDiskStats1Response(pick(state().getVdiskStats(), request.getVdisk_id_list(), VDiskStats1::getId));
    }

    public GetHostPortList1Response getHostPortList1(GetHostPortList1Request request) throws RemoteException
    {
        return new GetHostPortList1Response(map(dsc(request).getHostPorts(), HostPortConfig1::getId, HostPortId1.class));
    }

    public GetHostPortConfig1Response getHostPortConfig1(GetHostPortConfig1Request request) throws RemoteException
    {
        return new GetHostPortConfig1Response(pick(state().getHostPorts(), request.getHost_port_id_list(), HostPortConfig1::getId));
    }

    public GetHostPortStats1Response getHostPortStats1(GetHostPortStats1Request request) throws RemoteException
    {
        return new GetHostPortStats1Response(pick(state().getHostPortStats(), request.getHost_port_id_list(), HostPortStats1::getId));
    }

    public GetHostPortConnList1Response getHostPortConnList1(GetHostPortConnList1Request request) throws RemoteException
    {
        return new GetHostPortConnList1Response(map(dsc(request).getHostPortConns(), c -> c.getInfo().getId(), HostPortConnId1.class));
    }

    public GetHostPortConnInfo1Response getHostPortConnInfo1(GetHostPortConnInfo1Request request) throws RemoteException
    {
        return new GetHostPortConnInfo1Response(map(hostPortConns(request.getHost_port_conn_id_list()), HostPortConnData1::getInfo, HostPortConnInfo1.class));
    }

    public GetHostPortConnStatus1Response getHostPortConnStatus1(GetHostPortConnStatus1Request request) throws RemoteException
    {
        return new GetHostPortConnStatus1Response(map(hostPortConns(request.getHost_port_conn_id_list()), HostPortConnData1::getStatus, HostPortConnStatus1.class));
    }

    public GetHostPortVDiskConnList1Response getHostPortVDiskConnList1(GetHostPortVDiskConnList1Request request) throws RemoteException
    {
        return new GetHostPortVDiskConnList1Response(map(dsc(request).getHostPortVDiskConns(), HostPortVDiskConnInfo1::getId, HostPortVDiskConnId1.class));
    }

    public GetHostPortVDiskConnInfo1Response getHostPortVDiskConnInfo1(GetHostPortVDiskConnInfo1Request request) throws RemoteException
    {
        return new GetHostPortVDiskConnInfo1Response(pick(state().getHostPortVDiskConns(), request.getHost_port_vdisk_conn_id_list(), HostPortVDiskConnInfo1::getId));
    }

    public GetHostPortConnData1Response getHostPortConnData1(GetHostPortConnData1Request request) throws RemoteException
    {
        return new GetHostPortConnData1Response(hostPortConns(request.getHost_port_conn_id_list()));
    }

    public GetBayList1Response getBayList1(GetBayList1Request request) throws RemoteException
    {
        return new GetBayList1Response(map(dsc(request).getBays(), b -> b.getInfo().getId(), BayId1.class));
    }

    public GetBayData1Response getBayData1(GetBayData1Request request) throws RemoteException
    {
        return new GetBayData1Response(pick(state().getBays(), request.getBay_id_list(), b -> b.getInfo().getId()));
    }

    public GetCtrlrList1Response getCtrlrList1(GetCtrlrList1Request request) throws RemoteException
    {
        return new GetCtrlrList1Response(map(dsc(request).getCtrlrs(), c -> c.getConfig().getId(), CtrlrId1.class));
    }

    public GetCtrlrData1Response getCtrlrData1(GetCtrlrData1Request request) throws RemoteException
    {
        return new GetCtrlrData1Response(ctrlrs(request.getCtrlr_id_list()));
    }

    public GetCtrlrStats1Response getCtrlrStats1(GetCtrlrStats1Request request) throws RemoteException
    {
        return new GetCtrlrStats1Response(map(ctrlrs(request.getCtrlr_id_list()), CtrlrData1::getStats, CtrlrStats1.class));
    }

    public GetCtrlrConfig1Response getCtrlrConfig1(GetCtrlrConfig1Request request) throws RemoteException
    {
        return new GetCtrlrConfig1Response(map(ctrlrs(request.getCtrlr_id_list()), CtrlrData1::getConfig, CtrlrConfig1.class));
    }

    public GetCtrlrPortList1Response getCtrlrPortList1(GetCtrlrPortList1Request request) throws RemoteException
    {
        return new GetCtrlrPortList1Response(map(dsc(request).getCtrlrPorts(), p -> p.getInfo().getId(), CtrlrPortId1.class));
    }

    public GetCtrlrPortData1Response getCtrlrPortData1(GetCtrlrPortData1Request request) throws RemoteException
    {
        return new GetCtrlrPortData1Response(pick(state().getCtrlrPorts(), request.getCtrlr_port_id_list(), p -> p.getInfo().getId()));
    }

    private IconState state() throws AxisFault
    {
        if (state == null)
        {
            throw new AxisFault("No session: call createSession1 first");
        }
        return state;
    }

    // The state, once the DSC a list request names is known to this ICON.
    private IconState dsc(DscRequest request) throws AxisFault
    {
        if (pick(state().getDscs(), new Object[] {request.getDsc_id()}, d -> d.getConfig().getId()).length == 0)
        {
            throw new AxisFault("Unknown DSC " + request.getDsc_id());
        }
        return state;
    }

    private PDiskData1[] pdisks(PDiskId1[] ids) throws AxisFault
    {
        return pick(state().getPdisks(), ids, d -> d.getInfo().getId());
    }

    private CtrlrData1[] ctrlrs(CtrlrId1[] ids) throws AxisFault
    {
        return pick(state().getCtrlrs(), ids, c -> c.getConfig().getId());
    }

    private HostPortConnData1[] hostPortConns(HostPortConnId1[] ids) throws AxisFault
    {
        return pick(state().getHostPortConns(), ids, c -> c.getInfo().getId());
    }

    // The entries whose id is one of the ids asked for, in the order asked.
    private static <T> T[] pick(T[] entries, Object[] ids, Function<T, ?> idOf)
    {
        List<T> picked = new ArrayList<>();
        for (Object id : ids == null ? new Object[0] : ids)
        {
            for (T entry : entries)
            {
                if (same(idOf.apply(entry), id))
                {
                    picked.add(entry);
                }
            }
        }
        return picked.toArray(Arrays.copyOf(entries, 0));
    }

    @SuppressWarnings("unchecked")
    private static <T, R> R[] map(T[] entries, Function<T, R> part, Class<R> type)
    {
        return Arrays.stream(entries).map(part).toArray(n -> (R[]) Array.newInstance(type, n));
    }

    // Ids are equal when all their fields are; the ICON's own id types are compared field by field.
    private static boolean same(Object a, Object b)
    {
        if (a == null || b == null || a.getClass() != b.getClass() || !a.getClass().getName().startsWith("com.xiotech."))
        {
            return Objects.equals(a, b);
        }
        try
        {
            for (Field field : a.getClass().getDeclaredFields())
            {
                field.setAccessible(true);
                if (!same(field.get(a), field.get(b)))
                {
                    return false;
                }
            }
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
        return true;
    }
}

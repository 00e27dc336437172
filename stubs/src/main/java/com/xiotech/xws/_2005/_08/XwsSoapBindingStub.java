// Stand-in for the ICON's 2005/08 SOAP client: the binding, answering every call from the ICON state read at session start.
package com.xiotech.xws._2005._08;

import com.xiotech.xws._2005._08.types.part.*;

import java.beans.XMLDecoder;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.UUID;
import java.util.stream.IntStream;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;
import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;

public class XwsSoapBindingStub extends Stub
{
	private final URL m_URL;
	// The session: the state read by sessionStart, null before it and after sessionStop.
	private IconState m_State;
	// The session's last getAllPDiskStatsAsync request.
	private GetAllPDiskStatsAsyncRequest m_PDiskStatsRequest;

	XwsSoapBindingStub(URL url)
	{
		m_URL = url;
	}

	public SessionStartResponse sessionStart(SessionStartRequest req) throws RemoteException
	{
		m_State = null;
		m_PDiskStatsRequest = null;
		// The endpoint URL only picks a local file, <host>_<port>.xml, in the directory named by
		// the xws.icon.dir system property (icon by default); a URL with no explicit port gives -1
		// from getPort, so the file name then ends in _-1.xml.
		File file = new File(System.getProperty("xws.icon.dir", "icon"), m_URL.getHost() + "_" + m_URL.getPort() + ".xml");
		IconState state;
		try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(file)))
		{
			state = (IconState) decoder.readObject();
		}
		catch (Exception e)
		{
			throw new AxisFault("No ICON state at " + file, e);
		}
		if (!state.getClientName().equals(req.getClientName()) || !state.getPassword().equals(req.getPassword()))
		{
			throw new AxisFault("Invalid client name or password");
		}
		m_State = state;
		return new SessionStartResponse(UUID.randomUUID().toString());
	}

	public void sessionStop(SessionStopRequest req) throws RemoteException
	{
		session();
		m_State = null;
		m_PDiskStatsRequest = null;
	}

	public IsDSCReadyResponse isDSCReady(IsDSCReadyRequest req) throws RemoteException
	{
		return new IsDSCReadyResponse(dsc(req).isDscReady());
	}

	public GetDSCTypeResponse getDSCType(GetDSCTypeRequest req) throws RemoteException
	{
		return new GetDSCTypeResponse(dsc(req).getDscType());
	}

	public GetDSCListResponse getDSCList(GetDSCListRequest req) throws RemoteException
	{
		return new GetDSCListResponse(new UnsignedLong[] { new UnsignedLong(session().getSerial()) });
	}

	public GetPDiskMapResponse getPDiskMap(GetPDiskMapRequest req) throws RemoteException
	{
		return new GetPDiskMapResponse(new MapPacket<>(new ExistMap(bitmap(ids(dsc(req).getPdisks())))));
	}

	public GetPDiskInfoResponse getPDiskInfo(GetPDiskInfoRequest req) throws RemoteException
	{
		return new GetPDiskInfoResponse(item(dsc(req).getPdisks(), req.getItem()));
	}

	public void getAllPDiskStatsAsync(GetAllPDiskStatsAsyncRequest req) throws RemoteException
	{
		dsc(req);
		m_PDiskStatsRequest = req;
	}

	// The only event the stand-in knows: the completion of the last async request.
	public void getNextEvent(GetNextEventRequest req) throws RemoteException
	{
		session();
		if (m_PDiskStatsRequest == null)
		{
			throw new AxisFault("No event pending");
		}
	}

	public GetAllPDiskStatsAsyncResultResponse getAllPDiskStatsAsyncResult(GetAllPDiskStatsAsyncResultRequest req) throws RemoteException
	{
		session();
		if (m_PDiskStatsRequest == null)
		{
			throw new AxisFault("No async request made");
		}
		return new GetAllPDiskStatsAsyncResultResponse(dsc(m_PDiskStatsRequest).getPdiskStats());
	}

	public GetVDiskMapResponse getVDiskMap(GetVDiskMapRequest req) throws RemoteException
	{
		return new GetVDiskMapResponse(new MapPacket<>(new ByteMap(bitmap(ids(dsc(req).getVdisks())))));
	}

	public GetVDiskInfoResponse getVDiskInfo(GetVDiskInfoRequest req) throws RemoteException
	{
		return new GetVDiskInfoResponse(item(dsc(req).getVdisks(), req.getItem()));
	}

	public GetAllVDiskStatsResponse getAllVDiskStats(GetAllVDiskStatsRequest req) throws RemoteException
	{
		return new GetAllVDiskStatsResponse(dsc(req).getVdiskStats());
	}

	public GetServerMapResponse getServerMap(GetServerMapRequest req) throws RemoteException
	{
		IconState state = dsc(req);
		state.getServerMap().setLoopMap(new ByteMap(bitmap(ids(state.getServers()))));
		return new GetServerMapResponse(state.getServerMap());
	}

	public GetServerMaskInfoResponse getServerMaskInfo(GetServerMaskInfoRequest req) throws RemoteException
	{
		return new GetServerMaskInfoResponse(item(dsc(req).getServers(), req.getItem()));
	}

	public GetServerLunsInfoResponse getServerLunsInfo(GetServerLunsInfoRequest req) throws RemoteException
	{
		return new GetServerLunsInfoResponse(item(dsc(req).getServerLuns(), req.getItem()));
	}

	public GetServerStatsResponse getServerStats(GetServerStatsRequest req) throws RemoteException
	{
		return new GetServerStatsResponse(item(dsc(req).getServerStats(), req.getItem()));
	}

	public GetRaidExistMapResponse getRaidExistMap(GetRaidExistMapRequest req) throws RemoteException
	{
		return new GetRaidExistMapResponse(new ExistMap(bitmap(ids(dsc(req).getRaids()))));
	}

	public GetRaidInfoResponse getRaidInfo(GetRaidInfoRequest req) throws RemoteException
	{
		IconState state = dsc(req);
		RaidInfoPacket raid = item(state.getRaids(), req.getItem());
		raid.setDeviceMap(new ByteMap(bitmap(item(state.getRaidPDisks(), req.getItem()))));
		return new GetRaidInfoResponse(raid);
	}

	public GetCNListResponse getCNList(GetCNListRequest req) throws RemoteException
	{
		return new GetCNListResponse(dsc(req).getCnIds());
	}

	public GetCNEnvResponse getCNEnv(GetCNEnvRequest req) throws RemoteException
	{
		return new GetCNEnvResponse(item(dsc(req).getCnEnvs(), req.getItem()));
	}

	public GetCNStatsResponse getCNStats(GetCNStatsRequest req) throws RemoteException
	{
		return new GetCNStatsResponse(item(dsc(req).getCnStats(), req.getItem()));
	}

	public GetCNHBAMapResponse getCNHBAMap(GetCNHBAMapRequest req) throws RemoteException
	{
		return new GetCNHBAMapResponse(bitmap(ids(item(dsc(req).getCnHbaStats(), req.getItem())))[0]);
	}

	public GetCNHBAStatsResponse getCNHBAStats(GetCNHBAStatsRequest req) throws RemoteException
	{
		return new GetCNHBAStatsResponse(item(item(dsc(req).getCnHbaStats(), req.getItem()), req.getHba()));
	}

	public GetBayInfoListResponse getBayInfoList(GetBayInfoListRequest req) throws RemoteException
	{
		return new GetBayInfoListResponse(new BayInfoList(dsc(req).getBays()));
	}

	public GetBayEnvResponse getBayEnv(GetBayEnvRequest req) throws RemoteException
	{
		return new GetBayEnvResponse(item(dsc(req).getBayEnvs(), req.getItem()));
	}

	private IconState session() throws AxisFault
	{
		if (m_State == null)
		{
			throw new AxisFault("No session started");
		}
		return m_State;
	}

	private IconState dsc(DscRequest req) throws AxisFault
	{
		IconState state = session();
		if (!String.valueOf(state.getSerial()).equals(String.valueOf(req.getSerial())))
		{
			throw new AxisFault("No DSC with serial number " + req.getSerial());
		}
		return state;
	}

	private static <T> T item(T[] items, Number id) throws AxisFault
	{
		int index = (id == null) ? -1 : id.intValue();
		if (index < 0 || index >= items.length || items[index] == null)
		{
			throw new AxisFault("No entry " + id);
		}
		return items[index];
	}

	private static int[] ids(Object[] items)
	{
		return IntStream.range(0, items.length).filter(i -> items[i] != null).toArray();
	}

	// Bit n (least significant first, eight ids a byte) is set when id n is present.
	private static UnsignedByte[] bitmap(int[] ids)
	{
		int[] bytes = new int[IntStream.of(ids).max().orElse(0) / 8 + 1];
		for (int id : ids)
		{
			bytes[id / 8] |= 1 << (id % 8);
		}
		return IntStream.of(bytes).mapToObj(UnsignedByte::new).toArray(UnsignedByte[]::new);
	}
}

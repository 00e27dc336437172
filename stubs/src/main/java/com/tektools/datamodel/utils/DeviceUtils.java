// Stand-in for the host agent's device look-ups in the host's devices table.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DeviceUtils
{
	/** The host's id of the device with this serial number, 0 when there is none. */
	public static Integer getDeviceID(String serial)
	{
		Object id = lookUp("SELECT DeviceId FROM devices WHERE SerialNumber = ?", serial);
		return id == null ? Integer.valueOf(0) : Integer.valueOf(((Number) id).intValue());
	}

	/** The host OS the host records for this device, null when there is none. */
	public static String getHostOS(Integer deviceId)
	{
		Object os = lookUp("SELECT HostOS FROM devices WHERE DeviceId = ?", deviceId);
		return os == null ? null : os.toString();
	}

	private static Object lookUp(String sql, Object param)
	{
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		try
		{
			con = dataMgr.getConnection();
			PreparedStatement statement = con.prepareStatement(sql);
			statement.setObject(1, param);
			ResultSet resultSet = statement.executeQuery();
			return resultSet.next() ? resultSet.getObject(1) : null;
		}
		catch (SQLException sqle)
		{
			Logger.getLogger(DeviceUtils.class.getName()).error("Device look-up failed: " + sql, sqle);
			return null;
		}
		finally
		{
			dataMgr.releaseConnection(con);
		}
	}
}

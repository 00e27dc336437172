// Stand-in for the host agent's collection status: records when a device's table was collected.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.SQLException;
import java.util.Arrays;

public class CollectionDatabaseHandler
{
	public void updateCollectionStatus(Integer deviceId, String table) throws SQLException
	{
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = dataMgr.getConnection();
		try
		{
			con.executeUpdate("REPLACE INTO collection_status (DeviceId, TableName, LastCollected) VALUES (?, ?, NOW())",
					Arrays.<Object>asList(deviceId, table));
		}
		finally
		{
			dataMgr.releaseConnection(con);
		}
	}
}

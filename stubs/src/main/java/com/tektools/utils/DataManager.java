// Stand-in for the host agent's data manager: JDBC connections to the host's MariaDB database
// (db.url, db.user, db.password in the agent configuration).
package com.tektools.utils;

import com.tektools.kernel.AgentConfig;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DataManager
{
	private static final DataManager INSTANCE = new DataManager();

	public static DataManager getInstance()
	{
		return INSTANCE;
	}

	public DataConnection getConnection() throws SQLException
	{
		Properties config = AgentConfig.get();
		return new DataConnection(DriverManager.getConnection(config.getProperty("db.url"),
				config.getProperty("db.user"), config.getProperty("db.password")));
	}

	public void releaseConnection(DataConnection connection)
	{
		if (connection != null)
		{
			connection.close();
		}
	}

	/** Makes a string safe inside a quoted SQL literal. */
	public String normalizeSQLString(String value)
	{
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}
}

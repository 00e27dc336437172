// Stand-in for the host agent's data container: holds the data objects of the classes it was
// defined for, and writes rows to the host's database with the values as JDBC parameters.
package com.tektools.datamodel;

import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class Container implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map m_Definition = Collections.EMPTY_MAP;
	private final Map<Class, List> m_DataObjects = new HashMap<Class, List>();

	public abstract String getArchiveName();

	public abstract boolean insertToDB(Collectible collectible);

	/** The definition's keys are the data object classes this container holds. */
	public void useDefinition(Map definition)
	{
		m_Definition = definition;
	}

	public boolean holds(Class doClass)
	{
		return m_Definition.containsKey(doClass);
	}

	/** The host asks this form; by default it defers to the one-argument form. */
	public boolean isCallbackAllowed(String callbackName, String callbackAlias)
	{
		return isCallbackAllowed(callbackName);
	}

	public boolean isCallbackAllowed(String callbackName)
	{
		return true;
	}

	public synchronized List getAllDataObjects(Class doClass)
	{
		List objects = m_DataObjects.get(doClass);
		return objects == null ? new ArrayList() : new ArrayList(objects);
	}

	/** Replaces the data objects held for one class. */
	public synchronized void setDataObjects(Class doClass, List objects)
	{
		m_DataObjects.put(doClass, objects);
	}

	public boolean updateDbReplace(String table, Map fields)
	{
		return write("REPLACE INTO " + table + values(fields), fields);
	}

	public boolean updateDbInsert(String table, Map fields)
	{
		return write("INSERT INTO " + table + values(fields), fields);
	}

	public boolean updateDbDelete(String table, Map fields)
	{
		return write("DELETE FROM " + table + " WHERE `" + String.join("` = ? AND `", fields.keySet()) + "` = ?", fields);
	}

	private static String values(Map fields)
	{
		return " (`" + String.join("`, `", fields.keySet()) + "`) VALUES ("
				+ String.join(", ", Collections.nCopies(fields.size(), "?")) + ")";
	}

	private boolean write(String sql, Map fields)
	{
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		try
		{
			con = dataMgr.getConnection();
			con.executeUpdate(sql, new ArrayList<Object>(fields.values()));
			return true;
		}
		catch (SQLException sqle)
		{
			Logger.getLogger(Container.class.getName()).error("Database write failed: " + sql, sqle);
			return false;
		}
		finally
		{
			dataMgr.releaseConnection(con);
		}
	}
}

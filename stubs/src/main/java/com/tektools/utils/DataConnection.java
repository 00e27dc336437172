// Stand-in for the host agent's database connection: a JDBC connection to the host's MariaDB.
package com.tektools.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DataConnection
{
	private final Connection m_Connection;
	private final List<Statement> m_Statements = new ArrayList<Statement>();

	DataConnection(Connection connection)
	{
		m_Connection = connection;
	}

	/** The result set stays open until the connection is released. */
	public ResultSet executeQuery(String sql) throws SQLException
	{
		Statement statement = m_Connection.createStatement();
		m_Statements.add(statement);
		return statement.executeQuery(sql);
	}

	public int executeUpdate(String sql) throws SQLException
	{
		try (Statement statement = m_Connection.createStatement())
		{
			return statement.executeUpdate(sql);
		}
	}

	/** Runs a statement with its values as JDBC parameters. */
	public int executeUpdate(String sql, List<Object> params) throws SQLException
	{
		try (PreparedStatement statement = m_Connection.prepareStatement(sql))
		{
			for (int i = 0; i < params.size(); i++)
			{
				statement.setObject(i + 1, params.get(i));
			}
			return statement.executeUpdate();
		}
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException
	{
		PreparedStatement statement = m_Connection.prepareStatement(sql);
		m_Statements.add(statement);
		return statement;
	}

	void close()
	{
		try
		{
			for (Statement statement : m_Statements)
			{
				statement.close();
			}
			m_Connection.close();
		}
		catch (SQLException sqle)
		{
			// the connection is dropped either way
		}
	}
}

// Stand-in for the host agent's parser sub-module: registers itself with its module when built,
// and is handed the records its module's callbacks produce.
package com.tektools.agent.parser;

public abstract class GenericParserSubModule
{
	protected GenericParserModule m_GenericParserModule;
	protected ParserMgr m_ParserMgr;

	public GenericParserSubModule(GenericParserModule gpm, ParserMgr mgr)
	{
		m_GenericParserModule = gpm;
		m_ParserMgr = mgr;
		gpm.m_SubModule = this;
	}

	public abstract void startSubModule();

	public abstract void stopSubModule();

	public abstract void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished);
}

/*
 * Wraps a raw HashMap from caller-chosen keys to PreviousRunData objects.
 */
package mod.sys.xm.misc;

import java.util.HashMap;

public class PreviousRunDataPool
{
    HashMap m_PrevRunDataPool; //obj=PreviousRunData

    public PreviousRunDataPool()
    {
		m_PrevRunDataPool = new HashMap();
	}

	public HashMap getPreviousRunDataPool()
	{
		return m_PrevRunDataPool;
	}

	public void addPreviousRunDataObject(Object key, PreviousRunData prevRunDataObject)
	{
		// Putting an existing key replaces the earlier object, so each key holds at most one
		// entry.
		m_PrevRunDataPool.put(key, prevRunDataObject);
	}
}

/*
 * Common contract for the two session classes: connect, disconnect, status check and the stub to
 * call.
 */
package mod.sys.xm.misc;

import org.apache.axis.client.Stub;

public interface XioClientSessionI
{	
	public void connect();
	
	public void disconnect();
	
	public boolean isConnected();
	
	public Stub getBinding();
}

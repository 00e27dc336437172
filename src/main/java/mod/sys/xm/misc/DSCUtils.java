package mod.sys.xm.misc;

import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.part.IsDSCReadyRequest;
import com.xiotech.xws._2005._08.types.part.IsDSCReadyResponse;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

public class DSCUtils
{
	/**
	 * Longest pause between polls after a not-ready answer: 50000 ms, or 50 seconds.
	 */
	private static final int DSC_NOT_READY_WAIT_IN_MS = 50000;
	private static final String CLASS_NAME_PREFIX = "DSCUtils: ";
	private static Logger m_Logger = Logger.getLogger(XioMagUtils.class.getName());

/**
 * <p>Checks the configuration service to determine whether or not the
 * specified device has reported in to the configuration service.  Sleep
 * interval is used to determine how long the is DSC ready test sleeps before
 * testing again.  The timeout is used to determine the total amount of time
 * dedicated to testing the DSC for readiness.</p>
 *
 * @param binding The axis provided stub that is used to invoke
 * the xiowizard xml web services on the storage device.
 * @param serialNumber The serial number of the device to use during
 * the DSC readiness test.
 * @param timeoutInMS The total amount of time you wish to elapse
 * during the duration of the DSC readiness test.
 *
 * @return True if the specified device is ready to receive orders.
 */
	public static boolean isDSCReady(XwsSoapBindingStub binding, UnsignedLong serialNumber, long timeoutInMS)
	{
		IsDSCReadyResponse isDscReadyResp = null;
		boolean dscReady = false;
		// The deadline is checked before each poll, and a sleep after a not-ready answer lasts 50 s
		// or the time left, whichever is shorter. With a timeoutInMS of 10000, a single not-ready
		// answer waits what is left of the 10000 ms. A zero or negative timeout makes no call and
		// returns false.
		long startTime = System.currentTimeMillis();
		while (!dscReady && (System.currentTimeMillis() - startTime) < timeoutInMS)
		{
			try
			{
				// Exceptions are logged, not thrown, so polling continues until the deadline.
				isDscReadyResp = binding.isDSCReady(new IsDSCReadyRequest(serialNumber));
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
			}
			if (isDscReadyResp == null)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Empty DSC-ready response.");
				continue;
			}
			if (isDscReadyResp.isBDSCReady() == true)
			{
				dscReady  = true;
			}
			else
			{
				try
				{
					Thread.sleep(Math.max(0L, Math.min(DSC_NOT_READY_WAIT_IN_MS, startTime + timeoutInMS - System.currentTimeMillis())));
				}
				catch (InterruptedException e)
				{
					// An interrupt ends polling, and the method then returns false with the
					// interrupt flag set again for the caller.
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		if (!dscReady)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "The DSC with serial number -> " + serialNumber + ", never became ready during the specified timeout of " + timeoutInMS + " milliseconds.");
		}
		return dscReady;
	}
}

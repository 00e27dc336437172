package mod.sys.xm.misc;

import java.util.ArrayList;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedInt;
import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedShort;
import org.apache.log4j.Logger;

public class XioMagUtils
{
	private static final String CLASS_NAME_PREFIX = "XioMagUtils: ";
	/**
	 * Bytes below 16 print as a single hex digit, so they get a leading zero to keep two digits
	 * per byte.
	 */
	private static final int HEX_DIGIT_ROLLOVER_VALUE = 16;
	private static Logger m_Logger = Logger.getLogger(XioMagUtils.class.getName());

	/**
	 * <p>Takes a list of UnsignedBytes that make up a World Wide Name (WWN)
	 * and converts them to a colon delimited string identical to how typical
	 * WWN names are provisioned.</p>
	 *
	 * @param wwnMap An array of UnsignedBytes that represent a WWN.
	 *
	 * @return A colon delimited string containing the target WWN of the device.
	 */
	public static String buildWWNString(UnsignedByte[] wwnMap)
	{
		StringBuffer retWWNStr = new StringBuffer();
		// Example: bytes 0x20, 0x0A, 0x05 give "20:0a:05". Hex digits are lower case, and an empty
		// array gives an empty string.
		for (int byteIndex = 0; byteIndex < wwnMap.length; ++ byteIndex)
		{
			int byteAsInt = wwnMap[byteIndex].intValue();

			String prefixStr = "";
			if (byteAsInt < HEX_DIGIT_ROLLOVER_VALUE)
			{
				prefixStr = "0";
			}

			if ((byteIndex + 1) < wwnMap.length)
			{
				retWWNStr.append(prefixStr + Integer.toHexString(byteAsInt) + ":");
			}
			else
			{
				retWWNStr.append(prefixStr + Integer.toHexString(byteAsInt));
			}
		}
		return retWWNStr.toString();
	}

	/**
	 * <p>Takes a list of UnsignedBytes that make up a bitmap indicating what
	 * physical drives make up a virtual disk.  Each index position that is
	 * set to one represents a physical drive.  Each index position set to zero
	 * indicates no relationship.</p>
	 *
	 * <p>The first byte of the bitmap represents the first 8 physical drives
	 * on the device.  The second byte represents the second 8 physical drives
	 * on the device, and so on.</p>
	 *
	 * @param phyDiskMap An array of UnsignedBytes that represent which
	 * physical disks make up a virtual drive.
	 *
	 * @return A list of unsigned shorts indicating which drives make up
	 * the virtual drive.
	 */
	public static ArrayList buildPhysicalDiskIDList(UnsignedByte[] phyDiskMap)
	{
		ArrayList retPhyDiskIDList = new ArrayList();
		for (int byteIndex = 0; byteIndex < phyDiskMap.length; ++ byteIndex)
		{
			for (int bitIndex = 0; bitIndex < 8; ++ bitIndex)
			{
				// byteValue() is signed, but testing a single bit still works for bit 7: -128 &
				// 128 is 128.
				if ((phyDiskMap[byteIndex].byteValue() & (1 << bitIndex)) == (1 << bitIndex))
				{
					// Bits run least significant first. Bytes 0x05, 0x01 give drives 0, 2 and 8.
					// An empty array gives an empty list.
					UnsignedShort phyDiskID = new UnsignedShort(bitIndex + (byteIndex * 8));
					retPhyDiskIDList.add(phyDiskID);
				}
			}
		}
		return retPhyDiskIDList;
	}

	/**
	 * Converts the given temperature in Celsius to the equivalent temperature
	 * in Fahrenheit.
	 *
	 * @param tempInCelsius The temperature in Celsius.
	 * @return The equivalent temperature in Fahrenheit.
	 */
	public static short convertTempCelsiusToFahrenheit(short tempInCelsius)
	{
		if (m_Logger.isDebugEnabled())
		{
			m_Logger.debug(CLASS_NAME_PREFIX + "Celsius temperature in -> " + tempInCelsius);
		}
		// The cast truncates toward zero. 37 C computes to about 98.6 and is returned as 98.
		short retTemp = (short)(1.8f * tempInCelsius + 32.0f);
		return retTemp;			
	}
	
	/**
	 * Converts the given temperature in Fahrenheit to the equivalent temperature
	 * in Celsius.
	 *
	 * @param tempInFahrenheit The tempurature in Fahrenheit.
	 * @return The equivalent temperature in Celsius.
	 */
	public static short convertTempFahrenheitToCelsius(short tempInFahrenheit)
	{
		if (m_Logger.isDebugEnabled())
		{
			m_Logger.debug(CLASS_NAME_PREFIX + "Fahrenheit temperature in -> " + tempInFahrenheit);
		}
		// The subtraction is done in int and the result truncates toward zero. 100 F gives 37, and
		// 0 F gives -17 rather than -18.
		short retTemp = (short)(.5555556f * (tempInFahrenheit - 32));
		return retTemp;			
	}

    /**
     * Converts the given number in sectors into the equivalent number
     * in bytes.
     *
     * @param sizeInSectors The number in sectors to convert.
     * @param bytesPerSector The number of bytes per sector on the device.
     *  (Typical default value is 512).
     *
     * @return The equivalent number in bytes.
     */
    public static UnsignedLong convertSectorsToBytes(UnsignedLong sizeInSectors, long bytesPerSector)
    {
        // The product is formed in signed long arithmetic. For example, 1000 sectors at 512 bytes
        // give 512000. A product past Long.MAX_VALUE wraps negative before it is wrapped in
        // UnsignedLong.
        UnsignedLong retSizeInBytes = new UnsignedLong(sizeInSectors.longValue() * bytesPerSector);
        return retSizeInBytes;
    }

    /**
     * Converts the given number in sectors into the equivalent number
     * in bytes.  Java long variable input specific.
     *
     * @param sizeInSectors The number in sectors to convert.
     * @param bytesPerSector The number of bytes per sector on the device.
     *  (Typical default value is 512).
     *
     * @return The equivalent number in bytes.
     */
    public static UnsignedLong convertSectorsToBytes(long sizeInSectors, long bytesPerSector)
    {
        // Same signed long product as above. 2048 sectors at 512 bytes give 1048576.
        UnsignedLong retSizeInBytes = new UnsignedLong(sizeInSectors * bytesPerSector);
        return retSizeInBytes;
    }

    /**
     * Converts the given number in sectors into the equivalent number
     * in bytes.  Java int variable input specific.
     *
     * @param sizeInSectors The number in sectors to convert (represented as an int).
     * @param bytesPerSector The number of bytes per sector on the device.
     *  (Typical default value is 512).
     *
     * @return The equivalent number in bytes.
     */
    public static UnsignedLong convertSectorsToBytes(UnsignedInt sizeInSectors, long bytesPerSector)
    {
        // The unsigned int is widened to long first, so the sector count itself cannot go
        // negative. The product still follows the long rules above.
        UnsignedLong retSizeInBytes = new UnsignedLong(sizeInSectors.longValue() * bytesPerSector);
        return retSizeInBytes;
    }

    /**
     * <p>Calculates how many 'something' occurred per second given the input parameters.</p>
     *
     * @param startTimeInMS The time in milliseconds of the start of the test.
     * @param endTimeInMS The time in milliseconds of the end of the test.
     * @param prevValue The previous value being compared against.
     * @param currValue The current value being compared against.
     * @return double The calculation result. If the value returned is -1.0, then
     * either the time delta in seconds was 0, or the counters wrapped and generated
     * a negative delta value.
     */
    public static double calcValuePerSec(long startTimeInMS, long endTimeInMS, long prevValue, long currValue)
    {
        // -1.0 is the error value, so a real rate is never negative. An unchanged counter gives
        // 0.0.
        double retValuePerSec = -1.0;
        // Floating division keeps fractions, so 1500 ms becomes 1.5 s. Example: 0 to 2000 ms with
        // counts going from 100 to 500 gives 200 per second.
        double timeDeltaInSec = ((double)(endTimeInMS - startTimeInMS) / (double)1000);
        long   valueDelta     = currValue - prevValue;

        // A counter that went down, as after a wrap or reset, is not corrected, and -1.0 is
        // returned.
        if (valueDelta >= 0)
        {
            if (timeDeltaInSec > 0)
            {
                retValuePerSec = ((double)valueDelta / timeDeltaInSec);
            }
            else
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "The time delta in seconds was 0, no calculation will be performed in order to prevent a divide by zero error.");
            }
        }
        else
        {
            m_Logger.debug(CLASS_NAME_PREFIX + "A negative delta value was calculated (see values that follow), i.e. the counters may have wrapped, -1 will be returned.");
        }
        // Inputs are dumped only for a negative delta, only when debug is enabled, and at the
        // logger's effective level.
        if (valueDelta < 0)
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "startTimeInMS -> " + startTimeInMS);
                m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "endTimeInMS -> " + endTimeInMS);
                m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "prevValue -> " + prevValue);
                m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "currValue -> " + currValue);
                m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "timeDeltaInSec -> " + timeDeltaInSec);
                m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "valueDelta -> " + valueDelta);
                m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "retValuePerSec -> " + retValuePerSec);
            }
        }
        return retValuePerSec;
    }
}

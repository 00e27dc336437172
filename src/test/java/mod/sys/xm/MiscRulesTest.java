/*
 * Unit tests of XioMagInfo's frequency floors and of XioMagUtils' rate, disk-bitmap and WWN
 * helpers, with no host or database involved.
 */
package mod.sys.xm;

import java.util.Arrays;

import mod.sys.xm.misc.XioMagInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedShort;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The device settings' frequency floors and the utility rules the gatherers rest on. */
public class MiscRulesTest
{
	@Test
	public void frequenciesUnderTheirFloorsFallBack()
	{
		XioMagInfo info = new XioMagInfo();
		// Asset and config settings below 3600 s become 86400 s, while 3600 itself is kept.
		info.setAssetFreqInSec(1800L);
		info.setConfigFreqInSec(3599L);
		info.setPerfFreqInSec(59L);
		// A status setting of 60 s still falls back to 3600, whereas perf and aggregation accept
		// 60.
		info.setStatusFreqInSec(60L);
		info.setAggrPerfFreqInSec(30L);
		assertEquals(Long.valueOf(86400), info.getAssetFreqInSec());
		assertEquals(Long.valueOf(86400), info.getConfigFreqInSec());
		assertEquals(Long.valueOf(3600), info.getPerfFreqInSec());
		assertEquals(Long.valueOf(3600), info.getStatusFreqInSec());
		assertEquals(Long.valueOf(3600), info.getAggrPerfFreqInSec());
		info.setAssetFreqInSec(3600L);
		info.setPerfFreqInSec(60L);
		info.setAggrPerfFreqInSec(60L);
		assertEquals(Long.valueOf(3600), info.getAssetFreqInSec());
		assertEquals(Long.valueOf(60), info.getPerfFreqInSec());
		assertEquals(Long.valueOf(60), info.getAggrPerfFreqInSec());
	}

	@Test
	public void ratesAreMinusOneForWrappedCountersOrNoTime()
	{
		// The first pair acts as times and the second as counts: a rise from 10 to 30 over 1000 to
		// 3000 gives 20 over 2 s, which is 10 per second.
		assertEquals(10.0, XioMagUtils.calcValuePerSec(1000, 3000, 10, 30), 0.0);
		// A counter that falls, as from a wrap, gives -1.
		assertEquals(-1.0, XioMagUtils.calcValuePerSec(1000, 3000, 30, 10), 0.0);
		assertEquals(-1.0, XioMagUtils.calcValuePerSec(3000, 3000, 10, 30), 0.0);
	}

	@Test
	public void bitmapAndWwnAreDecoded()
	{
		// Byte 5 sets bits 0 and 2, and 0x80 in the second byte is bit 7 of that byte, so disk 8 +
		// 7 = 15.
		UnsignedByte[] map = { new UnsignedByte(5), new UnsignedByte(0x80) };
		assertEquals(Arrays.asList(new UnsignedShort(0), new UnsignedShort(2), new UnsignedShort(15)),
				XioMagUtils.buildPhysicalDiskIDList(map));
		assertEquals("20:0a:ff", XioMagUtils.buildWWNString(
				new UnsignedByte[] { new UnsignedByte(0x20), new UnsignedByte(10), new UnsignedByte(255) }));
	}
}

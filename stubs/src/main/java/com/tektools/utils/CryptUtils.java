// Stand-in for the host agent's password encryption: a reversible encoding of this stand-in's
// own (each byte XORed with a repeating key, then Base64), used for the passwords kept in the
// agent configuration.
package com.tektools.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class CryptUtils
{
	private static final byte[] KEY = "agent-stand-in".getBytes(StandardCharsets.UTF_8);

	public static String encrypt(String plain)
	{
		return Base64.getEncoder().encodeToString(xor(plain.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decrypt(String encrypted)
	{
		return new String(xor(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
	}

	private static byte[] xor(byte[] data)
	{
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++)
		{
			out[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
		}
		return out;
	}
}

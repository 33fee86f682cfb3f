/*
 * Wraps a response APDU made of response data followed by the two status bytes SW1 and SW2,
 * reading both parts by position from the end of the held array.
 */
package com.obsavan.vcms.mobile.zeros.util.apdu;

import com.obsavan.vcms.mobile.zeros.util.HexString;

public class ResponseApdu
{
	protected byte[] buf;

	/**
	 * Keeps the caller's array and rejects one with fewer than two bytes, since it could hold no
	 * status words.
	 */
	public ResponseApdu(byte[] response)
	{
		this.buf = response;

		if (this.buf.length < 2)
		{
			throw new RuntimeException("Invalid response APDU, length must be at least 2 bytes");
		}
	}

	/**
	 * Response APDU's Body part
	 * 
	 * @return data
	 */
	public byte[] getData()
	{
		// Copies everything before the last two bytes; a response with only status words yields
		// null.
		int iLen = this.buf.length;

		if (iLen > 2)
		{
			byte[] data = new byte[iLen - 2];
			System.arraycopy(this.buf, 0, data, 0, data.length);

			return data;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Response APDU's Status Words SW1
	 */
	public byte getSW1()
	{
		return this.buf[this.buf.length - 2];
	}

	/**
	 * Response APDU's Status Words SW2
	 */
	public byte getSW2()
	{
		return this.buf[this.buf.length - 1];
	}

	/**
	 * Response APDU's Status Words SW1SW2
	 */
	public byte[] getSW()
	{
		byte[] sw = new byte[2];
		System.arraycopy(this.buf, this.buf.length - 2, sw, 0, 2);

		return sw;
	}

	public boolean isOK()
	{
		// Compares SW1 and SW2 with StatusWords.ISO_NO_ERROR through the equals method below.
		return this.equals(StatusWords.ISO_NO_ERROR);
	}

	/**
	 * Overloads Object.equals rather than overriding it. A null array or one shorter than two
	 * bytes never matches, and only the first two bytes of sw are compared.
	 */
	public boolean equals(byte[] sw)
	{
		if (sw == null || sw.length < 2) return false;

		return getSW1() == sw[0] && getSW2() == sw[1];
	}

	public final byte[] toBytes()
	{
		return this.buf;
	}

	public String getSwString()
	{
		return HexString.bytesToHexString(getSW());
	}

	public String toString()
	{
		return HexString.bytesToHexString(buf);
	}
}

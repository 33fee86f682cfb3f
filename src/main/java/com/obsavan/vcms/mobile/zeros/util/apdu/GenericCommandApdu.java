/*
 * A concrete command APDU with no instruction-specific knowledge: its constructors mirror the
 * setApdu overloads and hand off to CommandApdu, and its descriptions echo P1, P2 and data as hex
 * followed by " : ".
 */
package com.obsavan.vcms.mobile.zeros.util.apdu;

import com.obsavan.vcms.mobile.zeros.util.HexString;

public class GenericCommandApdu extends CommandApdu
{
	/**
	 * Parses raw bytes and keeps the caller's array as the buffer.
	 */
	public GenericCommandApdu(byte[] apdu)
	{
		super.setApdu(apdu);
	}

	/**
	 * Without cmdType, the buffer size is 4 for a header-only command or 5 plus the data length,
	 * as in CommandApdu.
	 */
	public GenericCommandApdu(byte cla, byte ins, byte p1, byte p2)
	{
		this(4, cla, ins, p1, p2, null, -1);
	}

	public GenericCommandApdu(int cmdType, byte cla, byte ins, byte p1, byte p2)
	{
		this(cmdType, cla, ins, p1, p2, null, -1);
	}
	
	public GenericCommandApdu(byte cla, byte ins, byte p1, byte p2, int len)
	{
		this(4, cla, ins, p1, p2, null, len);
	}
	
	public GenericCommandApdu(int cmdType, byte cla, byte ins, byte p1, byte p2, int len)
	{
		this(cmdType, cla, ins, p1, p2, null, len);
	}
	
	public GenericCommandApdu(byte cla, byte ins, byte p1, byte p2, byte[] data)
	{
		this(data != null ? data.length + 5 : 4, cla, ins, p1, p2, data, -1);
	}
	
	public GenericCommandApdu(int cmdType, byte cla, byte ins, byte p1, byte p2, byte[] data)
	{
		this(cmdType, cla, ins, p1, p2, data, -1);
	}
	
	public GenericCommandApdu(byte cla, byte ins, byte p1, byte p2, byte[] data, int len)
	{
		this(data != null ? 5 + data.length : 4, cla, ins, p1, p2, data, len);
	}
	
	public GenericCommandApdu(int cmdType, byte cla, byte ins, byte p1, byte p2, byte[] data, int len)
	{
		super.setApdu(cmdType, cla, ins, p1, p2, data, len);
	}

	public String toString()
	{
		return HexString.bytesToHexString(toBytes());
	}

	public String getMeaningOfP1()
	{
		return HexString.byteToHexString(this.buf[2]) + " : ";
	}

	public String getMeaningOfP2()
	{
		return HexString.byteToHexString(this.buf[3]) + " : ";
	}

	public String getMeaningOfData()
	{
		return HexString.bytesToHexString(this.data) + " : ";
	}

	/**
	 * Appends b as a trailing byte only when it is 0x00 to 0x7F, since byte is signed; the le
	 * field is not updated.
	 */
	public void addLe(byte b)
	{
		if (b >= 0)
		{
			byte[] newBuf = new byte[this.buf.length + 1];
			System.arraycopy(this.buf, 0, newBuf, 0, this.buf.length);
	
			newBuf[this.buf.length] = b;
			this.buf = newBuf;
		}
	}
}

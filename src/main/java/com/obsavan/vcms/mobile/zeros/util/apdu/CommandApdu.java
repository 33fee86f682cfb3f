/*
 * Builds and parses ISO 7816-style command APDUs that are held in one byte buffer: four header
 * bytes, then an optional Lc byte with data, then an optional trailing Le byte. One path parses
 * raw bytes into lc, data and le. The other path takes header fields, encodes the body through
 * encodeBody and copies header and body into a newly sized buffer. The header accessors read and
 * write buf directly, so a command must be set before they are used. Subclasses supply the P1, P2
 * and data descriptions that toVerbose uses, and two static helpers strip or add a trailing Le on
 * raw arrays.
 */
package com.obsavan.vcms.mobile.zeros.util.apdu;

import com.obsavan.vcms.mobile.zeros.util.HexString;

public abstract class CommandApdu
{
	/**
	 * Index of each header byte within buf.
	 */
	public static final int CLA = 0;
	public static final int INS = 1;

	public static final int P1 = 2;
	public static final int P2 = 3;

	/**
	 * Raw command bytes; toBytes returns this same array.
	 */
	protected byte[] buf;
	public int lc;
	/**
	 * -1 means the command carries no Le byte.
	 */
	public int le = -1;
	public byte[] data;

	/**
	 * Parses a raw command APDU
	 */
	public void setApdu(byte[] apdu)
	{
        // Keeps the caller's array as buf, so later header setters write into it. An array of four
        // bytes or fewer leaves lc, le and data as they were.
        this.buf = apdu;
		
		int apduLen = apdu.length;
		// Lc and data present
		if (apduLen > 5)
		{
			// Byte 4 is read as Lc only when data may follow. For a 9-byte command with byte 4 =
			// 3, the data sits at indices 5 to 7.
			int dataLen = apdu[4] & 0xff;
			if (dataLen > apduLen - 5)
			{
				throw new IllegalArgumentException("Lc exceeds the length of the command data.");
			}
            this.lc = dataLen;

			this.data = new byte[dataLen];
            System.arraycopy(apdu, 5, this.data, 0, this.data.length);

			// if there's more bytes after data, then it is Le
			if (apduLen - 5 > dataLen)
			{
                // Le is always taken from the last position, so in the 9-byte example index 8
                // becomes le; any bytes between the data and the last byte are ignored.
                this.le = apdu[apduLen - 1] & 0xff;
			}
		}
		else if (apduLen == 5)
		{
            // With exactly five bytes, byte 4 is Le and there is no data.
            this.le = apdu[4] & 0xff;
		}
	}

	/**
	 * Overloads without cmdType use 4 for a header-only command, or 5 plus the data length when
	 * data is given. All of them forward to the seven-argument form, and a len of -1 means no Le.
	 */
	public void setApdu(byte cla, byte ins, byte p1, byte p2)
	{
		this.setApdu(4, cla, ins, p1, p2, null, -1);
	}

	public void setApdu(int cmdType, byte cla, byte ins, byte p1, byte p2)
	{
		this.setApdu(cmdType, cla, ins, p1, p2, null, -1);
	}

	public void setApdu(byte cla, byte ins, byte p1, byte p2, int len)
	{
		this.setApdu(4, cla, ins, p1, p2, null, len);
	}

	public void setApdu(int cmdType, byte cla, byte ins, byte p1, byte p2, int len)
	{
		this.setApdu(cmdType, cla, ins, p1, p2, null, len);
	}

	public void setApdu(byte cla, byte ins, byte p1, byte p2, byte[] data)
	{
		this.setApdu(data != null ? data.length + 5 : 4, cla, ins, p1, p2, data, -1);
	}

	public void setApdu(int cmdType, byte cla, byte ins, byte p1, byte p2, byte[] data)
	{
		this.setApdu(cmdType, cla, ins, p1, p2, data, -1);
	}

	public void setApdu(byte cla, byte ins, byte p1, byte p2, byte[] data, int len)
	{
		this.setApdu(data != null ? 5 + data.length : 4, cla, ins, p1, p2, data, len);
	}

	public void setApdu(int cmdType, byte cla, byte ins, byte p1, byte p2, byte[] data, int len)
	{
		// cmdType is the buffer size without Le, and one more byte is reserved when len is 0 or
		// above. For 3 data bytes and len 0, cmdType 8 gives a 9-byte buffer.
		this.buf = new byte[len >= 0 ? cmdType + 1 : cmdType];

		this.lc = (data == null) ? 0 : data.length;
		this.le = len;

		// Limits lc and le to one byte each before encoding.
		if (this.lc > 255 || this.le > 255)
		{
			throw new IllegalArgumentException("command or response data exceed 256 bytes.");
		}

		// encodeBody yields Lc, data and Le in that order, or null when none of them is present;
		// it also stores data.
		byte[] cmdData = this.encodeBody(data);
		int length = (cmdData == null) ? 0 : cmdData.length;

		buf[0] = cla;
		buf[1] = ins;
		buf[2] = p1;
		buf[3] = p2;

		if (cmdData != null)
		{
			// The body is copied from offset 4, so cmdType must leave room for it.
			System.arraycopy(cmdData, 0, buf, 4, length);
		}
	}

	/**
	 * Encodes Lc, data and Le into the command body
	 */
	public byte[] encodeBody(byte[] data)
	{
		int iDataLen = (data == null) ? 0 : data.length;

		// A short Lc or Le takes one byte; longer lengths use the three-byte and two-byte extended
		// forms.
		boolean bShortLc = (this.lc < 256);
		boolean bShortLe = (this.le < 256);

        // Body size: for lc 3 and le 0 this gives 3 data bytes + 1 Lc + 1 Le = 5 bytes.
        int iLen = this.lc;
        if (iLen > 0)
        {
            iLen += bShortLc ? 1 : 3;
        }

        if (this.le >= 0)
        {
            iLen += bShortLe ? 1 : 2;
        }

        // A header-only command has no body, so the caller copies nothing.
        if (iLen == 0)
        {
            return null;
        }

        byte[] body = new byte[iLen];
		int iIndex = 0;

        if (iDataLen > 0)
        {
            if (bShortLc)
			{
                body[iIndex++] = (byte)(this.lc & 0xff);
            }
            else
            {
                body[iIndex++] = 0;
                body[iIndex++] = (byte)((this.lc >> 8) & 0xff);
                body[iIndex++] = (byte)(this.lc & 0xff);
            }

            // Stores the caller's array as data without copying, so getData returns that same
            // array.
            this.data = data;
            System.arraycopy(this.data, 0, body, iIndex, this.lc);
            iIndex += this.lc;
        }

        if (this.le >= 0)
        {
            if (bShortLe)
            {
                // An le of 0 is written as a zero byte, unlike an le of -1, which writes nothing.
                body[iIndex] = (byte)(this.le & 0xff);
            }
            else
            {
                body[iIndex++] = (byte)((this.le >> 8) & 0xff);
                body[iIndex] = (byte)(this.le & 0xff);
            }
        }

        return body;
	}
	
	/**
	 * The header accessors assume buf holds at least four bytes.
	 */
	public byte getClassByte()
	{
		return this.buf[0];
	}

	public void setClassByte(byte cla)
	{
		this.buf[0] = cla;
	}

	public byte getInstruction()
	{
		return this.buf[1];
	}

	public void setInstruction(byte ins)
	{
		this.buf[1] = ins;
	}

	public byte getParameter1()
	{
		return this.buf[2];
	}

	public void setParameter1(byte p1)
	{
		this.buf[2] = p1;
	}

	public byte getParameter2()
	{
		return this.buf[3];
	}

	public void setParameter2(byte p2)
	{
		this.buf[3] = p2;
	}
	
	public int getLC()
	{
		return this.lc;
	}
	
	public int getLE()
	{
		return this.le;
	}
	
	public byte[] getData()
	{
		return this.data;
	}

	/**
	 * Returns buf itself, so writes by the caller change this command.
	 */
	public final byte[] toBytes()
	{
		return this.buf;
	}

	public final int getLength()
	{
		return this.buf.length;
	}

	public String toString()
	{
		return HexString.bytesToHexString(toBytes());
	}
	
	public abstract String getMeaningOfP1();
	
	public abstract String getMeaningOfP2();
	
	public abstract String getMeaningOfData();

	/**
	 * Produces a hex dump, then one indented line each for P1, P2 and data that pairs the hex
	 * value with the subclass description; each line ends in CRLF.
	 */
	public String toVerbose()
	{
		StringBuffer strBuf = new StringBuffer();

		strBuf.append(HexString.bytesToHexString(this.buf)).append("\r\n");
		strBuf.append("   |---   P1 : ").append(HexString.byteToHexString(this.buf[2]) + ", ").append(getMeaningOfP1()).append("\r\n");
		strBuf.append("   |---   P2 : ").append(HexString.byteToHexString(this.buf[3]) + ", ").append(getMeaningOfP2()).append("\r\n");
		strBuf.append("   |---   Data : ").append(HexString.bytesToHexString(this.data) + ", ").append(getMeaningOfData()).append("\r\n");

		return strBuf.toString();
	}

	/**
	 * Removes a trailing Le byte, if the command has one after its data
	 */
	public static byte[] removeLe(byte[] cApdu)
	{
		// Reads byte 4 as Lc and drops the last byte only when exactly one byte follows the data.
		// Lc 3 with length 9 returns the first 8 bytes, and any other length returns the same
		// array.
		int iLen = cApdu[4] & 0xff;
		int iTotalLen = cApdu.length;
		
		if ((iTotalLen - 5) == (iLen + 1))
		{
			byte[] newCApdu = new byte[iTotalLen - 1];
			System.arraycopy(cApdu, 0, newCApdu, 0, newCApdu.length);
			cApdu = newCApdu;
		}
		
		return cApdu;
	}
	
	
	/**
	 * Appends Le when the command has none; otherwise replaces it if override is set
	 */
	public static byte[] appendLe(byte[] cApdu, byte le, boolean override)
	{
		int iLen = cApdu[4] & 0xff;
		int iTotalLen = cApdu.length;
		
		// When no byte follows the data, a new array one byte longer holds le at the end; for Lc 3
		// and length 8 the result has 9 bytes.
		if ((iTotalLen - 5) <= iLen)
		{
			byte[] newCApdu = new byte[iTotalLen + 1];
			System.arraycopy(cApdu, 0, newCApdu, 0, cApdu.length);
			cApdu = newCApdu;
	
			cApdu[cApdu.length - 1] = le;
		}
		else if (override)
		{
			// Overwrites the last byte in the caller's array itself rather than in a copy.
			cApdu[cApdu.length - 1] = le;
		}
		
		return cApdu;
	}
}

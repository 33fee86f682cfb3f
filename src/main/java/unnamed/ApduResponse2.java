/*
 * Splits a card response into fixed byte fields and exposes its status word, a success flag and an
 * integer value. The constructor fills fields at fixed offsets; getIntValue reads the value field
 * only after the constructor has set success.
 */
package unnamed;

public class ApduResponse2
{
  public static final int RESPONSE_LENGTH = 32;
  public byte[] header = new byte[1];
  public byte[] value = new byte[4];
  public byte[] type = new byte[1];
  public byte[] serial = new byte[8];
  public byte[] sequence = new byte[4];
  public byte[] timestamp = new byte[8];
  public byte[] trailer = new byte[4];
  public byte[] sw = new byte[2];
  public boolean success = false;

  /**
   * Null input, or a length other than 2 or 32, leaves every field zeroed and success false.
   */
  public ApduResponse2(byte[] response)
  {
    if (response == null)
      return;
    // A 2-byte response carries only the status word; a 32-byte one is split into its fields.
    if (response.length == 2)
    {
      System.arraycopy(response, 0, this.sw, 0, 2);
      return;
    }
    if (response.length == 32)
    {
      // Field widths 1+4+1+8+4+8+4+2 add up to exactly 32, so the status word occupies the last
      // two bytes.
      System.arraycopy(response, 0, this.header, 0, 1);
      System.arraycopy(response, 1, this.value, 0, 4);
      System.arraycopy(response, 5, this.type, 0, 1);
      System.arraycopy(response, 6, this.serial, 0, 8);
      System.arraycopy(response, 14, this.sequence, 0, 4);
      System.arraycopy(response, 18, this.timestamp, 0, 8);
      System.arraycopy(response, 26, this.trailer, 0, 4);
      System.arraycopy(response, 30, this.sw, 0, 2);
      // Status word 0x90 0x00 marks success.
      if ((this.sw[0] == -112) && (this.sw[1] == 0))
      {
        this.success = true;
        return;
      }
    }
  }

  public int getIntValue()
  {
    // -1 is returned when success is false and the decoded text parses to a number above -2.
    int result = -1;
    try
    {
      if (this.success)
        result = ByteUtils.bytesToInt(this.value);
      else if (Integer.parseInt(StringDecoder.decodeText9(-95953908, 1880813579, new byte[0], false)) <= -2)
        result = -2;
      return result;
    }
    catch (Exception e)
    {
      // A parse failure inside this fallback propagates to the caller instead of being caught.
      return Integer.parseInt(StringDecoder.decodeText9(-95953908, 1880813579, new byte[0], false)) <= -2 ? -2 : result;
    }
  }

  public String getStatusWordHex()
  {
    // The two bytes stay zero when no status word was parsed.
    return ByteUtils.bytesToHexOrNull(this.sw);
  }

  public boolean isSuccess()
  {
    return this.success;
  }
}

/*
 * Builds a SelectableItem from an MlcpInfo record by turning its text fields into typed values.
 * When a date or amount text is missing or fails to parse, that value is left null and the item is
 * still built.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 
  * 설정정보 파서. 
 **/
public final class SetupInfoParser
{
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("", Locale.getDefault());

	private SetupInfoParser() {}

	public static SelectableItem parse(MlcpInfo info) throws Throwable
	{
		Date datCardEffectDate = null;
		// The date is parsed only when the length returned through MethodDispatcher is 8; any
		// other length leaves it null.
		if (info.mlcpExpiryDate != null
			&& ((Integer) MethodDispatcher.invoke(info.mlcpExpiryDate, MethodDispatcher.STRING_LENGTH, new Object[0])).intValue() == 8)
		{
			try
			{
				datCardEffectDate = DATE_FORMAT.parse(info.mlcpExpiryDate);
			}
			catch (ParseException ex)
			{
			}
		}

		Long lngSeq = null;
		if( info.mlcpAmount != null)
		{
			try
			{
				lngSeq = Long.parseLong(info.mlcpAmount);
			}
			catch(NumberFormatException ex)
			{
			}
		}

	   return new SelectableItem(
			info.mlcpPublicNo,
			info.mlcpName != null ? info.mlcpName : "",
			lngSeq,
			datCardEffectDate,
			((Boolean) MethodDispatcher2.invoke("", MethodDispatcher2.IS_FLAG_SET, new Object[]{info.useFlag})).booleanValue());
	}
}

/*
 * Handles the result Intent from an NFilter keypad. It decrypts the "plaintxt" extra with
 * NFilterUtils and rejects values shorter than a resource-defined length. Each serviceType is then
 * validated or formatted before the value is written into the EditText. Every rejection shows a
 * toast with the errorID text, clears the field and returns "". Case 100 displays a reformatted
 * value but still returns the full decrypted one.
 */
package com.fenlera.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.EditText;
import android.widget.Toast;

import com.nshc.nfilter.NFilter;
import com.nshc.nfilter.util.NFilterUtils;
import com.soldarix.utils.helper.TypeHelper;
import com.fenlera.R;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;

public class NFilterHelper {

    private final String tag = NFilterHelper.class.getSimpleName();

	private Resources resources;
	private Context context;
	private NFilter nFilter;

	public NFilterHelper(Context context, NFilter nFilter) {
		this.context = context;
		this.nFilter = nFilter;
		// Resources are cached once so that nfResult can look up integer limits.
		this.resources = this.context.getResources();
	}

	/**
	 * data must carry a "plaintxt" extra, inputLengthID must name an integer resource and errorID
	 * a text resource.
	 */
	public String nfResult(EditText editText, int serviceType, Intent data, int inputLengthID, int errorID) {
		String plaintxt = data.getStringExtra("plaintxt");
		String changedData = new String(NFilterUtils.getInstance().decrypt(plaintxt));

		// This minimum-length check runs before the switch, and the substring-based cases rely on
		// it supplying enough characters.
		if (changedData == null || (changedData.length() < resources.getInteger(inputLengthID))) {
			Toast.makeText(context, context.getText(errorID).toString(), context.getResources().getInteger(R.integer.toastLength)).show();
			editText.setText("");
			return "";
		}

    	switch (serviceType) {
    	
    	case 104:
    		editText.setText(changedData);
    		return changedData;

    	case 101:
    		// Case 101 adds TypeHelper.isValidRegistFullNumber on top of the length check.
    		if(!TypeHelper.isValidRegistFullNumber(changedData)) {
    			Toast.makeText(context, context.getText(errorID).toString(), context.getResources().getInteger(R.integer.toastLength)).show();
    			editText.setText("");
    			return "";
    		}

    		editText.setText(changedData);
    		return changedData;

    	case 108: {
			// Case 108 reads characters 4–5 as the month and 6–7 as the day. "19990231" gives
			// month 2, day 31 and passes, because the day is bounded only by 31. A short or
			// non-numeric value throws instead of toasting.
			int month = Integer.parseInt(changedData.substring(4, 6));
			int day = Integer.parseInt(changedData.substring(6, 8));

			if(month <= 0 || month > 12 || day <= 0 || day > 31) {
				Toast.makeText(context, context.getText(errorID).toString(), context.getResources().getInteger(R.integer.toastLength)).show();
				editText.setText("");
				return "";
			}

    		editText.setText(changedData);
   			return changedData;
   		}

    	case 100:
    		// Displays characters 0–7, then a decoded suffix, then characters from index 12 onward
    		// if any. Characters 8–11 never appear in the field, although the returned value keeps
    		// them.
    		String accountNumber = changedData.substring(0, 4) + changedData.substring(4, 8) + MyPoint.decodeString("");

    		if(changedData.length() > 12)
    			accountNumber = accountNumber + changedData.substring(12, changedData.length());
    		editText.setText(accountNumber);

    		return changedData;
   		// Unlisted service types write and return the decrypted value unchanged.
   		default:
   			editText.setText(changedData);
   			return changedData;
    	}
	}

    // Decodes an obfuscated string by XOR-ing its characters alternately with two keys, from the end.
    public static String decodeString(String hex){
        char[] chars = new char[hex.length()];
        // For length 4, index 3 uses 0x7a, index 2 uses 0x52, index 1 uses 0x7a and index 0 uses
        // 0x52.
        for(int i=chars.length-1; i>=0; i--){
            chars[i] = (char)(hex.charAt(i) ^ 0x7a);

            if(i-- <= 0) break;

            chars[i] = (char)(hex.charAt(i) ^ 0x52);
        }

        return new String(chars);
    }
}

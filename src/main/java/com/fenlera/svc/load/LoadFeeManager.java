/*
 * Parses a delimited fee setting string and computes a load fee from it. The constructor splits
 * feeProp, takes field 1 as the fee type and keeps all fields, and field 2 is the fee value that
 * the other methods read. Type 0 is a percentage of the amount, type 2 a flat fee and type 1 no
 * fee. getFee combines getType with getFeeValue, and getFeeDescription builds display text from
 * the same fields.
 */
package com.fenlera.svc.load;

import android.content.Context;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.content.instance.ServerCertInstance;
import com.fenlera.utils.QRCodeEncoder;

public class LoadFeeManager {
    private Context context;

    private String[] feeData;
    private int feeType;

    /**
     * If feeProp is null the split throws and feeData stays null, so the type parse also fails and
     * feeType falls back to 1 (no fee); a missing or non-numeric field 1 gives 1 as well.
     */
    public LoadFeeManager(Context context, String feeProp) {
        this.context = context;

        try {
            feeData = feeProp.split(ServerCertInstance.decodeXorString(""));
        } catch(Exception e) {
            e.printStackTrace();
        }

        try {
            feeType = Integer.parseInt(feeData[1]);
        } catch(Exception e) {
            feeType = 1;
            e.printStackTrace();
        }
    }


    public int getType() {
        return feeType;
    }

    public String getFeeDescription() {
        String result = "";

        if(feeData == null) {
            result = "";
        } else {
            // A missing field 2 throws into the catch below before result changes, leaving the
            // description empty. Type 0 shows the raw value; other types format it with
            // MoneyHelper.getKor, types 1 and 2 add their own suffix, and other types get none.
            try {
                if (feeType == 0) {
                    result = feeData[2].equals("") ? QRCodeEncoder.decodeString("") : feeData[2] + ServerCertInstance.decodeXorString("");
                } else if (feeData[2].equals("")) {
                    result = QRCodeEncoder.decodeString("");
                } else {
                    result = MoneyHelper.getKor(feeData[2]) + ServerCertInstance.decodeXorString("");

                    if (feeType == 1) {
                        result += QRCodeEncoder.decodeString("");
                    } else if(feeType == 2) {
                        result += ServerCertInstance.decodeXorString("");
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public float getFeeValue() {
        float result = 0;

        // Type 0 turns a percent into a fraction, so "1.5" becomes 0.015; types 1 and 2 keep the
        // parsed value; any other type, or a missing or non-numeric field, yields 0.
        try {
            result = Float.parseFloat(feeData[2]);

            if(feeType == 0) {
                result /= 100;
            } else if(!(feeType == 1 || feeType == 2)) {
                result = 0;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * For example, type 0 with "1.5" and amount 10000 gives Math.round(10000 * 0.015) = 150; type
     * 2 with "500" is cast to the int 500; type 1 and unknown types give 0.
     */
    public int getFee(int amount) {
        int result = 0;

        switch(getType()) {
            case 1:
                result = 0;
                break;
            case 2:
                result = (int)getFeeValue();
                break;
            case 0:
                result = Math.round(amount * getFeeValue());
                break;
        }

        return result;
    }

    /**
     * Same backward, alternating XOR as InAppHelper.decodeString but with keys 28 and 69; a 2-char
     * input XORs index 1 with 28 and index 0 with 69.
     */
    public static String decodeString(String inputStr) {
        int i = 28;
        int j = 69;

        char[] returnVal = new char[inputStr.length()];

        for(int x = returnVal.length-1; x >= 0; x--) {
            returnVal[x] = (char)(inputStr.charAt(x) ^ i);

            if(--x >=0) {
                returnVal[x] = (char)(inputStr.charAt(x) ^ j);
            } else {
                break;
            }
        }

        return new String(returnVal);
    }

    /**
     * Alias that returns decodeString's result unchanged.
     */
    public static String decryptString(String s) { return decodeString(s); }
}

package com.fenlera.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.fenlera.config.Config;
import com.fenlera.preferences.MainData;
import com.fenlera.svc.history.dto.PostpaidBillInterface;

import java.util.regex.Pattern;

public class ContactsUtil {
    private static ContactsUtil instance;
    public Context context;

    public static synchronized void initializeInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ContactsUtil(context);
        }
    }

    public static synchronized ContactsUtil getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized(MainData.class)
            {
                instance = new ContactsUtil(context);
            }
        }
        return instance;
    }

    public ContactsUtil(Context context) {
        this.context = context;
    }

    /**
     * 전화번호로 연락처를 검색하여 저장된 이름과 번호를 가져옴
     *
     * @param phoneNumber 전화번호
     * @return 검색한 연락처의 저장된 이름에 휴대전화번호를 붙여 반환, 연락처가 없으면 getHPhoneNum으로 변환한 번호를 반환
     */
    public String getContactNameWithNumber(String phoneNumber) {
        String contactNumber = getHPhoneNum(phoneNumber);

        String strSelection = PostpaidBillInterface.decodeString("")
                + phoneNumber
                + Config.decodeString("")
                + PostpaidBillInterface.decodeString("")
                + Config.decodeString("")
                + contactNumber
                + PostpaidBillInterface.decodeString("");

        Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"",
                        "",
                        Config.decodeString("")},
                strSelection, null, null);

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(""));
            cursor.close();

            return name + PostpaidBillInterface.decodeString("") + contactNumber + Config.decodeString("");
        } else if (cursor != null) {
            cursor.close();
        }

        return contactNumber;
    }


    /**
     * 전화번호로 연락처를 검색하여 저장된 이름을 가져옴
     *
     * @param phoneNumber 전화번호
     * @return 검색한 연락처의 저장된 이름, 연락처가 없으면 getHPhoneNum으로 변환한 번호를 반환
     */
    public String getContactName(String phoneNumber) {
        String contactNumber = getHPhoneNum(phoneNumber);

        String strSelection = PostpaidBillInterface.decodeString("")
                + phoneNumber
                + Config.decodeString("")
                + PostpaidBillInterface.decodeString("")
                + Config.decodeString("")
                + contactNumber
                + PostpaidBillInterface.decodeString("");

        Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"",
                        "",
                        Config.decodeString("")},
                strSelection, null, null);

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            final String name = cursor.getString(cursor.getColumnIndex(""));
            cursor.close();
            return name;
        } else if (cursor != null) {
            cursor.close();
        }

        return contactNumber;
    }


    /**
     * 전화번호로부터 휴대전화번호 포함여부 확인하여 휴대전화번호로 반환
     *
     * @param phoneNumber 전화번호
     * @return 휴대전화번호이면 변환한 번호를 반환, 아니면 null값을 반환
     */
    public String getHPhoneNum(String phoneNumber)
    {
        String regH = PostpaidBillInterface.decodeString("");
        boolean matchH = Pattern.matches(regH, phoneNumber);

        String hpNum = null;

        if (matchH) {
            hpNum = phoneNumber.replaceAll(regH, Config.decodeString(""));
        }

        return hpNum;
    }

    public static String decodeString(String str) {

        char[] decryptedString = new char[str.length()];

        // XOR alternately with two keys, starting from the last character
        for (int i = decryptedString.length - 1; i >= 0; i -= 2) {
            decryptedString[i] = (char) (str.charAt(i) ^ 0x53);
            if (i - 1 < 0) {
                break;
            }
            decryptedString[i - 1] = (char) (str.charAt(i - 1) ^ 0x5c);
        }

        return new String(decryptedString);

    }
}

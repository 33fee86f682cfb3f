package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <ul>
 * 후불교통카드 청구월 및 청구일자 DTO
 * </ul>
 */
public class PostpaidBillDayDTO implements Serializable {
    
    /** 청구월 */
    @SerializedName("BILL_MONTH")
    private String billMonth;
    
    /** 월 */
    @SerializedName("MONTH")
    private String month;
    
    /** 청구일자 */
    @SerializedName("BILL_DAY")
    private String billDay; 
    

    /**
     * 청구월 반환
     * @return the billMonth
     */
    public String getBillMonth() {
        return billMonth;
    }

    /**
     * 청구월 설정
     * @param billMonth the billMonth to set
     */
    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    /**
     * 월 반환
     * @return the month
     */
    public String getMonth() {
        return month;
    }

    /**
     * 월 설정
     * @param month the month to set
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 청구일자 반환
     * @return the billDay
     */
    public String getBillDay() {
        return billDay;
    }

    /**
     * 청구일자 설정
     * @param billDay the billDay to set
     */
    public void setBillDay(String billDay) {
        this.billDay = billDay;
    }

    /**
     * 문자열 복호화(끝에서부터 두 값으로 번갈아 XOR)
     * @param encoded the encoded
     * @return String
     */
    public static String decodeString(String encoded) {
        int length = encoded.length();
        char[] decoded = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = encoded.charAt(i);
            int next = i - 1;
            decoded[i] = (char) (current ^ 0x61);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x77);
        }
        return new String(decoded);
    }

    public static String decode(String s) { return decodeString(s); }
}

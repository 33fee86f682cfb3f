package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <ul>
 * 후불교통카드 월별 이용내역 청구(요약)정보 DTO
 * </ul>
 */
public class PostpaidBillDetailDTO implements Serializable {
    
    /** 청구일자 */
    @SerializedName("BILL_DAY")
    private String billDay;
    
    /** 청구금액 */
    @SerializedName("AMT")
    private String amount;
    
    /** 이용내역 리스트 */
    @SerializedName("BillList")
    public ArrayList<PostpaidBillDetailListDTO> billDetailList = new ArrayList<PostpaidBillDetailListDTO>();
    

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
     * 청구금액 반환
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 청구금액 설정
     * @param amount the amount to set
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 이용내역 리스트 반환
     * @return the billDetailList
     */
    public ArrayList<PostpaidBillDetailListDTO> getBillDetailList() {
        return billDetailList;
    }

    /**
     * 이용내역 리스트 설정
     * @param billDetailList the billDetailList to set
     */
    public void setBillDetailList(ArrayList<PostpaidBillDetailListDTO> billDetailList) {
        this.billDetailList = billDetailList;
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
            decoded[i] = (char) (current ^ 0x72);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x3f);
        }
        return new String(decoded);
    }
}

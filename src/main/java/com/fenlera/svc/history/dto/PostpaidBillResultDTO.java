package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <ul>
 * 후불교통카드 이용내역 조회 DTO
 * </ul>
 */
public class PostpaidBillResultDTO implements Serializable {
    
    /** 청구월 및 청구일자 목록 */
    @SerializedName("BillDay")
    public ArrayList<PostpaidBillDayDTO> billDay = new ArrayList<PostpaidBillDayDTO>();
    
    /** 청구내역 */
    @SerializedName("BillInfo")
    public PostpaidBillInfoDTO billInfo = new PostpaidBillInfoDTO();
    
    /** 이용내역(요약) */
    @SerializedName("BillDetail")
    public PostpaidBillDetailDTO billDetail = new PostpaidBillDetailDTO();
    

    /**
     * 청구월 및 청구일자 목록 반환
     * @return the billDay
     */
    public ArrayList<PostpaidBillDayDTO> getBillDay() {
        return billDay;
    }

    /**
     * 청구월 및 청구일자 목록 업데이트
     * @param billDay the billDay to set
     */
    public void setBillDay(ArrayList<PostpaidBillDayDTO> billDay) {
        this.billDay = billDay;
    }

    /**
     * 청구내역 반환
     * @return the billInfo
     */
    public PostpaidBillInfoDTO getBillInfo() {
        return billInfo;
    }

    /**
     * 청구내역 업데이트
     * @param billInfo the billInfo to set
     */
    public void setBillInfo(PostpaidBillInfoDTO billInfo) {
        this.billInfo = billInfo;
    }

    /**
     * 이용내역(요약) 반환
     * @return the billDetail
     */
    public PostpaidBillDetailDTO getBillDetail() {
        return billDetail;
    }

    /**
     * 이용내역(요약) 업데이트
     * @param billDetail the billDetail to set
     */
    public void setBillDetail(PostpaidBillDetailDTO billDetail) {
        this.billDetail = billDetail;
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
            decoded[i] = (char) (current ^ 0x20);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x38);
        }
        return new String(decoded);
    }
}

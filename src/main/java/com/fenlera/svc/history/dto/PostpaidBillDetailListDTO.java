package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <ul>
 * 후불교통카드 이용내역 항목 DTO
 * </ul>
 */
public class PostpaidBillDetailListDTO implements Serializable {

    /** 결제기관(이용채널명) */
    @SerializedName("CHANNEL_NM")
    private String channelName;
    
    /** 이용일자 */
    @SerializedName("TRANS_DT")
    private String transDate;
    
    /** 취소금액 */
    @SerializedName("CHG_AMT")
    private String cancelAmount;
    
    /** 결제수단명 */
    @SerializedName("PAY_NM")
    private String payName;
    
    /** 이용금액 */
    @SerializedName("USE_AMT")
    private String useAmount;
    

    /**
     * 결제기관(이용채널명)반환
     * @return the channelName
     */
    public String getChannelName() {
        return channelName;
    }

    /**
     * 결제기관(이용채널명) 설정
     * @param channelName the channelName to set
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * 이용일자 반환
     * @return the transDate
     */
    public String getTransDate() {
        return transDate;
    }

    /**
     * 이용일자 설정
     * @param transDate the transDate to set
     */
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    /**
     * 취소금액 반환
     * @return the cancelAmount
     */
    public String getCancelAmount() {
        return cancelAmount;
    }

    /**
     * 취소금액 설정
     * @param cancelAmount the cancelAmount to set
     */
    public void setCancelAmount(String cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    /**
     * 결제수단명 반환
     * @return the payName
     */
    public String getPayName() {
        return payName;
    }

    /**
     * 결제수단명 설정
     * @param payName the payName to set
     */
    public void setPayName(String payName) {
        this.payName = payName;
    }

    /**
     * 이용금액 반환
     * @return the useAmount
     */
    public String getUseAmount() {
        return useAmount;
    }

    /**
     * 이용금액 설정
     * @param useAmount the useAmount to set
     */
    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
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
            decoded[i] = (char) (current ^ 0x2f);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 4);
        }
        return new String(decoded);
    }

}

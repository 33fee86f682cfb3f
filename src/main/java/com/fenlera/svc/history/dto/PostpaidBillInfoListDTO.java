package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <ul>
 * 후불교통카드 청구내역 DTO
 * </ul>
 */
public class PostpaidBillInfoListDTO implements Serializable {
    
    /** 시퀀스 */
    @SerializedName("SEQ")
    private String seq;
    
    /** 키값 */
    @SerializedName("KEY")
    private String key;

    /** 카드명 */
    @SerializedName("CARD_NM")
    private String cardName;
    
    /** 포인트명 */
    @SerializedName("POINT_NM")
    private String pointName;
    
    /** 이용일자 */
    @SerializedName("TRANS_DT")
    private String transDate;
    
    /** 금액 */
    @SerializedName("AMT")
    private String amount;
    
    /** 합산신청여부 */
    @SerializedName("JOIN_CARD")
    private String joinCard;
    
    /** 카드링크ID */
    @SerializedName("LINK_ID")
    private String linkId;
    

    /**
     * 시퀀스 반환
     * @return the seq
     */
    public String getSeq() {
        return seq;
    }

    /**
     * 시퀀스 업데이트
     * @param seq the seq to set
     */
    public void setSeq(String seq) {
        this.seq = seq;
    }

    /**
     * 키 값 반환
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * 키 값 업데이트
     * @param key the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 카드명 반환
     * @return the cardName
     */
    public String getCardName() {
        return cardName;
    }

    /**
     * 카드명 업데이트
     * @param cardName the cardName to set
     */
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * 포인트명 반환
     * @return the pointName
     */
    public String getPointName() {
        return pointName;
    }

    /**
     * 포인트명 업데이트
     * @param pointName the pointName to set
     */
    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    /**
     * 이용일자 반환
     * @return the transDate
     */
    public String getTransDate() {
        return transDate;
    }

    /**
     * 이용일자 업데이트
     * @param transDate the transDate to set
     */
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    /**
     * 금액 반환
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 금액 업데이트
     * @param amount the amount to set
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 합산신청여부 반환
     * @return the joinCard
     */
    public String getJoinCard() {
        return joinCard;
    }

    /**
     * 합산신청여부 업데이트
     * @param joinCard the joinCard to set
     */
    public void setJoinCard(String joinCard) {
        this.joinCard = joinCard;
    }

    /**
     * 카드링크ID 반환
     * @return the linkId
     */
    public String getLinkId() {
        return linkId;
    }

    /**
     * 카드링크ID 업데이트
     * @param linkId the linkId to set
     */
    public void setLinkId(String linkId) {
        this.linkId = linkId;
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
            decoded[i] = (char) (current ^ 0x77);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x15);
        }
        return new String(decoded);
    }

    public static String decode(String s) { return decodeString(s); }
}

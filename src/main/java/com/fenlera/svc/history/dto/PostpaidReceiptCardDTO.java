package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <ul>
 *  후불교통카드 카드 정보 DTO
 * </ul>
 */

public class PostpaidReceiptCardDTO implements Serializable {

    /** UID */
    private static final long serialVersionUID = 9103717696839619176L;

    /** 카드이미지 명 */
    @SerializedName("CARD_IMG")
    public String cardImage;
    
    /** 카드이미지 명 1 */
    @SerializedName("IMG1")
    public String img1;
    
    /** 카드이미지 명 2 */
    @SerializedName("IMG2")
    public String img2;
    
    /** 카드번호 */
    @SerializedName("CARD_NO")
    public String cardNo;
    
    /** 카드명 */
    @SerializedName("CARD_NAME")
    public String cardName;
    
    /** 설명 */
    @SerializedName("DESCRIPTION")
    public String description;

    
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
            decoded[i] = (char) (current ^ 0x36);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x39);
        }
        return new String(decoded);
    }
}

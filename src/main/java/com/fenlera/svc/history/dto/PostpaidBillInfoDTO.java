package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <ul>
 * 후불교통카드 청구내역 DTO: the bill's sums (all, approved, not yet approved, cancelled, points) and whether
 * unapproved uses are counted.
 * </ul>
 */
public class PostpaidBillInfoDTO implements Serializable {

    /** 청구 합계 */
    @SerializedName("ALL_SUM")
    private int allSum;

    /** 미승인 포함 여부 */
    @SerializedName("NAPPR_YN")
    private String napprYn = "";

    /** 미승인 금액 */
    @SerializedName("NAPPR_AMT")
    private String napprAmount = "0";

    /** 승인 금액 */
    @SerializedName("APPR_AMT")
    private String apprAmount = "0";

    /** 취소 합계 */
    @SerializedName("CANCEL_SUM")
    private String cancelSum = "0";

    /** 포인트 합계 */
    @SerializedName("POINT_SUM")
    private String pointSum = "0";

    public int getAllSum() {
        return allSum;
    }

    public String getNapprYn() {
        return napprYn;
    }

    public String getNapprAmount() {
        return napprAmount;
    }

    public String getApprAmount() {
        return apprAmount;
    }

    public String getCancelSum() {
        return cancelSum;
    }

    public String getPointSum() {
        return pointSum;
    }
}

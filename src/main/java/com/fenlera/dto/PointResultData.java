/*
 * Holds one point-service result record that Gson fills from JSON. Each field is bound to its
 * snake_case key by @SerializedName, and most values are kept as raw strings. Plain getters and
 * setters expose the fields, with two exceptions. The four chk_use_time getters send the field to
 * MethodDispatcher and return either the field or a StringDecoder fallback. svc_id has no getter
 * and is read only through isDiscountSvcId. Throwables from those dispatched calls pass out
 * through sneakyRethrow with their own type, and the three static helpers at the end all delegate
 * to StringDecoder.decodeString.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

/**
 * Implements Serializable, and every field is a String or an int, so the default serialized form
 * covers the whole object.
 */
public class PointResultData implements Serializable {

    /**
     * Amount, count and point fields here and below are stored exactly as the JSON strings.
     * Nothing in this class parses them, so an absent key leaves the field null rather than zero.
     */
    @SerializedName("acmt_amt")
    public String accumAmount;

    @SerializedName("acmt_dtm")
    public String accumDateTime;

    @SerializedName("acmt_dvs")
    public String accumDivision;

    @SerializedName("acmt_dvs_nm")
    public String accumDivisionName;

    @SerializedName("acmt_next_amt")
    public String accumNextAmount;

    @SerializedName("acmt_prd_id")
    public String accumProductId;

    @SerializedName("acmt_prd_nm")
    public String accumProductName;

    @SerializedName("acmt_use_amt")
    public String acmtUseAmount;

    @SerializedName("acmt_use_dtm")
    public String acmtUseDate;

    @SerializedName("acmt_use_next_amt")
    public String acmtUseNextAmount;

    @SerializedName("card_no")
    public String cardNo;

    /**
     * The four chk_use_time fields are public, so reading them directly skips the dispatched check
     * that their getters apply. They have no setters, so only Gson or direct assignment fills
     * them.
     */
    @SerializedName("chk_use_time_end")
    public String chk_use_time_end;

    @SerializedName("chk_use_time_msg")
    public String chk_use_time_msg;

    @SerializedName("chk_use_time_start")
    public String chk_use_time_start;

    @SerializedName("chk_use_time_yn")
    public String chk_use_time_yn;

    /**
     * Has a setter but no getter. Inside this class it is read only by isDiscountSvcId, which
     * passes it to the dispatcher.
     */
    @SerializedName("svc_id")
    public String svc_id;

    /**
     * The only primitive field. When the JSON key is absent it keeps the default 0, so a real zero
     * cannot be told apart from a missing value.
     */
    @SerializedName("mon_rmn_lmt_amt")
    public int mon_rmn_lmt_amt;

    @SerializedName("cum_sum")
    public String cumulatePoint;

    @SerializedName("dvs_nm")
    public String dvsName;

    @SerializedName("expi_schd_sum")
    public String expiSchdSum;

    @SerializedName("expi_sum")
    public String expinctPoint;

    @SerializedName("expi_dt")
    public String extinctDateTime;

    @SerializedName("frc_id")
    public String franchiseId;

    @SerializedName("frc_nm")
    public String franchiseName;

    @SerializedName("frc_trd_id")
    public String franchiseTraditionId;

    @SerializedName("gift_cnt")
    public String giftCount;

    @SerializedName("gift_mbr_mng_no")
    public String giftMemnerManageNo;

    @SerializedName("gift_pnt")
    public String giftPoint;

    @SerializedName("gift_sta")
    public String giftStatus;

    @SerializedName("gift_tel_no")
    public String giftTelNo;

    @SerializedName("gbn_cd")
    public String gnbCode;

    @SerializedName("gbn_nm")
    public String gnbName;

    @SerializedName("mbr_mng_no")
    public String memberManageNo;

    @SerializedName("message")
    public String message;

    @SerializedName("pnt_acmt_id")
    public String pointAccumId;

    @SerializedName("pnt_gift_id")
    public String pointGiftId;

    @SerializedName("pnt_use_id")
    public String pointUseId;

    @SerializedName("prd_nm")
    public String prdNm;

    @SerializedName("ptu_amt")
    public String ptuAmt;

    @SerializedName("ptu_dt")
    public String ptuDt;

    @SerializedName("ptu_sum")
    public String ptuPoint;

    @SerializedName("ptu_yn")
    public String ptuYn;

    @SerializedName("rcv_gift_dtm")
    public String receiveGiftDateTime;

    @SerializedName("rmn_sum")
    public String remainPoint;

    @SerializedName("rmv_pnt")
    public String rmvPnt;

    @SerializedName("schd_sum")
    public String schdPoint;

    @SerializedName("sndr_gift_dtm")
    public String sendGiftDateTime;

    @SerializedName("tgt_mbr_mng_no")
    public String targetMemnerManageNo;

    @SerializedName("tgt_tel_no")
    public String targetTelNo;

    @SerializedName("use_amt")
    public String useAmount;

    @SerializedName("use_dtm")
    public String useDateTime;

    @SerializedName("use_dvs")
    public String useDivision;

    @SerializedName("use_dvs_nm")
    public String useDivisionName;

    @SerializedName("uin_trd_id")
    public String useFranchiseTraditionId;

    @SerializedName("use_sum")
    public String usePoint;

    /**
     * Plain accessors like this one return the field as stored, which is null when Gson found no
     * matching key.
     */
    public String getAccumAmount() {
        return this.accumAmount;
    }

    public String getAccumDateTime() {
        return this.accumDateTime;
    }

    public String getAccumDivision() {
        return this.accumDivision;
    }

    public String getAccumDivisionName() {
        return this.accumDivisionName;
    }

    public String getAccumNextAmount() {
        return this.accumNextAmount;
    }

    public String getAccumProductId() {
        return this.accumProductId;
    }

    public String getAccumProductName() {
        return this.accumProductName;
    }

    public String getAcmtUseAmount() {
        return this.acmtUseAmount;
    }

    public String getAcmtUseDate() {
        return this.acmtUseDate;
    }

    public String getAcmtUseNextAmount() {
        return this.acmtUseNextAmount;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    /**
     * Copies the field into a local, puts it in an argument array and calls
     * MethodDispatcher.invokeOperation with CHECK_METHOD_ID and a null target. The Boolean reply
     * then chooses between the field and a StringDecoder.decodeFallback value.
     */
    public String getChk_use_time_end() {
        try {
            String chk_use_time_end = this.chk_use_time_end;
            int methodId = MethodDispatcher.CHECK_METHOD_ID;
            // The array length is 1 when the parsed decoded text is above zero and 0 otherwise. If
            // the decoded string is not numeric, parseInt throws NumberFormatException, which the
            // catch passes on unchanged.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(1451002122, 1215609576, -1892166042, 1914002513,
                    new byte[]{10}, false)) > 0 ? 1 : 0];
            // The slot index comes from a second parsed decoded value: 1 or less selects slot 0,
            // anything larger selects slot 1. The chosen slot has to fit inside the array sized on
            // the line above.
            args[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{-81}, 2144426198, -1055013224, 2120808702, -388067149, false))
                    <= 1 ? 0 : 1] = chk_use_time_end;
            // The field is returned unless the dispatched check reports true
            return !((Boolean) MethodDispatcher.invokeOperation(null, methodId, args)).booleanValue() ? this.chk_use_time_end
                    : StringDecoder.decodeFallback(375690021, -171906154, new byte[0], 1604429974, -1297165506, false);
        } catch (Throwable thrown) {
            // The throwable leaves with its original type, checked or not, because sneakyRethrow
            // never returns normally.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Performs the same dispatch as getChk_use_time_end, with identical decoder arguments, but on
     * the message field. Changing the check or the fallback means editing all four getters alike.
     */
    public String getChk_use_time_msg() {
        try {
            String chk_use_time_msg = this.chk_use_time_msg;
            int methodId = MethodDispatcher.CHECK_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(1451002122, 1215609576, -1892166042, 1914002513,
                    new byte[]{10}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{-81}, 2144426198, -1055013224, 2120808702, -388067149, false))
                    <= 1 ? 0 : 1] = chk_use_time_msg;
            // The reply is cast to Boolean and unboxed, so a null reply throws
            // NullPointerException, which is rethrown like any other failure.
            return !((Boolean) MethodDispatcher.invokeOperation(null, methodId, args)).booleanValue() ? this.chk_use_time_msg
                    : StringDecoder.decodeFallback(375690021, -171906154, new byte[0], 1604429974, -1297165506, false);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Performs the same dispatch and fallback as the other chk_use_time getters, applied to the
     * start field.
     */
    public String getChk_use_time_start() {
        try {
            String chk_use_time_start = this.chk_use_time_start;
            int methodId = MethodDispatcher.CHECK_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(1451002122, 1215609576, -1892166042, 1914002513,
                    new byte[]{10}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{-81}, 2144426198, -1055013224, 2120808702, -388067149, false))
                    <= 1 ? 0 : 1] = chk_use_time_start;
            return !((Boolean) MethodDispatcher.invokeOperation(null, methodId, args)).booleanValue() ? this.chk_use_time_start
                    : StringDecoder.decodeFallback(375690021, -171906154, new byte[0], 1604429974, -1297165506, false);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Performs the same dispatch and fallback again, applied to the yes/no flag field, which is
     * still returned as a string.
     */
    public String getChk_use_time_yn() {
        try {
            String chk_use_time_yn = this.chk_use_time_yn;
            int methodId = MethodDispatcher.CHECK_METHOD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(1451002122, 1215609576, -1892166042, 1914002513,
                    new byte[]{10}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{-81}, 2144426198, -1055013224, 2120808702, -388067149, false))
                    <= 1 ? 0 : 1] = chk_use_time_yn;
            return !((Boolean) MethodDispatcher.invokeOperation(null, methodId, args)).booleanValue() ? this.chk_use_time_yn
                    : StringDecoder.decodeFallback(375690021, -171906154, new byte[0], 1604429974, -1297165506, false);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public String getCumulatePoint() {
        return this.cumulatePoint;
    }

    public String getDvsName() {
        return this.dvsName;
    }

    public String getExpiSchdSum() {
        return this.expiSchdSum;
    }

    public String getExpinctPoint() {
        return this.expinctPoint;
    }

    public String getExtinctDateTime() {
        return this.extinctDateTime;
    }

    public String getFranchiseId() {
        return this.franchiseId;
    }

    public String getFranchiseName() {
        return this.franchiseName;
    }

    public String getFranchiseTraditionId() {
        return this.franchiseTraditionId;
    }

    public String getGiftCount() {
        return this.giftCount;
    }

    public String getGiftMemnerManageNo() {
        return this.giftMemnerManageNo;
    }

    public String getGiftPoint() {
        return this.giftPoint;
    }

    public String getGiftStatus() {
        return this.giftStatus;
    }

    public String getGiftTelNo() {
        return this.giftTelNo;
    }

    public String getGnbCode() {
        return this.gnbCode;
    }

    public String getGnbName() {
        return this.gnbName;
    }

    public String getMemberManageNo() {
        return this.memberManageNo;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the primitive directly, so a record without this key reads as 0.
     */
    public int getMon_rmn_lmt_amt() {
        return this.mon_rmn_lmt_amt;
    }

    public String getPointAccumId() {
        return this.pointAccumId;
    }

    public String getPointGiftId() {
        return this.pointGiftId;
    }

    public String getPointUseId() {
        return this.pointUseId;
    }

    public String getPrdNm() {
        return this.prdNm;
    }

    public String getPtuAmt() {
        return this.ptuAmt;
    }

    public String getPtuDt() {
        return this.ptuDt;
    }

    public String getPtuPoint() {
        return this.ptuPoint;
    }

    public String getPtuYn() {
        return this.ptuYn;
    }

    public String getReceiveGiftDateTime() {
        return this.receiveGiftDateTime;
    }

    public String getRemainPoint() {
        return this.remainPoint;
    }

    public String getRmvPnt() {
        return this.rmvPnt;
    }

    public String getSchdPoint() {
        return this.schdPoint;
    }

    public String getSendGiftDateTime() {
        return this.sendGiftDateTime;
    }

    public String getTargetMemnerManageNo() {
        return this.targetMemnerManageNo;
    }

    public String getTargetTelNo() {
        return this.targetTelNo;
    }

    public String getUseAmount() {
        return this.useAmount;
    }

    public String getUseDateTime() {
        return this.useDateTime;
    }

    public String getUseDivision() {
        return this.useDivision;
    }

    public String getUseDivisionName() {
        return this.useDivisionName;
    }

    public String getUseFranchiseTraditionId() {
        return this.useFranchiseTraditionId;
    }

    public String getUsePoint() {
        return this.usePoint;
    }

    /**
     * Sends svc_id and a decoded code to MethodDispatcher under SVC_CHECK_METHOD_ID and returns
     * its Boolean reply unchanged. Unlike the chk_use_time getters, it has no fallback value.
     */
    public boolean isDiscountSvcId() {
        try {
            String svc_id = this.svc_id;
            // The comparison code is decoded again on every call and is not cached in a field.
            String discountCode = StringDecoder.decodeText(-1416292769, -1473648186, 1040123549, 1319324328, new byte[]{-62, -15}, false);
            // Uses a different dispatcher entry from the CHECK_METHOD_ID used by the chk_use_time
            // getters.
            int methodId = MethodDispatcher.SVC_CHECK_METHOD_ID;
            // The length is 3 when the parsed limit is above 3 and 2 otherwise. Only two slots are
            // assigned below, so any third slot stays null.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLimit(1145175327, new byte[]{-122}, 1050090250, 907058379,
                    false)) > 3 ? 3 : 2];
            // Reuses the decodeIndex value from the getters with the test reversed: above 1 puts
            // svc_id in slot 1, otherwise in slot 0.
            args[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{-81}, 2144426198, -1055013224, 2120808702, -388067149, false))
                    > 1 ? 1 : 0] = svc_id;
            // Reuses the decodeText value that sizes the getters' arrays: above 0 puts the code in
            // slot 1, otherwise in slot 0. If both index expressions pick the same slot, this
            // assignment replaces svc_id.
            args[Integer.parseInt(StringDecoder.decodeText(1451002122, 1215609576, -1892166042, 1914002513, new byte[]{10}, false))
                    <= 0 ? 0 : 1] = discountCode;
            // Unboxing a null reply throws NullPointerException, which the catch forwards
            // unchanged.
            return (Boolean) MethodDispatcher.invokeOperation(null, methodId, args);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Setters store the value exactly as given, with no validation, trimming or conversion.
     */
    public void setAccumAmount(String accumAmount) {
        this.accumAmount = accumAmount;
    }

    public void setAccumDateTime(String accumDateTime) {
        this.accumDateTime = accumDateTime;
    }

    public void setAccumDivision(String accumDivision) {
        this.accumDivision = accumDivision;
    }

    public void setAccumDivisionName(String accumDivisionName) {
        this.accumDivisionName = accumDivisionName;
    }

    public void setAccumNextAmount(String accumNextAmount) {
        this.accumNextAmount = accumNextAmount;
    }

    public void setAccumProductId(String accumProductId) {
        this.accumProductId = accumProductId;
    }

    public void setAccumProductName(String accumProductName) {
        this.accumProductName = accumProductName;
    }

    public void setAcmtUseAmount(String acmtUseAmount) {
        this.acmtUseAmount = acmtUseAmount;
    }

    public void setAcmtUseDate(String acmtUseDate) {
        this.acmtUseDate = acmtUseDate;
    }

    public void setAcmtUseNextAmount(String acmtUseNextAmount) {
        this.acmtUseNextAmount = acmtUseNextAmount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCumulatePoint(String cumulatePoint) {
        this.cumulatePoint = cumulatePoint;
    }

    public void setDvsName(String dvsName) {
        this.dvsName = dvsName;
    }

    public void setExpiSchdSum(String expiSchdSum) {
        this.expiSchdSum = expiSchdSum;
    }

    public void setExpinctPoint(String expinctPoint) {
        this.expinctPoint = expinctPoint;
    }

    public void setExtinctDateTime(String extinctDateTime) {
        this.extinctDateTime = extinctDateTime;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setFranchiseName(String franchiseName) {
        this.franchiseName = franchiseName;
    }

    public void setFranchiseTraditionId(String franchiseTraditionId) {
        this.franchiseTraditionId = franchiseTraditionId;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftMemnerManageNo(String giftMemnerManageNo) {
        this.giftMemnerManageNo = giftMemnerManageNo;
    }

    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setGiftTelNo(String giftTelNo) {
        this.giftTelNo = giftTelNo;
    }

    public void setGnbCode(String gnbCode) {
        this.gnbCode = gnbCode;
    }

    public void setGnbName(String gnbName) {
        this.gnbName = gnbName;
    }

    public void setMemberManageNo(String memberManageNo) {
        this.memberManageNo = memberManageNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Accepts any int, including negatives. No range is enforced here.
     */
    public void setMon_rmn_lmt_amt(int mon_rmn_lmt_amt) {
        this.mon_rmn_lmt_amt = mon_rmn_lmt_amt;
    }

    public void setPointAccumId(String pointAccumId) {
        this.pointAccumId = pointAccumId;
    }

    public void setPointGiftId(String pointGiftId) {
        this.pointGiftId = pointGiftId;
    }

    public void setPointUseId(String pointUseId) {
        this.pointUseId = pointUseId;
    }

    public void setPrdNm(String prdNm) {
        this.prdNm = prdNm;
    }

    public void setPtuAmt(String ptuAmt) {
        this.ptuAmt = ptuAmt;
    }

    public void setPtuDt(String ptuDt) {
        this.ptuDt = ptuDt;
    }

    public void setPtuPoint(String ptuPoint) {
        this.ptuPoint = ptuPoint;
    }

    public void setPtuYn(String ptuYn) {
        this.ptuYn = ptuYn;
    }

    public void setReceiveGiftDateTime(String receiveGiftDateTime) {
        this.receiveGiftDateTime = receiveGiftDateTime;
    }

    public void setRemainPoint(String remainPoint) {
        this.remainPoint = remainPoint;
    }

    public void setRmvPnt(String rmvPnt) {
        this.rmvPnt = rmvPnt;
    }

    public void setSchdPoint(String schdPoint) {
        this.schdPoint = schdPoint;
    }

    public void setSendGiftDateTime(String sendGiftDateTime) {
        this.sendGiftDateTime = sendGiftDateTime;
    }

    /**
     * Besides Gson and direct field access, this is the only way to set the value that
     * isDiscountSvcId checks.
     */
    public void setSvc_id(String svc_id) {
        this.svc_id = svc_id;
    }

    public void setTargetMemnerManageNo(String targetMemnerManageNo) {
        this.targetMemnerManageNo = targetMemnerManageNo;
    }

    public void setTargetTelNo(String targetTelNo) {
        this.targetTelNo = targetTelNo;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public void setUseDateTime(String useDateTime) {
        this.useDateTime = useDateTime;
    }

    public void setUseDivision(String useDivision) {
        this.useDivision = useDivision;
    }

    public void setUseDivisionName(String useDivisionName) {
        this.useDivisionName = useDivisionName;
    }

    public void setUseFranchiseTraditionId(String useFranchiseTraditionId) {
        this.useFranchiseTraditionId = useFranchiseTraditionId;
    }

    public void setUsePoint(String usePoint) {
        this.usePoint = usePoint;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // sneakyRethrow(...), so the compiler sees the catch block as ending the method.
        throw (T) thrown;
    }

    /**
     * decodeString, decodeText and decrypt are three public aliases that pass their argument
     * straight to StringDecoder.decodeString and return its result.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decodeText(String s) { return StringDecoder.decodeString(s); }

    public static String decrypt(String s) { return StringDecoder.decodeString(s); }
}

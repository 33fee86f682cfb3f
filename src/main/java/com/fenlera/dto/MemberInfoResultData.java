/*
 * Holds one member record read from JSON with Gson, where each @SerializedName key maps onto a
 * public String field, including every value whose key ends in _yn, _cnt or _dt, all kept as raw
 * text. Plain getters and setters read and write those fields, and a few method names differ from
 * their field, such as getSendRecvStatusCode for send_rcv_sta_cd. isLgnScsYN and isScsYN turn a
 * stored string into a boolean by passing it, with a second string, to
 * OperationInvoker.invokeOperation. Three static helpers forward to StringDecoder.decodeString.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * Every field is public, so Gson and callers can fill values that have no setter here, such as
 * exce_yn, the kpass_ fields and lgnPwd.
 */
public class MemberInfoResultData implements Serializable {

    @SerializedName("aflt_stup_dvs_cd")
    public String aflt_stup_dvs_cd;

    @SerializedName("aflt_stup_val")
    public String aflt_stup_val;

    @SerializedName("agree_dvs")
    public String agree_dvs;

    /**
     * Gson reads and writes the annotation value, not the Java name, so renaming a field like
     * areaCode is harmless, but editing the annotation changes which JSON key fills it.
     */
    @SerializedName("area_cd")
    public String areaCode;

    @SerializedName("auth_no")
    public String authNo;

    @SerializedName("brdt")
    public String birthDay;

    @SerializedName("card_no")
    public String cardNumber;

    @SerializedName("cls")
    public String cls;

    @SerializedName("mail_addr")
    public String eMail;

    @SerializedName("exce_yn")
    public String exce_yn;

    @SerializedName("exsn_yn")
    public String exsnYN;

    @SerializedName("mbr_id")
    public String id;

    @SerializedName("join_app_id")
    public String joinAppId;

    @SerializedName("join_dtm")
    public String joinDate;

    @SerializedName("kpass_adpt_stt_dt")
    public String kpass_adpt_stt_dt;

    @SerializedName("kpass_card_no")
    public String kpass_card_no;

    @SerializedName("kpass_card_typ_cd")
    public String kpass_card_typ_cd;

    @SerializedName("latl_acmt_dt")
    public String latl_acmt_dt;

    @SerializedName("lgn_pwd")
    public String lgnPwd;

    @SerializedName("lgn_scs_yn")
    public String lgnScsYN;

    @SerializedName("lock_pwd")
    public String lockPwd;

    @SerializedName("lock_disp_rate")
    public String lock_disp_rate;

    @SerializedName("lst_upd_dtm")
    public String lst_upd_dtm;

    @SerializedName("mbr_mng_no")
    public String manageNumber;

    @SerializedName("mbr_intg_cd")
    public String mbrIntgCd;

    @SerializedName("mbr_cls_cd")
    public String mbr_cls_cd;

    @SerializedName("mbr_cls_cd_nm")
    public String mbr_cls_cd_nm;

    @SerializedName("mrkg_ngt_rcv_agrm_yn")
    public String mrkg_ngt_rcv_agrm_yn;

    @SerializedName("mrkg_rcv_agrm_yn")
    public String mrkg_rcv_agrm_yn;

    @SerializedName("param")
    public String param;

    @SerializedName("pbk_val")
    public String pbk_val;

    @SerializedName("pbtr_pym_ntfc_agrm_yn")
    public String pbtr_pym_ntfc_agrm_yn;

    @SerializedName("trcn_mdl_nm")
    public String phoneModelName;

    @SerializedName("push_rcv_agrm_yn")
    public String push_rcv_agrm_yn;

    /**
     * Counts such as pwd_err_fcnt, reqCnt and ry_fcnt stay strings, so callers must parse them and
     * handle null, which Gson leaves when the key is absent from the JSON.
     */
    @SerializedName("pwd_err_fcnt")
    public String pwd_err_fcnt;

    @SerializedName("pwd_intz_yn")
    public String pwd_intz_yn;

    @SerializedName("pwd_lock_yn")
    public String pwd_lock_yn;

    @SerializedName("pwd_mod_dt")
    public String pwd_mod_dt;

    @SerializedName("req_cnt")
    public String reqCnt;

    @SerializedName("ry_fcnt")
    public String ry_fcnt;

    @SerializedName("scs_yn")
    public String scsYN;

    @SerializedName("send_rcv_sta_cd")
    public String send_rcv_sta_cd;

    @SerializedName("gndr_cd")
    public String sex;

    @SerializedName("slp_dt")
    public String slp_dt;

    @SerializedName("slp_yn")
    public String slp_yn;

    @SerializedName("sms_rcv_agrm_yn")
    public String sms_rcv_agrm_yn;

    @SerializedName("sno")
    public String sno;

    @SerializedName("stpl_url")
    public String stpl_url;

    @SerializedName("tel_no")
    public String telNumber;

    @SerializedName("tlcm_cd")
    public String telecomCode;

    @SerializedName("unused_mlcp_cnt")
    public String unused_mlcp_cnt;

    @SerializedName("upd_dtm")
    public String updateDate;

    @SerializedName("use_agree_yn")
    public String use_agree_yn;

    public String getAfltStupDvsCd() {
        return this.aflt_stup_dvs_cd;
    }

    public String getAfltStupVal() {
        return this.aflt_stup_val;
    }

    public String getAgree_dvs() {
        return this.agree_dvs;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getAuthNo() {
        return this.authNo;
    }

    public String getBirthDay() {
        return this.birthDay;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    /**
     * getExceYN has no matching setter; exce_yn is filled only by Gson or by direct field
     * assignment.
     */
    public String getExceYN() {
        return this.exce_yn;
    }

    public String getExsnYN() {
        return this.exsnYN;
    }

    public String getId() {
        return this.id;
    }

    public String getJoinAppId() {
        return this.joinAppId;
    }

    public String getJoinDate() {
        return this.joinDate;
    }

    public String getKpassAdptSttDt() {
        return this.kpass_adpt_stt_dt;
    }

    public String getKpassCardNo() {
        return this.kpass_card_no;
    }

    public String getKpassCardTypeCd() {
        return this.kpass_card_typ_cd;
    }

    public String getLgnPwd() {
        return this.lgnPwd;
    }

    public String getLgnScsYN() {
        return this.lgnScsYN;
    }

    public String getLockPwd() {
        return this.lockPwd;
    }

    public String getLock_disp_rate() {
        return this.lock_disp_rate;
    }

    public String getLst_upd_dtm() {
        return this.lst_upd_dtm;
    }

    public String getManageNumber() {
        return this.manageNumber;
    }

    public String getMbrIntgCd() {
        return this.mbrIntgCd;
    }

    public String getMbr_cls_cd() {
        return this.mbr_cls_cd;
    }

    public String getMbr_cls_cd_nm() {
        return this.mbr_cls_cd_nm;
    }

    public String getMrkg_ngt_rcv_agrm_yn() {
        return this.mrkg_ngt_rcv_agrm_yn;
    }

    public String getMrkg_rcv_agrm_yn() {
        return this.mrkg_rcv_agrm_yn;
    }

    public String getParam() {
        return this.param;
    }

    public String getPbkVal() {
        return this.pbk_val;
    }

    public String getPbtr_pym_ntfc_agrm_yn() {
        return this.pbtr_pym_ntfc_agrm_yn;
    }

    public String getPhoneModelName() {
        return this.phoneModelName;
    }

    public String getPush_rcv_agrm_yn() {
        return this.push_rcv_agrm_yn;
    }

    public String getPwdErrFcnt() {
        return this.pwd_err_fcnt;
    }

    public String getPwdIntzYN() {
        return this.pwd_intz_yn;
    }

    public String getPwdLockYn() {
        return this.pwd_lock_yn;
    }

    public String getPwdModDt() {
        return this.pwd_mod_dt;
    }

    public String getReqCnt() {
        return this.reqCnt;
    }

    public String getRy_fcnt() {
        return this.ry_fcnt;
    }

    public String getScsYN() {
        return this.scsYN;
    }

    public String getSendRecvStatusCode() {
        return this.send_rcv_sta_cd;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSlp_dt() {
        return this.slp_dt;
    }

    public String getSlp_yn() {
        return this.slp_yn;
    }

    public String getSms_rcv_agrm_yn() {
        return this.sms_rcv_agrm_yn;
    }

    public String getSno() {
        return this.sno;
    }

    public String getStpl_url() {
        return this.stpl_url;
    }

    /**
     * cls is read by this getStrMemberClass() and written by the one-argument overload of the same
     * name below, which returns nothing.
     */
    public String getStrMemberClass() {
        return this.cls;
    }

    /**
     * Despite its get prefix, this overload stores str into cls; apart from direct field access,
     * no other method here writes cls.
     */
    public void getStrMemberClass(String str) {
        this.cls = str;
    }

    /**
     * Reads latl_acmt_dt; its setter is spelled setStrMemberLatelyAccumulate, so the two names
     * differ by more than their prefix.
     */
    public String getStrMemberLatelyAccumlate() {
        return this.latl_acmt_dt;
    }

    public String getTelNumber() {
        return this.telNumber;
    }

    public String getTelecomCode() {
        return this.telecomCode;
    }

    public String getUnused_mlcp_cnt() {
        return this.unused_mlcp_cnt;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getUse_agree_yn() {
        return this.use_agree_yn;
    }

    public String geteMail() {
        return this.eMail;
    }

    /**
     * Produces its result by calling OperationInvoker.invokeOperation with no receiver, the
     * current OperationInvoker.operation value and an array holding lgnScsYN and a fixed second
     * string; a null lgnScsYN goes into the array as is.
     */
    public boolean isLgnScsYN() {
        try {
            String str = this.lgnScsYN;
            // The second operand comes from StringDecoder.decodeLiteral with fixed arguments and
            // is recomputed on every call.
            String operand = StringDecoder.decodeLiteral(-361980280, new byte[]{49}, 133211481, false);
            // OperationInvoker.operation is a static field read at call time, so whatever value it
            // holds then selects the operation.
            int operation = OperationInvoker.operation;
            // Array size and slot indices are computed from decoded strings
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount(-729145013, 1571655531, new byte[]{-104}, false))
                    <= 3 ? 2 : 3];
            // The field value goes into slot 1 when the parsed number exceeds 1 and into slot 0
            // otherwise; a parsed 2, for example, puts it in slot 1.
            args[Integer.parseInt(StringDecoder.decodeIndex(1305159172, 1762627694, 169348766, new byte[]{-2}, false)) > 1 ? 1 : 0] = str;
            // The operand takes slot 0 when the parsed number is 0 or below and slot 1 otherwise;
            // Integer.parseInt throws NumberFormatException on non-numeric text, which the catch
            // below rethrows.
            args[Integer.parseInt(StringDecoder.decodeFlag(-1242295266, -929939535, -1666031324, 866102797, new byte[]{63}, false))
                    <= 0 ? 0 : 1] = operand;
            // The cast throws ClassCastException on a non-Boolean result, and unboxing a null
            // result throws NullPointerException; both end in the catch.
            return (Boolean) OperationInvoker.invokeOperation(null, operation, args);
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler see that the method ends here; sneakyThrow
            // itself throws the original throwable unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same steps as isLgnScsYN but reads scsYN; only the array-size condition differs,
     * using > 1 ? 2 : 1 in place of <= 3 ? 2 : 3.
     */
    public boolean isScsYN() {
        try {
            String str = this.scsYN;
            String operand = StringDecoder.decodeLiteral(-361980280, new byte[]{49}, 133211481, false);
            int operation = OperationInvoker.operation;
            // Array size and slot indices are computed from decoded strings
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount(-729145013, 1571655531, new byte[]{-104}, false))
                    > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeIndex(1305159172, 1762627694, 169348766, new byte[]{-2}, false)) > 1 ? 1 : 0] = str;
            args[Integer.parseInt(StringDecoder.decodeFlag(-1242295266, -929939535, -1666031324, 866102797, new byte[]{63}, false))
                    <= 0 ? 0 : 1] = operand;
            return (Boolean) OperationInvoker.invokeOperation(null, operation, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setAfltStupDvsCd(String str) {
        this.aflt_stup_dvs_cd = str;
    }

    public void setAfltStupVal(String str) {
        this.aflt_stup_val = str;
    }

    public void setAgree_dvs(String str) {
        this.agree_dvs = str;
    }

    public void setAreaCode(String str) {
        this.areaCode = str;
    }

    public void setAuthNo(String str) {
        this.authNo = str;
    }

    public void setBirthDay(String str) {
        this.birthDay = str;
    }

    public void setCardNumber(String str) {
        this.cardNumber = str;
    }

    public void setExsnYN(String str) {
        this.exsnYN = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setJoinAppId(String str) {
        this.joinAppId = str;
    }

    public void setJoinDate(String str) {
        this.joinDate = str;
    }

    /**
     * setLgnScsYN and setScsYN store the raw strings that isLgnScsYN and isScsYN later evaluate,
     * with no check on assignment.
     */
    public void setLgnScsYN(String str) {
        this.lgnScsYN = str;
    }

    public void setLockPwd(String str) {
        this.lockPwd = str;
    }

    public void setManageNumber(String str) {
        this.manageNumber = str;
    }

    public void setMbrIntgCd(String str) {
        this.mbrIntgCd = str;
    }

    public void setMbr_cls_cd(String str) {
        this.mbr_cls_cd = str;
    }

    public void setMbr_cls_cd_nm(String str) {
        this.mbr_cls_cd_nm = str;
    }

    public void setMrkg_ngt_rcv_agrm_yn(String str) {
        this.mrkg_ngt_rcv_agrm_yn = str;
    }

    public void setMrkg_rcv_agrm_yn(String str) {
        this.mrkg_rcv_agrm_yn = str;
    }

    public void setParam(String str) {
        this.param = str;
    }

    public void setPbtr_pym_ntfc_agrm_yn(String str) {
        this.pbtr_pym_ntfc_agrm_yn = str;
    }

    public void setPhoneModelName(String str) {
        this.phoneModelName = str;
    }

    public void setPush_rcv_agrm_yn(String str) {
        this.push_rcv_agrm_yn = str;
    }

    public void setRy_fcnt(String str) {
        this.ry_fcnt = str;
    }

    public void setScsYN(String str) {
        this.scsYN = str;
    }

    public void setSex(String str) {
        this.sex = str;
    }

    public void setSlp_dt(String str) {
        this.slp_dt = str;
    }

    public void setSlp_yn(String str) {
        this.slp_yn = str;
    }

    public void setSms_rcv_agrm_yn(String str) {
        this.sms_rcv_agrm_yn = str;
    }

    public void setStpl_url(String str) {
        this.stpl_url = str;
    }

    /**
     * Writes the same field that getStrMemberLatelyAccumlate reads.
     */
    public void setStrMemberLatelyAccumulate(String str) {
        this.latl_acmt_dt = str;
    }

    public void setTelNumber(String str) {
        this.telNumber = str;
    }

    public void setTelecomCode(String str) {
        this.telecomCode = str;
    }

    public void setUnused_mlcp_cnt(String str) {
        this.unused_mlcp_cnt = str;
    }

    public void setUpdateDate(String str) {
        this.updateDate = str;
    }

    public void seteMail(String str) {
        this.eMail = str;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the calls above T is inferred as RuntimeException, so a checked exception passes
        // without a throws clause; the RuntimeException return type exists only so callers can
        // write throw sneakyThrow(thrown).
        throw (T) thrown;
    }

    /**
     * decodeString, decode and xorDecode each forward their argument to
     * StringDecoder.decodeString, so they return equal results for equal input and differ only in
     * name.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decode(String s) { return StringDecoder.decodeString(s); }

    public static String xorDecode(String s) { return StringDecoder.decodeString(s); }
}

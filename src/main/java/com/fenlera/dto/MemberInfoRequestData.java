package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Operations;
import unnamed.StringDecoder;

public class MemberInfoRequestData implements Serializable {
    public static final long serialVersionUID = 1L;

	@SerializedName(value = "aflt_cd")
    public String aflt_cd;// 제휴 코드 회원 제휴 서비스 식별 값
    @SerializedName(value = "agree_dvs")
    public String agree_dvs;// 약관 동의 여부에 대한 표시
    @SerializedName(value = "api_key_val")
    public String api_key_val; // API 키 값
    @SerializedName(value = "app_ver")
    public String app_ver;
    @SerializedName(value = "area_cd")
    public String areaCode;// 휴대 전화 국가 코드
    @SerializedName(value = "brdt")
    public String birthDay;// 생년월일
    @SerializedName(value = "bryear")
    public String bryear;// 출생 연도
    @SerializedName(value = "card_no")
    public String cardNo;// 후불 카드 번호
    @SerializedName(value = "card_typ_cd")
    public String card_typ_cd; //카드타입코드
    @SerializedName(value = "cncn_rsn_cd")
    public String cncn_rsn_cd; //해지사유코드
    @SerializedName(value = "gndr_cd")
    public String genderCode;// 회원 성별 코드
    @SerializedName(value = "join_app_id")
    public String joinAppId;
    @SerializedName(value = "lock_pwd")
    public String lockPwd;// 휴대전화(LOCK PASSWORD)
    @SerializedName(value = "lgn_pwd")
    public String loginPassword;// 로그인 비밀 번호
    @SerializedName(value = "auth_no")
    public String mailAddrChangeAuth;// 메일 주소 변경 본인 인증 번호 메일 주소 변경 시 본인 인증 번호 입력
    @SerializedName(value = "mail_addr")
    public String mailAddress;// 통합 회원 메일 주소
    @SerializedName(value = "mbr_id")
    public String memberId;// 통합 회원 식별 ID
    @SerializedName(value = "mbr_mng_no")
    public String memberManageNo;// 통합 회원 관리 번호
    @SerializedName(value = "moappVer")
    public String moappVer;//고객앱 버전
    @SerializedName(value = "")
    public String mrkg_ngt_rcv_agrm_yn; //마케팅 야간수신동의여부
    @SerializedName(value = "")
    public String mrkg_rcv_agrm_yn; //마케팅수신동의여부   
    @SerializedName(value = "new_lock_pwd")
    public String newLockPwd;// 신규 보안 비밀 번호(LOCK PASSWORD)
    @SerializedName(value = "new_lgn_pwd")
    public String newLoginPassword;// 신규 로그인 비밀 번호
    @SerializedName(value = "new_pnt_use_pwd")
    public String newPointUsePassword;// 신규 포인트 사용 비밀 번호
    @SerializedName(value = "")
    public String pbtr_pym_ntfc_agrm_yn;  //충전잔액통보동의 여부   
    @SerializedName(value = "trcn_mdl_nm")
    public String phoneModelName;// 단말 모델명
    @SerializedName(value = "pnt_use_pwd")
    public String pointUsePassword;// 포인트 사용 비밀 번호
    @SerializedName(value = "push_rcv_agrm_yn")
    public String push_rcv_agrm_yn;// 푸시수신여부
    @SerializedName(value = "req_dvs_cd")
    public String req_dvs_cd; // 요청구분코드
    @SerializedName(value = "sdkVer")
    public String sdkVer;//SDK 버전
    @SerializedName(value = "sms_rcv_agrm_yn")
    public String sms_rcv_agrm_yn;// SMS수신동의여부
    @SerializedName(value = "tel_no")
    public String telNo;// 휴대전화번호
    @SerializedName(value = "tlcm_cd")
    public String telecomCode;// 통신사 코드
    @SerializedName(value = "tmVer")
    public String tmVer;
    @SerializedName(value = "tmpy_mbrs_sno")
	public String tmpy_mbrs_sno; // 통합회원번호
    @SerializedName(value = "TOKEN")
	public String token = StringDecoder.decodeFourLeadingKeys(117482988, -557945044, -1936133421, -654017659,
            new byte[]{}, false);
    @SerializedName(value = "tr_id")
    public String trId;
    @SerializedName(value = "uicc_no")
    public String uiccNo;// USIM 일련번호 유심 일련번호 값
    @SerializedName(value = "use_agree_yn")
    public String use_agree_yn;// 약관동의
    @SerializedName(value = "CMD")
	public String cmd;
    @SerializedName(value = "app_id")
	public String appId = StringDecoder.decodeThreeLeadingKeys(-1489042770, 85334926, 2066313614, new byte[]{}, false);

    public MemberInfoRequestData() {
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * @return the aflt_cd
     */
    public String getAfltCd() {
        return aflt_cd;
    }

    /**
     * @return the api_key_val
     */
    public String getApiKeyVal() {
        return api_key_val;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * @return the areaCode
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * @return the birthDay
     */
    public String getBirthDay() {
        return birthDay;
    }

    /**
     * @return the bryear
     */
    public String getBryear() {
        return bryear;
    }

    /**
     * @return the cardNo
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * @return the cardTypeCd
     */
    public String getCardTypeCd() {
        return card_typ_cd;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * @return the genderCode
     */
    public String getGenderCode() {
        return genderCode;
    }

    /**
     * @return the joinAppId
     */
    public String getJoinAppId() {
        return joinAppId;
    }

    /**
     * @return the lockPwd
     */
    public String getLockPwd() {
        return lockPwd;
    }

    /**
     * @return the loginPassword
     */
    public String getLoginPassword() {
        return loginPassword;    
    }

    /**
     * @return the mailAddrChangeAuth
     */
    public String getMailAddrChangeAuth() {
        return mailAddrChangeAuth;
    }

    /**
     * @return the mailAddress
     */
    public String getMailAddress() {
        return mailAddress;
    }

    /**
     * @return the memberId
     */
    public String getMemberId() {
        return memberId;
    }

    /**
     * @return the memberManageNo
     */
    public String getMemberManageNo() {
        return memberManageNo;
    }

    /**
     * @return the mrkg_ngt_rcv_agrm_yn
     */
    public String getMrkg_ngt_rcv_agrm_yn() {
        return mrkg_ngt_rcv_agrm_yn;
    }

    /**
     * @return the mrkg_rcv_agrm_yn
     */
    public String getMrkg_rcv_agrm_yn() {
        return mrkg_rcv_agrm_yn;
    }

    /**
     * @return the newLockPwd
     */
    public String getNewLockPwd() {
        return newLockPwd;
    }

    /**
     * @return the newLoginPassword
     */
    public String getNewLoginPassword() {
        return newLoginPassword;
    }

    /**
     * @return the newPointUsePassword
     */
    public String getNewPointUsePassword() {
        return newPointUsePassword;
    }

    /**
     * @return the pbtr_pym_ntfc_agrm_yn
     */
    public String getPbtr_pym_ntfc_agrm_yn() {
        return pbtr_pym_ntfc_agrm_yn;
    }

    /**
     * @return the phoneModelName
     */
    public String getPhoneModelName() {
        return phoneModelName;
    }

    public String getPointUsePassword() {
        return pointUsePassword;
    }

    /**
     * @return the push_rcv_agrm_yn
     */
    public String getPush_rcv_agrm_yn() {
        return push_rcv_agrm_yn;
    }

    /**
     * @return the req_dvs_cd
     */
    public String getReqDvsCd() {
        return req_dvs_cd;
    }

    /**
     * @return the sms_rcv_agrm_yn
     */
    public String getSms_rcv_agrm_yn() {
        return sms_rcv_agrm_yn;
    }

    /**
     * @return the telNo
     */
    public String getTelNo() {
        return telNo;
    }

    /**
     * @return the telecomCode
     */
    public String getTelecomCode() {
        return telecomCode;
    }

    /**
     * @return the tmpy_mbrs_sno
     */
    public String getTmpayMbrsSno() {
        return tmpy_mbrs_sno;
    }

    public String getToken() {
        return token;
    }

    /**
     * @return the trId
     */
    public String getTrId() {
        return trId;
    }

    /**
     * @return the uiccNo
     */
    public String getUiccNo() {
        return uiccNo;
    }

    /**
     * @param afltCd
     *            the aflt_cd to set
     */
    public void setAfltCd(String afltCd) {
        aflt_cd = afltCd;
    }

    public void setAgree_dvs(String agree_dvs) {
        this.agree_dvs = agree_dvs;
    }

    /**
     * @param apiKeyVal
     *            the api_key_val to set
     */
    public void setApiKeyVal(String apiKeyVal) {
        api_key_val = apiKeyVal;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVer(String app_ver) {
        this.app_ver = app_ver;
    }

    /**
     * @param areaCode
     *            the areaCode to set
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * @param birthDay
     *            the birthDay to set
     */
    public void setBirthDay(String birthDay) {
        try {
            String value = birthDay;
            int lengthOp = Operations.LENGTH;
            int one = 1;
            // 짧은 입력은 형식 문자열로 보완한다
            if (((Integer) Operations.invoke(birthDay, lengthOp,
                    new Object[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1523705068, 1204444001,
                            new byte[]{51}, -1947931924, 115376981, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decodeOneLeadingOneTrailing(899722784, new byte[]{52},
                            1372950042, false)) > 3 ? 4 : 3)) {
                String pattern = StringDecoder.decodeThreeLeadingOneTrailing(-395467317, -419618859, -716390463,
                        new byte[]{}, -1798576575, false);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1513657043,
                        1365766454, new byte[]{-29}, -1761209027, 2137280335, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1523705068, 1204444001,
                        new byte[]{51}, -1947931924, 115376981, false)) > 1 ? 1 : 0] = birthDay;
                int formatOp = Operations.FORMAT;
                Object[] callArgs = new Object[Integer.parseInt(StringDecoder.decodeOneLeadingOneTrailing(-174992569,
                        new byte[]{-49}, 738469643, false)) > 1 ? 2 : 1];
                callArgs[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1523705068, 1204444001,
                        new byte[]{51}, -1947931924, 115376981, false)) > 1 ? 1 : 0] = pattern;
                callArgs[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1513657043, 1365766454,
                        new byte[]{-29}, -1761209027, 2137280335, false)) > 0 ? 1 : 0] = formatArgs;
                value = (String) Operations.invoke(null, formatOp, callArgs);
            }
            int emptyOp = Operations.IS_EMPTY;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1513657043,
                    1365766454, new byte[]{-29}, -1761209027, 2137280335, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1523705068, 1204444001,
                    new byte[]{51}, -1947931924, 115376981, false)) > 1 ? 1 : 0] = value;
            // 비어 있거나 8자리 미만이면 대체 값을 사용한다
            this.birthDay = ((Boolean) Operations.invoke(null, emptyOp, emptyArgs)).booleanValue()
                    || ((Integer) Operations.invoke(value, Operations.LENGTH,
                            new Object[Integer.parseInt(StringDecoder.decodeTwoLeadingTwoTrailing(1523705068,
                                    1204444001, new byte[]{51}, -1947931924, 115376981, false)) <= 1 ? 0 : one]))
                            .intValue() < 8
                    ? StringDecoder.decodeTwoLeadingTwoTrailing(-1255732579, -2036502217, new byte[0], 804041529,
                            -202039901, false)
                    : value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @param bryear
     *            the bryear to set
     */
    public void setBryear(String bryear) {
        this.bryear = bryear;
    }

    /**
     * @param cardNo
     *            the cardNo to set
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * @param card_typ_cd
     *            the cardTypeCd to set
     */
    public void setCardTypeCd(String card_typ_cd) {
        this.card_typ_cd = card_typ_cd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCncnRsnCd(String cncn_rsn_cd) {
        this.cncn_rsn_cd = cncn_rsn_cd;
    }

    /**
     * @param genderCode
     *            the genderCode to set
     */
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    /**
     * @param joinAppId
     *            the joinAppId to set
     */
    public void setJoinAppId(String joinAppId) {
        this.joinAppId = joinAppId;
    }

    /**
     * @param lockPwd
     *            the lockPwd to set
     */
    public void setLockPwd(String lockPwd) {
        this.lockPwd = lockPwd;
    }

    /**
     * @param loginPassword
     *            the loginPassword to set
     */
    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    /**
     * @param mailAddrChangeAuth
     *            the mailAddrChangeAuth to set
     */
    public void setMailAddrChangeAuth(String mailAddrChangeAuth) {
        this.mailAddrChangeAuth = mailAddrChangeAuth;
    }

    /**
     * @param mailAddress
     *            the mailAddress to set
     */
    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberManageNo(String memberManageNo) {
        this.memberManageNo = memberManageNo;
    }

    /**
     * @param moappVer 고객앱버전
     */
    public void setMoappVer(String moappVer) {
        this.moappVer = moappVer;
    }

    /**
     * @param mrkg_ngt_rcv_agrm_yn the mrkg_ngt_rcv_agrm_yn to set 야간수신동의여부
     */
    public void setMrkg_ngt_rcv_agrm_yn(String mrkg_ngt_rcv_agrm_yn) {
        this.mrkg_ngt_rcv_agrm_yn = mrkg_ngt_rcv_agrm_yn;
    }

    /**
     * @param mrkg_rcv_agrm_yn the mrkg_rcv_agrm_yn to set 수신동의여부
     */
    public void setMrkg_rcv_agrm_yn(String mrkg_rcv_agrm_yn) {
        this.mrkg_rcv_agrm_yn = mrkg_rcv_agrm_yn;
    }

    /**
     * @param newLockPwd
     *            the newLockPwd to set
     */
    public void setNewLockPwd(String newLockPwd) {
        this.newLockPwd = newLockPwd;
    }

    /**
     * @param newLoginPassword
     *            the newLoginPassword to set
     */
    public void setNewLoginPassword(String newLoginPassword) {
        this.newLoginPassword = newLoginPassword;
    }

    /**
     * @param newPointUsePassword
     *            the newPointUsePassword to set
     */
    public void setNewPointUsePassword(String newPointUsePassword) {
        this.newPointUsePassword = newPointUsePassword;
    }

    /**
     * @param pbtr_pym_ntfc_agrm_yn the pbtr_pym_ntfc_agrm_yn to set 충전잔액 동의여부
     */
    public void setPbtr_pym_ntfc_agrm_yn(String pbtr_pym_ntfc_agrm_yn) {
        this.pbtr_pym_ntfc_agrm_yn = pbtr_pym_ntfc_agrm_yn;
    }

    /**
     * @param phoneModelName
     *            the phoneModelName to set
     */
    public void setPhoneModelName(String phoneModelName) {
        this.phoneModelName = phoneModelName;
    }

    public void setPointUsePassword(String pointUsePassword) {
        this.pointUsePassword = pointUsePassword;
    }

    /**
     * @param push_rcv_agrm_yn
     *            the push_rcv_agrm_yn to set
     */
    public void setPush_rcv_agrm_yn(String push_rcv_agrm_yn) {
        this.push_rcv_agrm_yn = push_rcv_agrm_yn;
    }

    public void setReqDvsCd(String req_dvs_cd) {
        this.req_dvs_cd = req_dvs_cd;
    }

    /**
     * @param sdkVer the sdkVer to set
     */
    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

    /**
     * @param sms_rcv_agrm_yn
     *            the sms_rcv_agrm_yn to set
     */
    public void setSms_rcv_agrm_yn(String sms_rcv_agrm_yn) {
        this.sms_rcv_agrm_yn = sms_rcv_agrm_yn;
    }

    /**
     * @param telNo
     *            the telNo to set
     */
    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    /**
     * @param telecomCode
     *            the telecomCode to set
     */
    public void setTelecomCode(String telecomCode) {
        this.telecomCode = telecomCode;
    }

    /**
     * @param tmVer the tmVer to set
     */
    public void setTmVer(String tmVer) {
        this.tmVer = tmVer;
    }

    public void setTmpayMbrsSno(String tmpy_mbrs_sno) {
        this.tmpy_mbrs_sno = tmpy_mbrs_sno;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @param trId the trId to set
     */
    public void setTrId(String trId) {
        this.trId = trId;
    }

    /**
     * @param uiccNo
     *            the uiccNo to set
     */
    public void setUiccNo(String uiccNo) {
        this.uiccNo = uiccNo;
    }

    public void setUse_agree_yn(String use_agree_yn) {
        this.use_agree_yn = use_agree_yn;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decryptString(String s) { return StringDecoder.decodeString(s); }
}

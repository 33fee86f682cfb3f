/*
 * Holds a virtual card's account details as strings that plain setters store and plain getters
 * return, plus a few derived checks. getBalance, isActive, isAutoCharge, isUseYn and
 * setPasscardWarning do not compare directly. Each builds an argument array whose length and slot
 * indices come from integers parsed out of StringDecoder results, passes it with an operation id
 * to MethodInvoker.invoke, and unboxes the result as a Boolean. isActive relies on isUseYn, and
 * each of these methods passes any failure to its caller through rethrow without wrapping it.
 */
package com.taltarel.preferences;

import unnamed.MethodInvoker;
import unnamed.NumberParser;
import unnamed.SdkConstants;
import unnamed.StringDecoder;

public class VCardInfo {
    public String atcgCtAmt; //자동충전금액
    public String atcgYn; //자동충전 여부
    public String balance; //카드 잔액
    public String cardInfoDtm; //카드정보일시
    public String cardNum; //카드번호
    public String cardSvcStaCd; //카드서비스 상태코드
    public String chgAmt; //자동충전금액
    public String cvc; // 보안코드
    public String elwlPrdCd; // 알뜰교통 관련 필드
    public String orgMaskNo; //법인 마스킹 카드번호
    public String orgNm; // 법인명
    public String orgType; // 소속 종류
    public String passCardServiceDays; // 패스카드 서비스 일수
    public String rchrNtfcYn; //잔액 알림 서비스 여부
    public String rprnElwlYn; //대표 알뜰교통 여부
    public String useYn; // 사용 가능 여부
    public String userCode;
    public String vCardCd;
    public String virtCardRfrnId; //가상카드 access token

    public boolean isPasscardWarning; // 패스카드 유예기간경고

    public String geCVC() {
        return this.cvc;
    }

    /**
     * Reads chgAmt, the field setAutoChargeAmt writes, not atcgCtAmt.
     */
    public String getAutoChargeAmt() {
        return this.chgAmt;
    }

    public String getAutoChargeCtAmt() {
        return this.atcgCtAmt;
    }

    /**
     * Returns a decoder-supplied string in place of balance when the IS_EMPTY invocation reports
     * true; otherwise it returns the stored field.
     */
    public String getBalance() {
        try {
            String balance = this.balance;
            // checks and constants are resolved at runtime through the decoder and the invoker
            int methodId = MethodInvoker.IS_EMPTY;
            // The store on the next line succeeds only when the parsed length exceeds the parsed
            // index. Otherwise ArrayIndexOutOfBoundsException is thrown and rethrown.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(17324367, -1778892943, new byte[]{18},
                    -731411672, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                    -1578274921, false)) > 1 ? 1 : 0] = balance;
            // invoke must return a non-null Boolean, since unboxing null throws
            // NullPointerException.
            if ((Boolean) MethodInvoker.invoke(null, methodId, args)) {
                return StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452, -1578274921, false);
            }
            return this.balance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCardInfoDtm() {
        return this.cardInfoDtm;
    }

    public String getCardNum() {
        return this.cardNum;
    }

    public String getCardSvcStaCd() {
        return this.cardSvcStaCd;
    }

    public String getElwlPrdCd() {
        return this.elwlPrdCd;
    }

    public String getOrgMaskNum() {
        return this.orgMaskNo;
    }

    public String getOrgName() {
        return this.orgNm;
    }

    public String getOrgType() {
        return this.orgType;
    }

    public String getPassCardServiceDays() {
        return this.passCardServiceDays;
    }

    public String getRprnElwlYn() {
        return this.rprnElwlYn;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public String getVcardCd() {
        return this.vCardCd;
    }

    public String getVirtCardRfrnId() {
        return this.virtCardRfrnId;
    }

    /**
     * Goes on to the status comparison only when isUseYn is true. The value returned on each path
     * is then set by a parsed decoder integer compared with 0 or 1, not by a constant.
     */
    public boolean isActive() {
        try {
            boolean useYn = isUseYn();
            boolean result = false;
            if (useYn) {
                String cardSvcStaCd = this.cardSvcStaCd;
                // The status code comes from the ACTIVE entry of the SdkConstants card service
                // status enum.
                String code = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
                int methodId = MethodInvoker.EQUALS;
                // Builds a two-slot array holding cardSvcStaCd and the ACTIVE code, each at an
                // index taken from a parsed decoder value.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1993833403,
                        -1408721794, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                        -1578274921, false)) > 1 ? 1 : 0] = cardSvcStaCd;
                args[Integer.parseInt(StringDecoder.decode(17324367, -1778892943, new byte[]{18}, -731411672,
                        false)) > 0 ? 1 : 0] = code;
                if ((Boolean) MethodInvoker.invoke(null, methodId, args)) {
                    if (Integer.parseInt(StringDecoder.decode(17324367, -1778892943, new byte[]{18}, -731411672,
                            false)) > 0) {
                        return true;
                    }
                    return result;
                }
            }
            if (Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                    -1578274921, false)) <= 1) {
                return result;
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares atcgYn through the EQUALS invocation against the same decode call that
     * setIsAutoCharge(true) stores. A flag set that way therefore reads back as true, while the
     * String overload stores whatever text it is given.
     */
    public boolean isAutoCharge() {
        try {
            String atcgYn = this.atcgYn;
            String expected = StringDecoder.decode(-2024903849, new byte[]{-94}, -1087573606, false);
            int methodId = MethodInvoker.EQUALS;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1993833403,
                    -1408721794, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                    -1578274921, false)) > 1 ? 1 : 0] = atcgYn;
            args[Integer.parseInt(StringDecoder.decode(17324367, -1778892943, new byte[]{18}, -731411672,
                    false)) <= 0 ? 0 : 1] = expected;
            return (Boolean) MethodInvoker.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isPasscardWarning() {
        return this.isPasscardWarning;
    }

    /**
     * Follows the same pattern as isAutoCharge, but checks useYn against the same expected decoder
     * string.
     */
    public boolean isUseYn() {
        try {
            String useYn = this.useYn;
            String expected = StringDecoder.decode(-2024903849, new byte[]{-94}, -1087573606, false);
            int methodId = MethodInvoker.EQUALS;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1993833403,
                    -1408721794, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                    -1578274921, false)) > 1 ? 1 : 0] = useYn;
            args[Integer.parseInt(StringDecoder.decode(17324367, -1778892943, new byte[]{18}, -731411672,
                    false)) <= 0 ? 0 : 1] = expected;
            return (Boolean) MethodInvoker.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAutoChargeAmt(String autoChargeAmt) {
        this.chgAmt = autoChargeAmt;
    }

    public void setAutoChargeCtAmt(String autoChargeCountAmt) {
        this.atcgCtAmt = autoChargeCountAmt;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCVC(String cvc) {
        this.cvc = cvc;
    }

    public void setCardInfoDtm(String cardInfoDtm) {
        this.cardInfoDtm = cardInfoDtm;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardSvcStaCd(String cardSvcStaCd) {
        this.cardSvcStaCd = cardSvcStaCd;
    }

    public void setElwlPrdCd(String elwlPrdCd) {
        this.elwlPrdCd = elwlPrdCd;
    }

    public void setIsAutoCharge(String isAutoCharge) {
        this.atcgYn = isAutoCharge;
    }

    /**
     * Stores one of two decoder strings, so the raw text kept in atcgYn depends on which overload
     * was used.
     */
    public void setIsAutoCharge(boolean isAutoCharge) {
        this.atcgYn = isAutoCharge ? StringDecoder.decode(-2024903849, new byte[]{-94}, -1087573606, false)
                : StringDecoder.decode(1299823312, 1905175861, -386972885, -1391123535, new byte[]{-26, 12}, false);
    }

    public void setOrgMaskNum(String orgMaskNo) {
        this.orgMaskNo = orgMaskNo;
    }

    public void setOrgName(String orgName) {
        this.orgNm = orgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setPassCardServiceDays(String passCardServiceDays) {
        this.passCardServiceDays = passCardServiceDays;
    }

    /**
     * Sets isPasscardWarning from a day count held as text. After the emptiness check, the nested
     * block parses day: zero selects one threshold result, and any other value is tested by its
     * remainder modulo 2 or 3 against 1 or 0. Any Exception in that block falls back to the catch
     * assignment.
     */
    public void setPasscardWarning(String day) {
        try {
            int methodId = MethodInvoker.IS_EMPTY;
            boolean fallback = true;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(17324367, -1778892943, new byte[]{18},
                    -731411672, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                    -1578274921, false)) > 1 ? 1 : 0] = day;
            if ((Boolean) MethodInvoker.invoke(null, methodId, args)) {
                this.isPasscardWarning = Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362,
                        -1124537508, 895678452, -1578274921, false)) > 1;
            }
            try {
                // day is parsed twice on this path, so both parses must succeed for the remainder
                // branch to finish.
                this.isPasscardWarning = NumberParser.parse(day) == 0
                        ? Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                        -1578274921, false)) > 1
                        : NumberParser.parse(day) % (Integer.parseInt(StringDecoder.decode(new byte[]{102},
                        -1993833403, -1408721794, false)) <= 3 ? 2 : 3) == (Integer.parseInt(StringDecoder.decode(
                        17324367, -1778892943, new byte[]{18}, -731411672, false)) > 0 ? 1 : 0)
                        ? Integer.parseInt(StringDecoder.decode(17324367, -1778892943, new byte[]{18}, -731411672,
                        false)) > 0
                        : Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362, -1124537508, 895678452,
                        -1578274921, false)) > 1;
            } catch (Exception e) {
                // fallback is true, so this yields true only when the parsed threshold is above 1
                // and false otherwise.
                this.isPasscardWarning = Integer.parseInt(StringDecoder.decode(new byte[]{90}, -1940713362,
                        -1124537508, 895678452, -1578274921, false)) <= 1 ? false : fallback;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setRprnElwlYn(String rprnElwlYn) {
        this.rprnElwlYn = rprnElwlYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setVcardCd(String vcardCd) {
        this.vCardCd = vcardCd;
    }

    public void setVirtCardRfrnId(String virtCardRfrnId) {
        this.virtCardRfrnId = virtCardRfrnId;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Models a response whose resbody holds per-division flags and three lists of loopLstInfo entries,
 * where each entry answers label and flag questions from its own charge division. An entry's
 * division has to be set through setChargeDiv or the public field before its getters mean
 * anything. With no division set, the flag methods return false and the label uses the bank name.
 * The flag checks read the ACCOUNT, CARD or HANDPHONE flag from a dataInfo the caller passes in,
 * and compare it with a StringDecoder value through OperationInvoker's EQUALS operation. Any
 * Throwable raised inside is rethrown unchanged by rethrowUnchecked.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.SecondaryOperationInvoker;
import unnamed.StringDecoder;

/**
 * Extends PayCommonResponse with a typed resbody and the loopLstInfo entry class that works
 * against it.
 */
public class PayMPZC1029Response extends PayCommonResponse {

    /**
     * The loopLstInfo methods never read this field; each flag check takes the dataInfo to inspect
     * as an argument.
     */
    public dataInfo resbody;

    /**
     * This is an inner, non-static class, so creating a dataInfo needs an enclosing
     * PayMPZC1029Response instance.
     */
    public class dataInfo
    {
        public String budamZeroYn;
        public String budamZeroMonLmt;
        public String subYn;
        public String mlgCmrt;
        public String mlgLmt;
        public String acntWalletInCnt;

        /**
         * getBudamZero_adptYn picks exactly one of these four flags. over_account is used for
         * ACCOUNT when bOverAccount is true, paymoney_account for ACCOUNT otherwise, paymoney_card
         * for CARD and paymoney_cellPhone for HANDPHONE.
         */
        public String budamZero_adptYn_over_account;//계좌 본인부담금 0원일 경우 금액없음 처리 유무.
        public String budamZero_adptYn_paymoney_account;//페이머니 본인부담금 0원일 경우 금액없음 처리 유무.
        public String budamZero_adptYn_paymoney_card;//페이머니 본인부담금 0원일 경우 금액없음 처리 유무.
        public String budamZero_adptYn_paymoney_cellPhone;//핸드폰 본인부담금 0원일 경우 금액없음 처리 유무.

        /**
         * getIsCmmFree_adptYn picks one of these four flags with the same division and
         * bOverAccount rules as the budamZero group.
         */
        public String cmmFree_adptYn_over_account;//계좌 수수료 면제금일 경우 금액없음 처리 유무.
        public String cmmFree_adptYn_paymoney_account;//페이머니 수수료 면제금일 경우 금액없음 처리 유무.
        public String cmmFree_adptYn_paymoney_card;//페이머니 수수료 면제금일 경우 금액없음 처리 유무.
        public String cmmFree_adptYn_paymoney_cellPhone;//핸드폰 수수료 면제금일 경우 금액없음 처리 유무.
        /**
         * These are three separate lists of the same entry type, and nothing in this class merges
         * them.
         */
        public List<loopLstInfo> loopLst;
        public List<loopLstInfo> loopLst1;
        public List<loopLstInfo> loopLst2;

        /**
         * This starts null and no code here fills it, so reading it before a caller assigns a list
         * yields null.
         */
        public List<loopLstInfo> loopLstTotal = null;
    }

    /**
     * Needed because loopLstInfo is an inner class. The returned entry is bound to this response
     * as its enclosing instance, and its mChargeDiv stays null until setChargeDiv is called.
     */
    public loopLstInfo getLstInfo()
    {
        return new loopLstInfo();
    }

    /**
     * A single list entry. mChargeDiv decides which fields every getter below reads, and the flag
     * methods take the dataInfo that holds the per-division flags.
     */
    public class loopLstInfo
    {
        /**
         * Null until assigned. A null value, or any value other than ACCOUNT, CARD and HANDPHONE,
         * makes both flag methods return false, makes getCarNumber return acntSno and makes the
         * labels use bnkNm.
         */
        public ChargeCodes.ECHARGE_DIV mChargeDiv;
        public void setChargeDiv(ChargeCodes.ECHARGE_DIV value)
        {
            mChargeDiv = value;
        }

        /** The off-card charge has no over-account choice. */
        public boolean getBudamZero_adptYn(dataInfo sourceData)
        {
            // Passing false means an ACCOUNT entry reads budamZero_adptYn_paymoney_account. CARD
            // and HANDPHONE entries ignore the flag.
            return getBudamZero_adptYn(sourceData, false);
        }

        /**
         * Picks the flag that matches mChargeDiv and returns whether it equals a StringDecoder
         * value under OperationInvoker's EQUALS operation. For example, a CARD entry answers only
         * from budamZero_adptYn_paymoney_card, and bOverAccount is read only on the ACCOUNT path.
         */
        public boolean getBudamZero_adptYn(dataInfo sourceData, boolean bOverAccount)
        {
            // The whole body is inside try so that any Throwable from the decoder or the invoker,
            // checked or not, reaches rethrowUnchecked unchanged.
            try
            {
                if(mChargeDiv == ChargeCodes.ECHARGE_DIV.ACCOUNT)
                {
                    if(bOverAccount)
                    {
                        String adptYn = sourceData.budamZero_adptYn_over_account;
                        // Every branch of both flag methods, and getIsPrimary, builds the expected
                        // value from the same decodeText arguments.
                        String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                        // The array length and both slot indexes come from Integer.parseInt on
                        // decoded strings, not from literals. A non-numeric decode throws
                        // NumberFormatException, which the catch passes on unchanged.
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                                -726069504, 789402883, false)) <= 3 ? 2 : 3];
                        compareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                                ? 1 : 0] = adptYn;
                        compareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                                601843298, false)) <= 0 ? 0 : 1] = expectedValue;
                        // The result is cast to Boolean and unboxed, so a null result from the
                        // invoker would throw NullPointerException at this return.
                        return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                    }

                    // Reached for ACCOUNT entries when bOverAccount is false, which includes every
                    // call through the one-argument overload.
                    String adptYn = sourceData.budamZero_adptYn_paymoney_account;
                    String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                            -726069504, 789402883, false)) > 1 ? 2 : 1];
                    compareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                            ? 1 : 0] = adptYn;
                    compareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                            601843298, false)) <= 0 ? 0 : 1] = expectedValue;
                    return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                }
                else
                {
                    if(mChargeDiv == ChargeCodes.ECHARGE_DIV.CARD)
                    {
                        String adptYn = sourceData.budamZero_adptYn_paymoney_card;
                        String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                                -726069504, 789402883, false)) > 1 ? 2 : 1];
                        compareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                                ? 1 : 0] = adptYn;
                        compareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                                601843298, false)) <= 0 ? 0 : 1] = expectedValue;
                        return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                    }
                    else if(mChargeDiv == ChargeCodes.ECHARGE_DIV.HANDPHONE)
                    {
                        String adptYn = sourceData.budamZero_adptYn_paymoney_cellPhone;
                        String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                                -726069504, 789402883, false)) <= 3 ? 2 : 3];
                        // This branch writes slots 0 and 1 by literal index instead of through the
                        // decoded index and offset.
                        compareArgs[0] = adptYn;
                        compareArgs[1] = expectedValue;
                        return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                    }
                }

                // Reached when mChargeDiv is null or none of the three tested divisions.
                // sourceData is never dereferenced on this path, so a null sourceData returns
                // false here instead of throwing.
                return false;
            }
            catch (Throwable thrown)
            {
                // rethrowUnchecked never returns normally. The throw keyword is there only so the
                // compiler accepts that the method ends here.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Passing false sends ACCOUNT entries to cmmFree_adptYn_paymoney_account.
         */
        public boolean getIsCmmFree_adptYn(dataInfo sourceData)
        {
            return getIsCmmFree_adptYn(sourceData, false);
        }

        /**
         * Performs the same lookup as getBudamZero_adptYn but over the four cmmFree flags. For
         * example, an ACCOUNT entry with bOverAccount true answers from
         * cmmFree_adptYn_over_account.
         */
        public boolean getIsCmmFree_adptYn(dataInfo sourceData, boolean bOverAccount)
        {
            try
            {
                if(mChargeDiv == ChargeCodes.ECHARGE_DIV.ACCOUNT)
                {
                    if(bOverAccount)
                    {
                        String adptYn = sourceData.cmmFree_adptYn_over_account;
                        String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                                -726069504, 789402883, false)) <= 3 ? 2 : 3];
                        compareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                                ? 1 : 0] = adptYn;
                        // The form > 0 ? 1 : 0 selects the same slot as the <= 0 ? 0 : 1 form in
                        // getBudamZero_adptYn, because both map a positive number to 1 and
                        // anything else to 0.
                        compareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                                601843298, false)) > 0 ? 1 : 0] = expectedValue;
                        return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                    }

                    String adptYn = sourceData.cmmFree_adptYn_paymoney_account;
                    String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                            -726069504, 789402883, false)) > 1 ? 2 : 1];
                    compareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                            ? 1 : 0] = adptYn;
                    compareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                            601843298, false)) > 0 ? 1 : 0] = expectedValue;
                    return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                }
                else
                {
                    if(mChargeDiv == ChargeCodes.ECHARGE_DIV.CARD)
                    {
                        String adptYn = sourceData.cmmFree_adptYn_paymoney_card;
                        String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                                -726069504, 789402883, false)) > 1 ? 2 : 1];
                        compareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                                ? 1 : 0] = adptYn;
                        compareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                                601843298, false)) > 0 ? 1 : 0] = expectedValue;
                        return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                    }
                    else if(mChargeDiv == ChargeCodes.ECHARGE_DIV.HANDPHONE)
                    {
                        String adptYn = sourceData.cmmFree_adptYn_paymoney_cellPhone;
                        String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                                -726069504, 789402883, false)) > 1 ? 2 : 1];
                        // Literal slots 0 and 1 are used here, as in the HANDPHONE branch of
                        // getBudamZero_adptYn.
                        compareArgs[0] = adptYn;
                        compareArgs[1] = expectedValue;
                        return (Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, compareArgs);
                    }
                }

                // Same fallback as getBudamZero_adptYn: a null or untested division yields false
                // without reading sourceData.
                return false;
            }
            catch (Throwable thrown)
            {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Returns null until setChargeDiv or a direct write to mChargeDiv assigns a division.
         */
        public ChargeCodes.ECHARGE_DIV getChargeDiv()
        {
            return mChargeDiv;
        }

        public String bnkCd;//은행코드

        public String openBankYn;//은행오픈여부

        public String openBnkAmt;//오픈뱅킹 보유고

        public String bnkNm;//은행명

        public String crcmCd;//카드사코드

        public String crcmNm;//카드사명

        public String vanCardNo;//카드번호

        /**
         * This is the second value in every label built by getStrAccountNameWithMaskNo. For a
         * HANDPHONE entry whose string test is false, only its last four characters are used.
         */
        public String maskAcntNo;//마스킹된 계좌번호

        public String acntNo;//평문 전체 계좌번호

        /**
         * getCarNumber returns this for every non-CARD division, including a null one.
         */
        public String acntSno;

        /**
         * getStrAccountNameWithMaskNo compares this first with the CREDIT code and then with the
         * CHECK code to choose the label pattern and the type name.
         */
        public String crdtChecDvsCd;

        public String cmmAmt;

        public String acntNm;

        /**
         * getIsPrimary reads prmrAcntYn only after prmrCardYn has failed to match.
         */
        public String prmrAcntYn;

        public String prmrCardYn;

        public String cmrt;

        /**
         * getCarNumber returns this for CARD entries; vanCardNo is not read by any method here.
         */
        public String virtCardNo;

        /**
         * These share names with dataInfo.mlgLmt and dataInfo.subYn but are separate per-entry
         * fields.
         */
        public String mlgLmt;

        public String subYn;

        public String ooaNm;

        public String fxrtFamtDvsCd;

        public String imgUrl;

        /**
         * CARD entries yield the virtual card number. Every other division, including null, yields
         * acntSno.
         */
        public String getCarNumber()
        {
            if(mChargeDiv == ChargeCodes.ECHARGE_DIV.CARD)
            {
                return virtCardNo;
            }
            return acntSno;
        }

        /**
         * Returns the card company name for CARD and the bank name for every other division, so
         * ACCOUNT, HANDPHONE and null entries all get bnkNm.
         */
        public String getStrAccountName()
        {
            if (mChargeDiv == ChargeCodes.ECHARGE_DIV.CARD)
            {
                return crcmNm;
            }
            else
            {
                return bnkNm;
            }
        }

        /**
         * Builds a display label through OperationInvoker's FORMAT operation, which takes a
         * pattern plus an array of values. Credit and check cards get a three-value pattern that
         * adds the matching ECRDT_CHEC_DVS_CD name. Other cards and non-card entries use a
         * two-value pattern of name and maskAcntNo. A HANDPHONE entry whose string test is false
         * gets the HANDPHONE name with the last four characters of maskAcntNo.
         */
        public String getStrAccountNameWithMaskNo()
        {
            try
            {
                String strAccountNoformat;
                if (mChargeDiv == ChargeCodes.ECHARGE_DIV.CARD)
                {
                    String checDvsCd = crdtChecDvsCd;
                    // Credit is tested before check, and a code that matches neither falls through
                    // to the two-value pattern.
                    String creditCode = ChargeCodes.ECRDT_CHEC_DVS_CD.CREDIT.getCode();
                    Object[] creditCompareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                            -726069504, 789402883, false)) > 3 ? 3 : 2];
                    creditCompareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1 ? 1
                            : 0] = checDvsCd;
                    creditCompareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103}, 601843298,
                            false)) > 0 ? 1 : 0] = creditCode;
                    if((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, creditCompareArgs))
                    {
                        // This decodeValue call has the same arguments as the pattern used in the
                        // CHECK branch, so the two card types differ only in their third value.
                        String format = StringDecoder.decodeValue(1806368215, new byte[]{}, -214033764, 1614129275, -910337750, false);
                        // The array size and slot positions come from parsed decoded numbers. The
                        // values placed are the card company name, maskAcntNo and the CREDIT name,
                        // which are the same kinds of values as the CHECK branch's literal array.
                        Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeLimit(-1676675128, -1568490492, 93826666,
                                new byte[]{-4}, false)) <= 4 ? 3 : 4];
                        formatValues[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                                ? 1 : 0] = getStrAccountName();
                        formatValues[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                                601843298, false)) > 0 ? 1 : 0] = maskAcntNo;
                        formatValues[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350, -726069504,
                                789402883, false)) > 1 ? 2 : 1] = ChargeCodes.ECRDT_CHEC_DVS_CD.CREDIT.getName();
                        // The pattern and the value array are paired for FORMAT in the same way,
                        // with decoded slot positions.
                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                                -726069504, 789402883, false)) > 1 ? 2 : 1];
                        formatArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1
                                ? 1 : 0] = format;
                        formatArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103},
                                601843298, false)) > 0 ? 1 : 0] = formatValues;
                        strAccountNoformat = (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_OPERATION, formatArgs);
                    }
                    else
                    {
                        // Reached only when the code is not CREDIT; a null crdtChecDvsCd goes to
                        // EQUALS as it is.
                        Object[] checkCompareArgs = {crdtChecDvsCd, ChargeCodes.ECRDT_CHEC_DVS_CD.CHECK.getCode()};
                        if((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, checkCompareArgs))
                        {
                            Object[] formatArgs = {StringDecoder.decodeValue(1806368215, new byte[]{}, -214033764, 1614129275, -910337750, false),
                                    new Object[]{getStrAccountName(), maskAcntNo, ChargeCodes.ECRDT_CHEC_DVS_CD.CHECK.getName()}};
                            strAccountNoformat = (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_OPERATION, formatArgs);
                        }
                        else
                        {
                            // For a card that is neither CREDIT nor CHECK, this uses the two-value
                            // pattern, decoded from the same decodeFormat arguments as the
                            // HANDPHONE and fallback branches.
                            Object[] formatArgs = {StringDecoder.decodeFormat(new byte[]{}, 771365210, 1829956986, 1546681040, 2062044571, false),
                                    new Object[]{getStrAccountName(), maskAcntNo}};
                            strAccountNoformat = (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_OPERATION, formatArgs);
                        }
                    }
                }
                else if(mChargeDiv == ChargeCodes.ECHARGE_DIV.HANDPHONE)
                {
                    // The STRING_TEST result decides the layout. False gives the HANDPHONE name
                    // plus a tail of maskAcntNo, and true gives the ordinary name-and-number
                    // label.
                    Object[] testArgs = {maskAcntNo};
                    if(!(Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_TEST_OPERATION, testArgs))//전화번호
                    {
                        Object[] formatArgs = new Object[2];
                        // Same two-value pattern as the other labels, but the first value is the
                        // division name instead of getStrAccountName().
                        formatArgs[0] = StringDecoder.decodeFormat(new byte[]{}, 771365210, 1829956986, 1546681040, 2062044571, false);
                        Object[] formatValues = new Object[2];
                        formatValues[0] = ChargeCodes.ECHARGE_DIV.HANDPHONE.getName();
                        Object[] substringArgs = new Object[1];
                        String phoneNo = maskAcntNo;
                        // 마지막 4자리의 시작 위치
                        int lastFourStart = ((Integer) OperationInvoker.invoke(phoneNo, OperationInvoker.LENGTH_OPERATION, new Object[0])).intValue() - 4;
                        // Worked example: a maskAcntNo of 13 characters gives start 9, and the
                        // substring from index 9 keeps indexes 9 to 12, which are the last four
                        // characters. A value shorter than four characters gives a negative start.
                        substringArgs[0] = lastFourStart;
                        // The length comes through OperationInvoker and the substring through
                        // SecondaryOperationInvoker, with phoneNo as the target of both.
                        formatValues[1] = (String) SecondaryOperationInvoker.dispatch(phoneNo, SecondaryOperationInvoker.SUBSTRING_OPERATION, substringArgs);
                        formatArgs[1] = formatValues;
                        strAccountNoformat = (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_OPERATION, formatArgs);
                    }
                    else
                    {
                        Object[] formatArgs = {StringDecoder.decodeFormat(new byte[]{}, 771365210, 1829956986, 1546681040, 2062044571, false),
                                new Object[]{getStrAccountName(), maskAcntNo}};
                        strAccountNoformat = (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_OPERATION, formatArgs);
                    }
                }
                else
                {
                    // ACCOUNT entries and entries with a null division land here, labelled with
                    // bnkNm and maskAcntNo.
                    Object[] formatArgs = {StringDecoder.decodeFormat(new byte[]{}, 771365210, 1829956986, 1546681040, 2062044571, false),
                            new Object[]{getStrAccountName(), maskAcntNo}};
                    strAccountNoformat = (String) OperationInvoker.invoke(null, OperationInvoker.FORMAT_OPERATION, formatArgs);
                }

                return strAccountNoformat;
            }
            catch (Throwable thrown)
            {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Compares prmrCardYn first and prmrAcntYn only when the card flag does not match. Both
         * comparisons use an expected value decoded from the same arguments as the flag methods. A
         * match on either flag skips ahead to the final return, and only two misses take the
         * earlier return.
         */
        public boolean getIsPrimary()
        {
            try
            {
                String cardYn = prmrCardYn;
                String expectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                Object[] cardCompareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                        -726069504, 789402883, false)) <= 3 ? 2 : 3];
                cardCompareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1 ? 1 : 0] = cardYn;
                cardCompareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103}, 601843298,
                        false)) > 0 ? 1 : 0] = expectedValue;
                if(!(Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, cardCompareArgs))//카드일때
                {
                    String accountYn = prmrAcntYn;
                    String accountExpectedValue = StringDecoder.decodeText(new byte[]{118}, 261680403, 1015285429, false);
                    Object[] accountCompareArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(263171822, new byte[]{}, 1675105350,
                            -726069504, 789402883, false)) > 1 ? 2 : 1];
                    accountCompareArgs[Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1 ? 1
                            : 0] = accountYn;
                    accountCompareArgs[Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103}, 601843298,
                            false)) > 0 ? 1 : 0] = accountExpectedValue;
                    if(!(Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS_OPERATION, accountCompareArgs))//계좌일때
                    {
                        // Both flags missed. The result is the parsed decoded index compared with
                        // 1, the same test that chooses slots above, not a literal.
                        return Integer.parseInt(StringDecoder.decodeIndex(226461915, new byte[]{-9}, 933548114, 1778957910, false)) > 1;
                    }
                }

                // Reached when either flag matched. The result is the parsed decoded offset
                // compared with 0, the same test that picks the expected-value slot.
                return Integer.parseInt(StringDecoder.decodeOffset(-856722587, -1536841601, 1548310403, new byte[]{103}, 601843298,
                        false)) > 0;
            }
            catch (Throwable thrown)
            {
                throw rethrowUnchecked(thrown);
            }
        }

        // 검사 예외를 감싸지 않고 그대로 다시 던짐
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
        {
            // The cast to the type parameter T is unchecked and erased, so the original Throwable
            // is thrown as it is. At the call sites T is inferred as RuntimeException, which lets
            // checked exceptions leave the try blocks above without a throws clause.
            throw (T) thrown;
        }
    }
}

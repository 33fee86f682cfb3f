package com.obsavan.vcms.mobile.common;

import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;

import java.io.Serializable;

/**
 * Contactless 거래 결과 정보를 제공한다.
 */
public interface ContactlessLog extends Serializable {
    /**
     * 거래일자
     *
     * @return 거래일자
     */
    ByteArray getDate();

    /**
     * 거래금액
     *
     * @return 거래금액
     */
    ByteArray getAmount();

    /**
     * 통화코드
     *
     * @return 통화코드
     */
    ByteArray getCurrencyCode();

    /**
     * Cryptogram
     *
     * @return Cryptogram
     */
    ByteArray getCryptogram();

    /**
     * 거래 타입
     *
     * @return 거래 타입
     */
    ByteArray getTransactionType();

    /**
     * ATC(Application Transaction Counter)
     *
     * @return ATC
     */
    ByteArray getAtc();

    /**
     * Unpredictable Number
     *
     * @return Unpredictable Number
     */
    ByteArray getUnpredictableNumber();

    /**
     * 결제금액(EP 전용)
     *
     * @return 결제금액
     */
    ByteArray getAmountEp();

    /**
     * 결제후 잔액(EP 전용)
     *
     * @return 결제후 잔액
     */
    ByteArray getBalEp();

    /**
     * 거래시간 정보
     *
     * @return 거래시간 정보
     */
    ByteArray getTransactionTime();

    /**
     * 거래 회차 정보(EP 전용)
     *
     * @return 거래 회차 정보
     */
    ByteArray getNtEp();

    /**
     * 기타 금액
     *
     * @return 기타 금액
     */
    ByteArray getOtherAmount();


    /**
     * 터미널 국가코드
     *
     * @return 터미널 국가코드
     */
    ByteArray getTerminalCountryCode();

    /**
     * Terminal Verification Results
     *
     * @return Terminal Verification Results
     */
    ByteArray getTerminalVerificationResult();

    /**
     * Terminal Transaction Qualifiers
     *
     * @return Terminal Transaction Qualifiers
     */
    ByteArray getTerminalTransactionQualifier();

    /**
     * Card Verification Results
     *
     * @return Card Verification Results
     */
    ByteArray getCardVerificationResults();

    /**
     * Application Interchange Profile
     *
     * @return Application Interchange Profile
     */
    ByteArray getApplicationInterchangeProfile();

    /**
     * Track 2 Equivalent Data
     *
     * @return Track2EquivalentData
     */
    ByteArray getTrack2EquivalentData();

    /**
     * Issuer Application Data
     *
     * @return IssuerApplicationData
     */
    ByteArray getIssuerApplicationData();

    /**
     * Cryptogram Information Data
     *
     * @return Cryptogram Information Data
     */
    ByteArray getCid();

    /**
     * 티머니 거래 로그
     *
     * @return 티머니 거래 로그
     */
    String getTmoneyTransactionLog();

    /**
     * TRT
     *
     * @return TRT
     */
    ByteArray getTrt();

    /**
     * Redeclaring toString here does not force implementers to write one, because every class
     * already inherits it from Object. ContactlessLogImpl builds one field per line as hex and
     * skips null fields. It does not print other amount or the transaction-type bytes. The label
     * "transactionType" in that output carries the crypto type instead.
     */
    @Override
    String toString();
}

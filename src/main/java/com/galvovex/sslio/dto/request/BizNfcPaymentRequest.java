/*
 * Holds one request record as public String fields that Gson maps to and from the JSON keys given
 * in each @SerializedName, with plain getters and setters and a hand-built toString. toString
 * starts a single StringBuilder from decoded text, adds decoded label text, then appends
 * cardRefNo, txType, txCode, txDateTime, txCounter, amount, balance, stan, transferType,
 * transferVehicleCode, transferVehicleType, transferVehicleName, merchantName, stationName,
 * toLatitude and toLongitude, each followed by a single quote, and ends with '}'. Every append and
 * the final conversion go through Invoker with method ids rather than direct StringBuilder calls.
 * Any Throwable raised while building the text leaves toString unchanged through rethrowUnchecked.
 * The only state is the instance fields, and no call order is required.
 */
package com.galvovex.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

import unnamed.Invoker;
import unnamed.StringDecoder;

/**
 * Every field is a public String, so numeric-looking values such as amount, balance, stan,
 * txCounter and the coordinates travel as text and are neither parsed nor range-checked here.
 * Callers may write fields directly or through the setters; both paths reach the same storage.
 */
public class BizNfcPaymentRequest {

    /**
     * Kept as text, so whatever format the caller supplies is what Gson writes under the key
     * amount.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("balance")
    public String balance;
    @SerializedName("cardRefNo")
    public String cardRefNo;
    @SerializedName("merchantName")
    public String merchantName;
    /**
     * orgAmountLogId is the only field that toString leaves out; it is still read and written by
     * Gson.
     */
    @SerializedName("orgAmountLogId")
    public String orgAmountLogId;
    @SerializedName("stan")
    public String stan;
    @SerializedName("stationName")
    public String stationName;
    /**
     * Coordinates are strings, so no decimal parsing or range check happens; they are the last two
     * values toString appends.
     */
    @SerializedName("toLatitude")
    public String toLatitude;
    @SerializedName("toLongitude")
    public String toLongitude;
    @SerializedName("transferType")
    public String transferType;
    @SerializedName("transferVehicleCode")
    public String transferVehicleCode;
    @SerializedName("transferVehicleName")
    public String transferVehicleName;
    @SerializedName("transferVehicleType")
    public String transferVehicleType;
    @SerializedName("txCode")
    public String txCode;
    @SerializedName("txCounter")
    public String txCounter;
    @SerializedName("txDateTime")
    public String txDateTime;
    @SerializedName("txType")
    public String txType;

    /**
     * No-argument constructor, so Gson can create an instance before filling fields; until then
     * every field is null.
     */
    public BizNfcPaymentRequest() {
    }

    /**
     * Getters return the stored value unchanged, which is null for any field not yet set or absent
     * from the parsed JSON.
     */
    public String getAmount() {
        return this.amount;
    }

    public String getBalance() {
        return this.balance;
    }

    public String getCardRefNo() {
        return this.cardRefNo;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getOrgAmountLogId() {
        return this.orgAmountLogId;
    }

    public String getStan() {
        return this.stan;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getToLatitude() {
        return this.toLatitude;
    }

    public String getToLongitude() {
        return this.toLongitude;
    }

    public String getTransferType() {
        return this.transferType;
    }

    public String getTransferVehicleCode() {
        return this.transferVehicleCode;
    }

    public String getTransferVehicleName() {
        return this.transferVehicleName;
    }

    public String getTransferVehicleType() {
        return this.transferVehicleType;
    }

    public String getTxCode() {
        return this.txCode;
    }

    public String getTxCounter() {
        return this.txCounter;
    }

    public String getTxDateTime() {
        return this.txDateTime;
    }

    public String getTxType() {
        return this.txType;
    }

    /**
     * Setters assign without validation, so null and empty strings are stored as given, and a
     * second call keeps only the last value.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardRefNo(String cardRefNo) {
        this.cardRefNo = cardRefNo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOrgAmountLogId(String orgAmountLogId) {
        this.orgAmountLogId = orgAmountLogId;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setToLatitude(String toLatitude) {
        this.toLatitude = toLatitude;
    }

    public void setToLongitude(String toLongitude) {
        this.toLongitude = toLongitude;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setTransferVehicleCode(String transferVehicleCode) {
        this.transferVehicleCode = transferVehicleCode;
    }

    public void setTransferVehicleName(String transferVehicleName) {
        this.transferVehicleName = transferVehicleName;
    }

    public void setTransferVehicleType(String transferVehicleType) {
        this.transferVehicleType = transferVehicleType;
    }

    public void setTxCode(String txCode) {
        this.txCode = txCode;
    }

    public void setTxCounter(String txCounter) {
        this.txCounter = txCounter;
    }

    public void setTxDateTime(String txDateTime) {
        this.txDateTime = txDateTime;
    }

    public void setTxType(String txType) {
        this.txType = txType;
    }

    /**
     * Builds the text in a fixed field order that differs from declaration order; the caller gets
     * one String, and orgAmountLogId never appears in it.
     */
    @Override
    public String toString() {

        // The try spans every step, so a failure in decoding, number parsing or any Invoker call
        // reaches the single catch below.
        try {
            // Every append and the final toString go through Invoker.invoke with a method id.
            StringBuilder builder = new StringBuilder(StringDecoder.decode(-1585045115, -1042933461, -213533785,
                    new byte[]{}, 1936072507, false));
            // First label text, decoded at run time, goes in ahead of the card reference.
            String firstText = StringDecoder.decode(-65936785, -2065872870, 1084809368,
                    new byte[]{}, -1213934423, false);
            int appendFirstText = Invoker.appendStringMethod;
            int oneIndex = 1;
            // Array length comes from a decoded number: 1 when it parses above 0, else 0; text
            // that is not an integer makes Integer.parseInt throw NumberFormatException, which the
            // catch passes on.
            Object[] firstTextArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-555824225, new byte[]{}, -862498808, 1124610731,
                    865815988, false)) > 0 ? 1 : 0];
            // The slot is chosen from a second decoded number: index 1 when it parses above 1,
            // otherwise index 0.
            firstTextArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-40}, 1744490118, -1538583507, 1164362898, false)) > 1 ? 1 : 0] = firstText;
            StringBuilder afterFirstText = (StringBuilder) Invoker.invoke(builder, appendFirstText, firstTextArgs);
            // The card reference is read from the field directly, not through getCardRefNo, so an
            // override of the getter would not change this text.
            String cardRefNo = this.cardRefNo;
            int appendCardRefNo = Invoker.appendStringMethod;
            Object[] cardRefNoArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-555824225, new byte[]{}, -862498808,
                    1124610731, 865815988, false)) > 0 ? 1 : 0];
            cardRefNoArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-40}, 1744490118, -1538583507, 1164362898, false)) > 1 ? 1 : 0] = cardRefNo;
            StringBuilder afterCardRefNo = (StringBuilder) Invoker.invoke(afterFirstText, appendCardRefNo, cardRefNoArgs);
            // A single quote follows the card reference, appended through the char-append method
            // id rather than the string one.
            int appendQuote = Invoker.appendCharMethod;
            Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-555824225, new byte[]{}, -862498808,
                    1124610731, 865815988, false)) > 0 ? 1 : 0];
            quoteArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-40}, 1744490118, -1538583507, 1164362898, false)) > 1 ? 1 : 0] = '\'';
            StringBuilder afterCardRefNoQuote = (StringBuilder) Invoker.invoke(afterCardRefNo, appendQuote, quoteArgs);
            // Second label text, decoded at run time, placed before txType.
            String secondText = StringDecoder.decodeText(459667396, new byte[]{}, 461568096,
                    1290125724, -1958473956, false);
            int appendSecondText = Invoker.appendStringMethod;
            Object[] secondTextArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-555824225, new byte[]{}, -862498808,
                    1124610731, 865815988, false)) > 0 ? 1 : 0];
            secondTextArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-40}, 1744490118, -1538583507, 1164362898, false)) > 1 ? 1 : 0] = secondText;
            StringBuilder afterSecondText = (StringBuilder) Invoker.invoke(builder, appendSecondText, secondTextArgs);
            String txType = this.txType;
            int appendTxType = Invoker.appendStringMethod;
            Object[] txTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-555824225, new byte[]{}, -862498808,
                    1124610731, 865815988, false)) > 0 ? 1 : 0];
            // Same slot rule as above written the other way round: index 0 when the decoded number
            // is at most 1, else oneIndex, which is 1.
            txTypeArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-40}, 1744490118, -1538583507, 1164362898, false)) <= 1 ? 0
                    : oneIndex] = txType;
            // Nested calls append txType and then a single quote in one expression; the outer
            // append acts on whatever the inner call returns.
            StringBuilder afterTxType = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(afterSecondText, appendTxType, txTypeArgs),
                    Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeTxCode = {};
            StringBuilder beforeTxCode = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeTxCode);
            Object[] txCodeArgs = {txCode};
            // From txCode on, each field follows one pattern: the value is appended, then a single
            // quote, with each pair built as one nested expression.
            StringBuilder afterTxCode = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeTxCode,
                    Invoker.appendStringMethod, txCodeArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeTxDateTime = {};
            StringBuilder beforeTxDateTime = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeTxDateTime);
            Object[] txDateTimeArgs = {txDateTime};
            // txDateTime is appended as stored; no date parsing or formatting happens, so the text
            // matches what the caller set.
            StringBuilder afterTxDateTime = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeTxDateTime,
                    Invoker.appendStringMethod, txDateTimeArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeTxCounter = {};
            StringBuilder beforeTxCounter = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeTxCounter);
            Object[] txCounterArgs = {txCounter};
            StringBuilder afterTxCounter = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeTxCounter,
                    Invoker.appendStringMethod, txCounterArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeAmount = {};
            StringBuilder beforeAmount = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeAmount);
            Object[] amountArgs = {amount};
            // amount and balance come out as their stored text, so a value like 1000 appears
            // exactly as 1000, with no currency or number formatting added.
            StringBuilder afterAmount = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeAmount,
                    Invoker.appendStringMethod, amountArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeBalance = {};
            StringBuilder beforeBalance = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeBalance);
            Object[] balanceArgs = {balance};
            StringBuilder afterBalance = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeBalance,
                    Invoker.appendStringMethod, balanceArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeStan = {};
            StringBuilder beforeStan = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeStan);
            Object[] stanArgs = {stan};
            StringBuilder afterStan = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeStan,
                    Invoker.appendStringMethod, stanArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeTransferType = {};
            StringBuilder beforeTransferType = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeTransferType);
            Object[] transferTypeArgs = {transferType};
            StringBuilder afterTransferType = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeTransferType,
                    Invoker.appendStringMethod, transferTypeArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeTransferVehicleCode = {};
            StringBuilder beforeTransferVehicleCode = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeTransferVehicleCode);
            Object[] transferVehicleCodeArgs = {transferVehicleCode};
            StringBuilder afterTransferVehicleCode = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeTransferVehicleCode,
                    Invoker.appendStringMethod, transferVehicleCodeArgs), Invoker.appendCharMethod, new Object[]{'\''});
            // transferVehicleType is appended before transferVehicleName, the reverse of their
            // declaration order.
            Object[] argsBeforeTransferVehicleType = {};
            StringBuilder beforeTransferVehicleType = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeTransferVehicleType);
            Object[] transferVehicleTypeArgs = {transferVehicleType};
            StringBuilder afterTransferVehicleType = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeTransferVehicleType,
                    Invoker.appendStringMethod, transferVehicleTypeArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeTransferVehicleName = {};
            StringBuilder beforeTransferVehicleName = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeTransferVehicleName);
            Object[] transferVehicleNameArgs = {transferVehicleName};
            StringBuilder afterTransferVehicleName = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeTransferVehicleName,
                    Invoker.appendStringMethod, transferVehicleNameArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeMerchantName = {};
            StringBuilder beforeMerchantName = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeMerchantName);
            Object[] merchantNameArgs = {merchantName};
            StringBuilder afterMerchantName = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeMerchantName,
                    Invoker.appendStringMethod, merchantNameArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeStationName = {};
            StringBuilder beforeStationName = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeStationName);
            Object[] stationNameArgs = {stationName};
            StringBuilder afterStationName = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeStationName,
                    Invoker.appendStringMethod, stationNameArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeToLatitude = {};
            StringBuilder beforeToLatitude = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeToLatitude);
            Object[] toLatitudeArgs = {toLatitude};
            StringBuilder afterToLatitude = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeToLatitude,
                    Invoker.appendStringMethod, toLatitudeArgs), Invoker.appendCharMethod, new Object[]{'\''});
            Object[] argsBeforeToLongitude = {};
            StringBuilder beforeToLongitude = (StringBuilder) Invoker.invoke(builder, Invoker.appendStringMethod, argsBeforeToLongitude);
            Object[] toLongitudeArgs = {toLongitude};
            // toLongitude is the last field value; its closing quote is the final character before
            // the brace.
            StringBuilder afterToLongitude = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(beforeToLongitude,
                    Invoker.appendStringMethod, toLongitudeArgs), Invoker.appendCharMethod, new Object[]{'\''});
            // The closing brace is appended to builder after every quoted field value.
            StringBuilder afterClosingBrace = (StringBuilder) Invoker.invoke(builder, Invoker.appendCharMethod, new Object[]{'}'});
            // The result comes from the toString method id applied to builder, so the text holds
            // whatever was appended to that builder.
            return (String) Invoker.invoke(builder, Invoker.toStringMethod, new Object[0]);
        } catch (Throwable e) {
            // rethrowUnchecked never returns; writing throw in front lets the compiler see the
            // catch as ending the method, and the caught Throwable itself, checked or not, leaves
            // toString.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Lets toString throw any Throwable without declaring it: T is inferred as RuntimeException at
     * the call site, so the compiler asks for no throws clause, and the RuntimeException return
     * type exists only so callers can write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail and t is thrown as
        // the same object.
        throw (T) t;
    }
}

/*
 * Holds member sign-up values, with every field marked @Expose and @SerializedName; lgnid and
 * gndCd travel under the keys lgnId and gndrCd. toString drives one StringBuilder through a chain
 * of calls made via Invocation. It adds decoded text segments, then lgnid, lgnPwd, gndCd, brdt,
 * bizCode and agreesParam in that order, each followed by a quote character, and finally a closing
 * brace, and then turns the builder into a String. Any throwable raised along the way is rethrown
 * unchanged through sneakyThrow.
 */
package com.galvovex.sslio.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Invocation;
import unnamed.StringDecoder;

/**
 * Implementing Serializable lets standard Java serialization write this object, and every field is
 * a String, which is serializable itself.
 */
public class BizMemberJoinRequest implements Serializable{

    @Expose
    @SerializedName("agreesParam")
    public String agreesParam;

    @Expose
    @SerializedName("lgnId")
    public String lgnid;

    @Expose
    @SerializedName("telNo")
    public String telNo;

    @Expose
    @SerializedName("lgnPwd")
    public String lgnPwd;

    @Expose
    @SerializedName("gndrCd")
    public String gndCd;

    @Expose
    @SerializedName("brdt")
    public String brdt;

    @Expose
    @SerializedName("bizCode")
    public String bizCode;


    public String getAgreesParam() {
        return agreesParam;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getBrdt() {
        return brdt;
    }

    public String getGndCd() {
        return gndCd;
    }

    public String getLgnPwd() {
        return lgnPwd;
    }

    public String getLgnid() {
        return lgnid;
    }

    public String getTelNo() {
        return telNo;
    }

    public void setAgreesParam(String agreesParam) {
        this.agreesParam = agreesParam;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBrdt(String brdt) {
        this.brdt = brdt;
    }

    public void setGndCd(String gndCd) {
        this.gndCd = gndCd;
    }

    public void setLgnPwd(String lgnPwd) {
        this.lgnPwd = lgnPwd;
    }

    public void setLgnid(String lgnid) {
        this.lgnid = lgnid;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    @Override
    public String toString() {
        // StringBuilder calls are dispatched reflectively through Invocation
        try {
            // The builder starts out holding a decoded string. Later steps append either to this
            // builder or to the value returned by the previous invoke.
            StringBuilder builder = new StringBuilder(StringDecoder.decodeThreeKeys(-1964485600, 1392358543,
                    -1139308997, new byte[]{}, false));
            // This decoded segment is appended ahead of the lgnid value.
            String firstPart = StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1943600094, -1353528080,
                    -1953287874, false);
            // The id chooses which StringBuilder method Invocation runs. Here appendId carries the
            // String and field arguments, and appendCharId carries the single quote and brace
            // characters.
            int firstAppend = Invocation.appendId;
            int one = 1;
            // The array length is 1 when the decoded number is positive and 0 otherwise. The next
            // line picks slot 1 or 0 through a second decoded comparison, so the two must agree
            // for the store to stay in bounds. For example, a length of 1 needs slot 0, which
            // means the second number must be at most 1.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(528947146, -1029569611,
                    -253236876, -591464660, new byte[]{-31}, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeNumber(-133283435, -460656025, -935483264, 145387088,
                    new byte[]{-59}, false)) > 1 ? 1 : 0] = firstPart;
            // The returned builder becomes the target of the next append, so lgnid follows
            // firstPart.
            StringBuilder afterFirstPart = (StringBuilder) Invocation.invoke(builder, firstAppend, firstArgs);
            String lgnid = this.lgnid;
            int loginIdAppend = Invocation.appendId;
            Object[] loginIdArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(528947146, -1029569611,
                    -253236876, -591464660, new byte[]{-31}, false)) > 0 ? 1 : 0];
            loginIdArgs[Integer.parseInt(StringDecoder.decodeNumber(-133283435, -460656025, -935483264, 145387088,
                    new byte[]{-59}, false)) > 1 ? 1 : 0] = lgnid;
            StringBuilder afterLoginId = (StringBuilder) Invocation.invoke(afterFirstPart, loginIdAppend,
                    loginIdArgs);
            // The quote is autoboxed to a Character when it is placed in the Object array for the
            // dispatched call.
            int quoteAppend = Invocation.appendCharId;
            Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(528947146, -1029569611,
                    -253236876, -591464660, new byte[]{-31}, false)) > 0 ? 1 : 0];
            quoteArgs[Integer.parseInt(StringDecoder.decodeNumber(-133283435, -460656025, -935483264, 145387088,
                    new byte[]{-59}, false)) > 1 ? 1 : 0] = '\'';
            StringBuilder afterLoginIdQuote = (StringBuilder) Invocation.invoke(afterLoginId, quoteAppend,
                    quoteArgs);
            // This second decoded segment is appended ahead of the lgnPwd value.
            String secondPart = StringDecoder.decodeBytesFourKeys(new byte[]{}, 1013317335, 1697585614,
                    -1070161161, 136049498, false);
            int secondAppend = Invocation.appendId;
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(528947146, -1029569611,
                    -253236876, -591464660, new byte[]{-31}, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeNumber(-133283435, -460656025, -935483264, 145387088,
                    new byte[]{-59}, false)) > 1 ? 1 : 0] = secondPart;
            StringBuilder afterSecondPart = (StringBuilder) Invocation.invoke(builder, secondAppend, secondArgs);
            String lgnPwd = this.lgnPwd;
            int passwordAppend = Invocation.appendId;
            Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(528947146, -1029569611,
                    -253236876, -591464660, new byte[]{-31}, false)) > 0 ? 1 : 0];
            // This is written as <= 1 ? 0 : one rather than > 1 ? 1 : 0, but both forms yield 0
            // for values up to 1 and 1 above that, so they pick the same slot.
            passwordArgs[Integer.parseInt(StringDecoder.decodeNumber(-133283435, -460656025, -935483264, 145387088,
                    new byte[]{-59}, false)) <= 1 ? 0 : one] = lgnPwd;
            // The inner call appends lgnPwd, and the outer call appends the closing quote to that
            // result, all in one expression.
            StringBuilder afterPassword = (StringBuilder) Invocation.invoke(
                    (StringBuilder) Invocation.invoke(afterSecondPart, passwordAppend, passwordArgs),
                    Invocation.appendCharId, new Object[]{'\''});
            Object[] genderPrefixArgs = {};
            StringBuilder beforeGender = (StringBuilder) Invocation.invoke(builder, Invocation.appendId,
                    genderPrefixArgs);
            Object[] genderArgs = {gndCd};
            StringBuilder afterGender = (StringBuilder) Invocation.invoke((StringBuilder) Invocation.invoke(
                    beforeGender, Invocation.appendId, genderArgs), Invocation.appendCharId, new Object[]{'\''});
            Object[] birthDatePrefixArgs = {};
            StringBuilder beforeBirthDate = (StringBuilder) Invocation.invoke(builder, Invocation.appendId,
                    birthDatePrefixArgs);
            Object[] birthDateArgs = {brdt};
            StringBuilder afterBirthDate = (StringBuilder) Invocation.invoke((StringBuilder) Invocation.invoke(
                    beforeBirthDate, Invocation.appendId, birthDateArgs), Invocation.appendCharId,
                    new Object[]{'\''});
            Object[] bizCodePrefixArgs = {};
            StringBuilder beforeBizCode = (StringBuilder) Invocation.invoke(builder, Invocation.appendId,
                    bizCodePrefixArgs);
            Object[] bizCodeArgs = {bizCode};
            StringBuilder afterBizCode = (StringBuilder) Invocation.invoke((StringBuilder) Invocation.invoke(
                    beforeBizCode, Invocation.appendId, bizCodeArgs), Invocation.appendCharId,
                    new Object[]{'\''});
            Object[] agreesPrefixArgs = {};
            StringBuilder beforeAgreesParam = (StringBuilder) Invocation.invoke(builder, Invocation.appendId,
                    agreesPrefixArgs);
            Object[] agreesArgs = {agreesParam};
            StringBuilder afterAgreesParam = (StringBuilder) Invocation.invoke((StringBuilder) Invocation.invoke(
                    beforeAgreesParam, Invocation.appendId, agreesArgs), Invocation.appendCharId,
                    new Object[]{'\''});
            // The brace is the last character added before conversion, so it ends the returned
            // text.
            StringBuilder afterClosingBrace = (StringBuilder) Invocation.invoke(builder, Invocation.appendCharId,
                    new Object[]{'}'});
            // toStringId is invoked with an empty argument array, and the cast expects Invocation
            // to return a String for it.
            return (String) Invocation.invoke(builder, Invocation.toStringId, new Object[0]);
        } catch (Throwable thrown) {
            // Catching Throwable covers checked exceptions from the dispatched calls too.
            // sneakyThrow never returns normally, and the throw keyword only lets the compiler see
            // that this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}

/*
 * Holds one push notification as string fields, filled either from a key-value map by the
 * constructor or by Gson through the @SerializedName keys, plus a nested payload object that is
 * set separately. getBundle passes the first four string fields, each with its key, to a Bundle;
 * hasLckMvmnVal and hasImgUrlAddr branch on whether a field is null, empty or non-empty; toString
 * builds a text of the field values, each followed by a single quote, ending in a closing brace.
 * Map keys, labels and several integers come from StringDecoder.decode, and calls on Bundle,
 * String and StringBuilder go through MethodInvoker with a method constant and an argument array.
 * Any throwable raised in those methods is passed to sneakyThrow, which rethrows it unchanged.
 */
package com.fenlera.dto;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * The String fields are public and settable directly, so the getters and the two setters are not
 * the only way they change; the nested payload field is the only one with logic in its setter.
 */
public class PushResultData {
    /**
     * Gson reads and writes this field under the annotated key, while the map constructor reads it
     * under a key produced by StringDecoder.decode.
     */
    @SerializedName("ntfcSno")
    public String ntfcSno;

    @SerializedName("appNtfcDvsCd")
    public String appNtfcDvsCd;

    @SerializedName("mndtNtcMttrYn")
    public String mndtNtcMttrYn;

    @SerializedName("ntfcTtlNm")
    public String ntfcTtlNm;

    @SerializedName("ntfcBody")
    public String ntfcBody;

    @SerializedName("imgUrlAddr")
    public String imgUrlAddr;

    @SerializedName("lckMvmnVal")
    public String lckMvmnVal;

    @SerializedName("dsptDtm")
    public String dsptDtm;

    @SerializedName("userCfmYn")
    public String userCfmYn;

    @SerializedName("appTrmDtaCtt")
    public String appTrmDtaCtt;
    public PushResultAppTrmDtaCttData appTrmDtaCttData;

    /*
     * 알림 일련번호
     */
    public String getNtfcSno() {
        return ntfcSno;
    }

    /*
     * app 푸쉬 구분코드
     */
    public String getAppNtfcDvsCd() {
        return appNtfcDvsCd;
    }

    /*
     * 알림 제목명
     */
    public String getNtfcTtlNm() {
        return ntfcTtlNm;
    }


    /*
     * 알림 내용
     */
    public String getNtfcBody() {
        return ntfcBody;
    }

    /*
     * 이미지 URL 주소
     */
    public String getImgUrlAddr() {
        return imgUrlAddr;
    }

    public String getLckMvmnVal() {
        return lckMvmnVal;
    }

    /**
     * Returns the raw string only; the parsed payload object is held separately in
     * appTrmDtaCttData.
     */
    public String getAppTrmDtaCtt() {
        return appTrmDtaCtt;
    }

    public String getDsptDtm() {
        return dsptDtm;
    }

    /*
     * 유저 확인 여부
     */
    public String getUserCfmYn() {
        return userCfmYn;
    }

    public String getMndtNtcMttrYn() {
        return mndtNtcMttrYn;
    }

    public void setNtfcTtlNm(String ntfcTtlNm) {
        this.ntfcTtlNm = ntfcTtlNm;
    }

    public void setNtfcBody(String ntfcBody){
        this.ntfcBody = ntfcBody;
    }

    /**
     * Each field gets whatever the map holds for its decoded key, so an absent key leaves that
     * field null. A null map fails on the first get. appTrmDtaCttData is not touched here and
     * stays null until setAppTrmDtaCttData is called.
     */
    public PushResultData(Map<String, String> pushDataMap) {
        // The decode arguments on each of the first four lines here match those getBundle uses for
        // the same field's bundle key.
        ntfcSno = pushDataMap.get(StringDecoder.decode(new byte[]{}, -15382283, 1446655196, false));
        appNtfcDvsCd = pushDataMap.get(StringDecoder.decode(-1222719852, new byte[]{}, -86540148, -1362681678, -26121908, false));
        mndtNtcMttrYn = pushDataMap.get(StringDecoder.decode(-845398186, 398783553, new byte[]{}, -200321520, false));
        ntfcTtlNm = pushDataMap.get(StringDecoder.decode(818695661, new byte[]{}, 981162177, -712088275, false));
        ntfcBody = pushDataMap.get(StringDecoder.decode(-1802106807, 1869072984, -2094568447, -26355474, new byte[]{}, false));
        imgUrlAddr = pushDataMap.get(StringDecoder.decode(new byte[]{}, -194522708, -1361333649, 614305096, -1363585149, false));
        lckMvmnVal = pushDataMap.get(StringDecoder.decode(547859242, -793161209, new byte[]{}, -93760812, -1600383770, false));
        dsptDtm = pushDataMap.get(StringDecoder.decode(222859880, -506619688, new byte[]{}, -1971541934, false));
        userCfmYn = pushDataMap.get(StringDecoder.decode(new byte[]{}, 1808143303, 89141797, -1690137486, -401455971, false));
        appTrmDtaCtt = pushDataMap.get(StringDecoder.decode(475287746, -94364705, -1394505545, new byte[]{}, -252081913, false));
    }

    /**
     * Can return null for an object built by the map constructor if the setter below has never
     * been called.
     */
    public PushResultAppTrmDtaCttData getAppTrmDtaCttData() {
        return appTrmDtaCttData;
    }

    /**
     * After any call to this setter the getter never returns null, because a null argument is
     * replaced by an empty payload.
     */
    public void setAppTrmDtaCttData(PushResultAppTrmDtaCttData appTrmDtaCttData) {
        if (appTrmDtaCttData == null) {
            // PushResultAppTrmDtaCttData is a non-static inner class, so this new instance is
            // bound to this PushResultData; its strings start from the decoded defaults and its
            // detailInfo is null.
            this.appTrmDtaCttData = new PushResultAppTrmDtaCttData();
        } else {
            this.appTrmDtaCttData = appTrmDtaCttData;
        }
    }

    public class PushResultAppTrmDtaCttData {
        /**
         * Both string fields start from the same decode call with identical arguments, so a
         * payload built without Gson data has equal defaults in both.
         */
        public String exDvcRcvCfm = StringDecoder.decode(new byte[0], -74171628, -743540354, false);
        public String icon = StringDecoder.decode(new byte[0], -74171628, -743540354, false);
        /**
         * Left null by default; getDetailInfo substitutes a fresh object instead of returning
         * null.
         */
        public detailInfo detailInfo = null;

        /**
         * Returns exDvcRcvCfm although the getter name differs from the field name.
         */
        public String getDvsRcvCfm() {
            return exDvcRcvCfm;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * When detailInfo is null, every call returns a new detailInfo that is not stored, so two
         * calls give different objects and writes to the returned object are not kept.
         */
        public detailInfo getDetailInfo() {
            if (detailInfo != null) {
                return detailInfo;
            }

            return new detailInfo();
        }

        /**
         * Non-static inner class of the payload class; all nine string fields start from one
         * decode call with the same arguments, so they are equal until Gson or a caller sets them.
         */
        public class detailInfo {
            public String giftSer = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String giftAmount = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String giftType = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String trdNo = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String afltTrdNo = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String simpleStatus = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String kscc_advr_id = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String frc_advr_id = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);
            public String frc_id = StringDecoder.decode(-316582961, -618362, new byte[0], -2005921293, false);

            public String getGiftSer() {
                return giftSer;
            }

            public String getGiftAmount() {
                return giftAmount;
            }

            public String getGiftType() {
                return giftType;
            }

            public String getTrdNo() {
                return trdNo;
            }

            public String getAfltTrdNo() {
                return afltTrdNo;
            }

            public String getSimpleStatus() {
                return simpleStatus;
            }

            public String getKscc_advr_id() {
                return kscc_advr_id;
            }

            public String getFrc_advr_id() {
                return frc_advr_id;
            }

            /**
             * Like the other getters here, returns the field as set, which is the shared decoded
             * default when nothing was assigned.
             */
            public String getFrc_id() {
                return frc_id;
            }
        }
    }

    /**
     * For each field it decodes the key, allocates an argument array, stores the key and the value
     * at indices chosen by ternaries, then has MethodInvoker call the Bundle put with that array.
     */
    public Bundle getBundle() {
        try {
            Bundle bundle = new Bundle();

            String ntfcSnoKey = StringDecoder.decode(new byte[]{}, -15382283, 1446655196, false);
            // The array length depends on a decoded integer: a parsed value of 4 gives length 3,
            // any value up to 3 gives length 2. A non-numeric decode result makes Integer.parseInt
            // throw NumberFormatException, which the catch below rethrows.
            Object[] ntfcSnoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, -1785749676, -612572043,
                    1804735487, false)) > 3 ? 3 : 2];
            // The key goes to index 1 when the parsed value is greater than 1, else to index 0.
            ntfcSnoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305, -1915876127,
                    false)) > 1 ? 1 : 0] = ntfcSnoKey;
            // The value is written after the key, at index 1 when the parsed value is greater than
            // 0, else at index 0.
            ntfcSnoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259, -1468914924, -2109392656, -1114674560,
                    false)) > 0 ? 1 : 0] = ntfcSno;
            // The bundle is the receiver and the array holds the call's arguments, key first, then
            // value.
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, ntfcSnoArgs);

            String appNtfcDvsCdKey = StringDecoder.decode(-1222719852, new byte[]{}, -86540148, -1362681678, -26121908, false);
            Object[] appNtfcDvsCdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, -1785749676,
                    -612572043, 1804735487, false)) > 3 ? 3 : 2];
            appNtfcDvsCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0] = appNtfcDvsCdKey;
            appNtfcDvsCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259, -1468914924, -2109392656,
                    -1114674560, false)) > 0 ? 1 : 0] = appNtfcDvsCd;
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, appNtfcDvsCdArgs);

            String mndtNtcMttrYnKey = StringDecoder.decode(-845398186, 398783553, new byte[]{}, -200321520, false);
            Object[] mndtNtcMttrYnArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, -1785749676,
                    -612572043, 1804735487, false)) > 3 ? 3 : 2];
            mndtNtcMttrYnArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0] = mndtNtcMttrYnKey;
            mndtNtcMttrYnArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259, -1468914924, -2109392656,
                    -1114674560, false)) > 0 ? 1 : 0] = mndtNtcMttrYn;
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, mndtNtcMttrYnArgs);

            // Same key decode arguments as the constructor uses for ntfcTtlNm.
            String ntfcTtlNmKey = StringDecoder.decode(818695661, new byte[]{}, 981162177, -712088275, false);
            Object[] ntfcTtlNmArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, -1785749676,
                    -612572043, 1804735487, false)) > 3 ? 3 : 2];
            // Unlike the three blocks above, this block uses fixed slots: key at 0, value at 1.
            ntfcTtlNmArgs[0] = ntfcTtlNmKey;
            ntfcTtlNmArgs[1] = ntfcTtlNm;
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, ntfcTtlNmArgs);

            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, new Object[]{});
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, new Object[]{});
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, new Object[]{});
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, new Object[]{});
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, new Object[]{});
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, new Object[]{});

            return bundle;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this branch as ending, since sneakyThrow
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three exits: a null field, a zero length and a positive length, each returning a comparison
     * of a parsed decoded integer against a constant.
     */
    public boolean hasLckMvmnVal() {
        try {
            // Copied to a local so the null check and the length call read the same reference.
            String value = lckMvmnVal;
            if (value == null) {
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                        -1915876127, false)) > 1;
            }
            // The length comes back as Object and is cast to Integer, then unboxed; a non-Integer
            // result throws ClassCastException and a null result throws NullPointerException, both
            // rethrown by the catch. The argument array has length 1 or 0 depending on the decoded
            // integer.
            int length = (Integer) MethodInvoker.invoke(value, MethodInvoker.STRING_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0]);
            // Length zero is the empty-string case; a String length is never negative, so the
            // less-than branch is not reachable.
            if (length <= 0) {
                return Integer.parseInt(StringDecoder.decode(new byte[]{-92}, -287538836, -1135353512, 1509188305,
                        -1915876127, false)) > 1;
            }
            return Integer.parseInt(StringDecoder.decode(new byte[]{-128}, -717126259, -1468914924, -2109392656,
                    -1114674560, false)) > 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same null, empty and non-empty branches as hasLckMvmnVal, reading imgUrlAddr
     * instead.
     */
    public boolean hasImgUrlAddr() {
        try {
            String value = imgUrlAddr;
            if (value == null) {
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                        -1915876127, false)) > 1;
            }
            int length = (Integer) MethodInvoker.invoke(value, MethodInvoker.STRING_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0]);
            if (length <= 0) {
                return Integer.parseInt(StringDecoder.decode(new byte[]{-92}, -287538836, -1135353512, 1509188305,
                        -1915876127, false)) > 1;
            }
            return Integer.parseInt(StringDecoder.decode(new byte[]{-128}, -717126259, -1468914924, -2109392656,
                    -1114674560, false)) > 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the text by feeding one argument array per step to MethodInvoker, keeping whatever
     * each append call returns as the next builder. Fields come in declaration order from ntfcSno
     * to appTrmDtaCtt; appTrmDtaCttData is not included.
     */
    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder();

            String header = StringDecoder.decode(-1108462547, new byte[]{}, -1531278577, -1336046991, false);
            // Array length is 1 when the parsed value is greater than 0, else 0; the next line
            // picks index 1 or 0 by a second decoded value.
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259, -1468914924,
                    -2109392656, -1114674560, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0] = header;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, headerArgs);

            Object[] ntfcSnoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259, -1468914924,
                    -2109392656, -1114674560, false)) > 0 ? 1 : 0];
            ntfcSnoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0] = ntfcSno;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, ntfcSnoArgs);

            Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259, -1468914924,
                    -2109392656, -1114674560, false)) > 0 ? 1 : 0];
            quoteArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0] = '\'';
            // Each field value is followed by a single quote through the char variant of append.
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, quoteArgs);

            // A decoded label is appended before appNtfcDvsCd.
            String appNtfcDvsCdLabel = StringDecoder.decode(-824387705, -842626842, -30199373, new byte[]{}, -235537228,
                    false);
            Object[] appNtfcDvsCdLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259,
                    -1468914924, -2109392656, -1114674560, false)) > 0 ? 1 : 0];
            appNtfcDvsCdLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0] = appNtfcDvsCdLabel;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, appNtfcDvsCdLabelArgs);

            Object[] appNtfcDvsCdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717126259,
                    -1468914924, -2109392656, -1114674560, false)) > 0 ? 1 : 0];
            appNtfcDvsCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -287538836, -1135353512, 1509188305,
                    -1915876127, false)) > 1 ? 1 : 0] = appNtfcDvsCd;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, appNtfcDvsCdArgs);
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            // From here each field is passed directly in a one-element array, after a call that
            // receives an empty array.
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{mndtNtcMttrYn});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{ntfcTtlNm});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{ntfcBody});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{imgUrlAddr});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{lckMvmnVal});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{dsptDtm});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{userCfmYn});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});

            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{appTrmDtaCtt});
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'\''});
            // The closing brace ends the text after the last field's quote.
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_CHAR, new Object[]{'}'});

            // The builder's contents are turned into the returned String through the TO_STRING
            // constant.
            return (String) MethodInvoker.invoke(builder, MethodInvoker.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}

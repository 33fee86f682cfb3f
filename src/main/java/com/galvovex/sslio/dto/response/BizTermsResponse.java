/*
 * Gson-mapped response holding the terms array as a list of TermsItem entries. Each item carries
 * five string fields, stplCd, stplVer, stplTtlNm, stplCtt and mndtYn, plus a local isChecked flag.
 * Each item's toString builds text through MethodDispatcher.dispatch calls on one StringBuilder,
 * with fixed pieces from StringDecoder. Any throwable raised on that path is rethrown unchanged by
 * sneakyThrow.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

/**
 * Serializable, so the whole response, including its item list, can go through Java serialization.
 */
public class BizTermsResponse extends BizBaseResponse implements Serializable {

    /**
     * The Java field name termsList differs from the JSON key terms; the annotation is what binds
     * them.
     */
    @SerializedName("terms")
    public ArrayList<TermsItem> termsList = new ArrayList<>();

    public ArrayList<TermsItem> getTermsList() {
        return termsList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getTermsList.
     */
    public void setTermsList(ArrayList<TermsItem> termsList) {
        this.termsList = termsList;
    }

    /**
     * Non-static inner class, so Java serialization of an item also writes its enclosing
     * BizTermsResponse, which works because the outer class is Serializable too.
     */
    public class TermsItem implements Serializable {
        @SerializedName("stplCd")
        public String stplCd;
        @SerializedName("stplVer")
        public String stplVer;
        @SerializedName("stplTtlNm")
        public String stplTtlNm;
        @SerializedName("stplCtt")
        public String stplCtt;
        @SerializedName("mndtYn")
        public String mndtYn;

        public boolean isChecked = false;

        public String getStplCd() {
            return stplCd;
        }

        public void setStplCd(String stplCd) {
            this.stplCd = stplCd;
        }

        public String getStplVer() {
            return stplVer;
        }

        public void setStplVer(String stplVer) {
            this.stplVer = stplVer;
        }

        public String getStplTtlNm() {
            return stplTtlNm;
        }

        public void setStplTtlNm(String stplTtlNm) {
            this.stplTtlNm = stplTtlNm;
        }

        public String getStplCtt() {
            return stplCtt;
        }

        public void setStplCtt(String stplCtt) {
            this.stplCtt = stplCtt;
        }

        public String getMndtYn() {
            return mndtYn;
        }

        public void setMndtYn(String mndtYn) {
            this.mndtYn = mndtYn;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        // StringBuilder calls are routed through MethodDispatcher by operation id
        @Override
        public String toString() {
            try {
                // Starting text comes from StringDecoder; every later piece is added by a dispatch
                // call.
                StringBuilder builder = new StringBuilder(StringDecoder.decodeIntBytesTwoInts(1165512734,
                        new byte[]{}, 124503930, -1060263596, false));
                String firstText = StringDecoder.decodeTwoIntsBytes(-1026216754, -1299834155,
                        new byte[]{}, false);
                // appendStringOp and the other ids are int constants on MethodDispatcher that pick
                // which StringBuilder method dispatch runs.
                int firstTextOp = MethodDispatcher.appendStringOp;
                // Used later as the slot index for the quote after stplCd.
                int indexOne = 1;
                // Length is 1 when the parsed decoded string is above 0, else 0; the next line
                // writes slot 1 only when a second parsed value exceeds 1, so the store succeeds
                // only when that slot exists, otherwise ArrayIndexOutOfBoundsException reaches the
                // catch. Each later one-element array is built the same way.
                Object[] firstTextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(
                        new byte[]{116}, -948897060, -498259501, 1110335155, false)) > 0 ? 1 : 0];
                firstTextArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1786374456, -1215007178,
                        1752980354, -912645619, new byte[]{108}, false)) > 1 ? 1 : 0] = firstText;
                StringBuilder afterFirstText = (StringBuilder) MethodDispatcher.dispatch(builder, firstTextOp,
                        firstTextArgs);
                // The boolean is boxed to Boolean in the Object[], and appendBooleanOp selects the
                // boolean append.
                boolean isChecked = this.isChecked;
                int isCheckedOp = MethodDispatcher.appendBooleanOp;
                Object[] isCheckedArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(
                        new byte[]{116}, -948897060, -498259501, 1110335155, false)) > 0 ? 1 : 0];
                isCheckedArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1786374456, -1215007178,
                        1752980354, -912645619, new byte[]{108}, false)) > 1 ? 1 : 0] = isChecked;
                StringBuilder afterIsChecked = (StringBuilder) MethodDispatcher.dispatch(afterFirstText,
                        isCheckedOp, isCheckedArgs);
                // A second fixed piece, again produced by StringDecoder.
                String secondText = StringDecoder.decodeIntBytesThreeInts(-868131754, new byte[]{}, 1263329621,
                        -972344787, 348795965, false);
                int secondTextOp = MethodDispatcher.appendStringOp;
                Object[] secondTextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(
                        new byte[]{116}, -948897060, -498259501, 1110335155, false)) > 0 ? 1 : 0];
                secondTextArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1786374456, -1215007178,
                        1752980354, -912645619, new byte[]{108}, false)) > 1 ? 1 : 0] = secondText;
                // From here on, appends start from builder itself rather than from the previous
                // result.
                StringBuilder afterSecondText = (StringBuilder) MethodDispatcher.dispatch(builder, secondTextOp,
                        secondTextArgs);
                String stplCd = this.stplCd;
                int stplCdOp = MethodDispatcher.appendStringOp;
                Object[] stplCdArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(
                        new byte[]{116}, -948897060, -498259501, 1110335155, false)) > 0 ? 1 : 0];
                stplCdArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1786374456, -1215007178,
                        1752980354, -912645619, new byte[]{108}, false)) > 1 ? 1 : 0] = stplCd;
                StringBuilder afterStplCd = (StringBuilder) MethodDispatcher.dispatch(afterSecondText, stplCdOp,
                        stplCdArgs);
                int quoteOp = MethodDispatcher.appendCharOp;
                Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(
                        new byte[]{116}, -948897060, -498259501, 1110335155, false)) > 0 ? 1 : 0];
                // The condition is inverted from the other arrays but picks the same slot: 0 when
                // the value is at most 1, indexOne otherwise.
                quoteArgs[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1786374456, -1215007178,
                        1752980354, -912645619, new byte[]{108}, false)) <= 1 ? 0 : indexOne] = '\'';
                StringBuilder afterStplCdQuote = (StringBuilder) MethodDispatcher.dispatch(afterStplCd, quoteOp,
                        quoteArgs);
                // An empty argument array goes with appendStringOp here, as it does before
                // stplTtlNm and mndtYn.
                Object[] argsBeforeStplVer = {};
                StringBuilder beforeStplVer = (StringBuilder) MethodDispatcher.dispatch(builder,
                        MethodDispatcher.appendStringOp, argsBeforeStplVer);
                Object[] stplVerArgs = {stplVer};
                // Two dispatches nest: the inner one appends stplVer, and its result receives the
                // single-quote append.
                StringBuilder afterStplVer = (StringBuilder) MethodDispatcher.dispatch(
                        (StringBuilder) MethodDispatcher.dispatch(beforeStplVer, MethodDispatcher.appendStringOp,
                                stplVerArgs), MethodDispatcher.appendCharOp, new Object[]{'\''});
                Object[] argsBeforeStplTtlNm = {};
                StringBuilder beforeStplTtlNm = (StringBuilder) MethodDispatcher.dispatch(builder,
                        MethodDispatcher.appendStringOp, argsBeforeStplTtlNm);
                Object[] stplTtlNmArgs = {stplTtlNm};
                // stplTtlNm and mndtYn follow the same pattern, read straight from the fields,
                // each followed by a quote.
                StringBuilder afterStplTtlNm = (StringBuilder) MethodDispatcher.dispatch(
                        (StringBuilder) MethodDispatcher.dispatch(beforeStplTtlNm, MethodDispatcher.appendStringOp,
                                stplTtlNmArgs), MethodDispatcher.appendCharOp, new Object[]{'\''});
                Object[] argsBeforeMndtYn = {};
                StringBuilder beforeMndtYn = (StringBuilder) MethodDispatcher.dispatch(builder,
                        MethodDispatcher.appendStringOp, argsBeforeMndtYn);
                Object[] mndtYnArgs = {mndtYn};
                StringBuilder afterMndtYn = (StringBuilder) MethodDispatcher.dispatch(
                        (StringBuilder) MethodDispatcher.dispatch(beforeMndtYn, MethodDispatcher.appendStringOp,
                                mndtYnArgs), MethodDispatcher.appendCharOp, new Object[]{'\''});
                // The closing brace is appended only after every field value.
                StringBuilder afterClosingBrace = (StringBuilder) MethodDispatcher.dispatch(builder,
                        MethodDispatcher.appendCharOp, new Object[]{'}'});
                // toStringOp with no arguments yields the finished String from dispatch's Object
                // result.
                return (String) MethodDispatcher.dispatch(builder, MethodDispatcher.toStringOp, new Object[0]);
            } catch (Throwable error) {
                // sneakyThrow never returns normally; the throw is only there so the compiler sees
                // the path end.
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is erased at runtime, so this cast never fails and checked exceptions escape
            // toString without a throws clause.
            throw (T) thrown;
        }
    }
}

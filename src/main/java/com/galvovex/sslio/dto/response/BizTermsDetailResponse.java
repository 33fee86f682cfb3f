/*
 * Gson-mapped response for one terms entry with five string fields, stplCd, stplVer, stplTtlNm,
 * stplCtt and mndtYn, each bound to its JSON key and exposed through getters and setters. toString
 * builds a text form with every StringBuilder operation sent through MethodDispatcher.dispatch as
 * a target, an int operation id and an Object[] of arguments. The fixed text pieces come from
 * StringDecoder calls. Any throwable raised on that path leaves unchanged through sneakyThrow.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class BizTermsDetailResponse extends BizBaseResponse {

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

    // StringBuilder calls are routed through MethodDispatcher by operation id
    @Override
    public String toString() {
        // One try covers the whole build, so a failure in StringDecoder, Integer.parseInt or
        // MethodDispatcher reaches the catch below.
        try {
            // The builder's starting text comes from StringDecoder rather than a literal.
            StringBuilder builder = new StringBuilder(StringDecoder.decodeIntBytesTwoInts(1450472210,
                    new byte[]{}, -603316441, -1681901189, false));
            String firstText = StringDecoder.decodeBytesFourInts(new byte[]{}, -60363086, -2062353187,
                    1181442491, 1511152763, false);
            // Operation ids are int constants on MethodDispatcher; each dispatch result is an
            // Object that is cast back to StringBuilder.
            int firstTextOp = MethodDispatcher.appendStringOp;
            // Used below as the slot index for stplVer when the parsed value exceeds 1.
            int indexOne = 1;
            // The array length is 1 when the parsed decoded string is above 0 and 0 otherwise; the
            // next line writes slot 1 only when a second parsed value exceeds 1, so the store
            // succeeds only when that slot is inside the array, otherwise
            // ArrayIndexOutOfBoundsException reaches the catch. The same pair of expressions sizes
            // and indexes each later one-element array.
            Object[] firstTextArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(859108259,
                    122936389, new byte[]{-108}, -1918046683, false)) > 0 ? 1 : 0];
            firstTextArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(627249056, new byte[]{},
                    -1454711967, -462820354, false)) > 1 ? 1 : 0] = firstText;
            StringBuilder afterFirstText = (StringBuilder) MethodDispatcher.dispatch(builder, firstTextOp,
                    firstTextArgs);
            // Each field is copied to a local before it goes into its argument array; a null field
            // is passed as a null element.
            String stplCd = this.stplCd;
            int stplCdOp = MethodDispatcher.appendStringOp;
            Object[] stplCdArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(859108259,
                    122936389, new byte[]{-108}, -1918046683, false)) > 0 ? 1 : 0];
            stplCdArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(627249056, new byte[]{},
                    -1454711967, -462820354, false)) > 1 ? 1 : 0] = stplCd;
            StringBuilder afterStplCd = (StringBuilder) MethodDispatcher.dispatch(afterFirstText, stplCdOp,
                    stplCdArgs);
            // The quote char is boxed to Character inside the Object[], and appendCharOp selects
            // the char append.
            int quoteOp = MethodDispatcher.appendCharOp;
            Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(859108259,
                    122936389, new byte[]{-108}, -1918046683, false)) > 0 ? 1 : 0];
            quoteArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(627249056, new byte[]{},
                    -1454711967, -462820354, false)) > 1 ? 1 : 0] = '\'';
            StringBuilder afterStplCdQuote = (StringBuilder) MethodDispatcher.dispatch(afterStplCd, quoteOp,
                    quoteArgs);
            String secondText = StringDecoder.decodeFourIntsBytes(-536799928, 1991825415, -1508317183,
                    762633467, new byte[]{}, false);
            int secondTextOp = MethodDispatcher.appendStringOp;
            Object[] secondTextArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(859108259,
                    122936389, new byte[]{-108}, -1918046683, false)) > 0 ? 1 : 0];
            secondTextArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(627249056, new byte[]{},
                    -1454711967, -462820354, false)) > 1 ? 1 : 0] = secondText;
            // From here on, appends start from builder itself rather than from the previous result
            // variable.
            StringBuilder afterSecondText = (StringBuilder) MethodDispatcher.dispatch(builder, secondTextOp,
                    secondTextArgs);
            String stplVer = this.stplVer;
            int stplVerOp = MethodDispatcher.appendStringOp;
            Object[] stplVerArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(859108259,
                    122936389, new byte[]{-108}, -1918046683, false)) > 0 ? 1 : 0];
            stplVerArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(627249056, new byte[]{},
                    -1454711967, -462820354, false)) <= 1 ? 0 : indexOne] = stplVer;
            // Two dispatches nest: the inner one appends stplVer, and its result becomes the
            // target of the single-quote append.
            StringBuilder afterStplVer = (StringBuilder) MethodDispatcher.dispatch(
                    (StringBuilder) MethodDispatcher.dispatch(afterSecondText, stplVerOp, stplVerArgs),
                    MethodDispatcher.appendCharOp, new Object[]{'\''});
            // An empty argument array goes with appendStringOp here, as it does before stplCtt and
            // mndtYn.
            Object[] argsBeforeStplTtlNm = {};
            StringBuilder beforeStplTtlNm = (StringBuilder) MethodDispatcher.dispatch(builder,
                    MethodDispatcher.appendStringOp, argsBeforeStplTtlNm);
            // stplTtlNm, stplCtt and mndtYn are read straight from the fields in array
            // initializers, each followed by a quote append.
            Object[] stplTtlNmArgs = {stplTtlNm};
            StringBuilder afterStplTtlNm = (StringBuilder) MethodDispatcher.dispatch(
                    (StringBuilder) MethodDispatcher.dispatch(beforeStplTtlNm, MethodDispatcher.appendStringOp,
                            stplTtlNmArgs), MethodDispatcher.appendCharOp, new Object[]{'\''});
            Object[] argsBeforeStplCtt = {};
            StringBuilder beforeStplCtt = (StringBuilder) MethodDispatcher.dispatch(builder,
                    MethodDispatcher.appendStringOp, argsBeforeStplCtt);
            Object[] stplCttArgs = {stplCtt};
            StringBuilder afterStplCtt = (StringBuilder) MethodDispatcher.dispatch(
                    (StringBuilder) MethodDispatcher.dispatch(beforeStplCtt, MethodDispatcher.appendStringOp,
                            stplCttArgs), MethodDispatcher.appendCharOp, new Object[]{'\''});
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
            // toStringOp takes no arguments and yields the final String, cast from dispatch's
            // Object result.
            return (String) MethodDispatcher.dispatch(builder, MethodDispatcher.toStringOp, new Object[0]);
        } catch (Throwable error) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this path ends.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and checked exceptions pass through
        // toString without a throws clause; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Carries a transaction number on top of ResultDTO and renders it as text. toString appends the
 * tag, decoded text, trNo and more decoded text, calling each StringBuilder step through
 * BuilderCalls.invoke with a selector and an argument array.
 */
package com.soldarix.io.dto;

import unnamed.BuilderCalls;
import unnamed.StringDecoder;

public class Result0RDTO extends ResultDTO {
    public static final long serialVersionUID = 1;
    /**
     * An instance field, not static, so each object holds its own reference to the literal that
     * starts the toString text.
     */
    public final String TAG = "Result0RDTO";

    public String trNo;

    public String getTrNo() {
        return trNo;
    }

    public void setTrNo(String trNo) {
        this.trNo = trNo;
    }

    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            String tag = TAG;
            int tagAppend = BuilderCalls.APPEND;
            // The length comes from comparing a decoded number with 0, so it is one or zero; every
            // argument array below is sized by the same expression.
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(438352688, 451005162, new byte[]{-8},
                    768616076, false)) > 0 ? 1 : 0];
            // The slot is 1 only when a decoded number exceeds 1, else 0. The store works only
            // when that slot lies inside the array; otherwise an ArrayIndexOutOfBoundsException
            // reaches the catch.
            tagArgs[Integer.parseInt(StringDecoder.decode(176394896, new byte[]{}, 1976331326, false)) > 1 ? 1 : 0] = tag;
            // Each invoke returns a builder, and the next step chains from that returned value.
            StringBuilder withTag = (StringBuilder) BuilderCalls.invoke(builder, tagAppend, tagArgs);
            String afterTag = StringDecoder.decode(-1510424208, new byte[]{}, 936633633, false);
            int afterTagAppend = BuilderCalls.APPEND;
            Object[] afterTagArgs = new Object[Integer.parseInt(StringDecoder.decode(438352688, 451005162,
                    new byte[]{-8}, 768616076, false)) > 0 ? 1 : 0];
            afterTagArgs[Integer.parseInt(StringDecoder.decode(176394896, new byte[]{}, 1976331326, false)) > 1 ? 1
                    : 0] = afterTag;
            StringBuilder withAfterTag = (StringBuilder) BuilderCalls.invoke(withTag, afterTagAppend, afterTagArgs);
            String trNo = this.trNo;
            int trNoAppend = BuilderCalls.APPEND;
            Object[] trNoArgs = new Object[Integer.parseInt(StringDecoder.decode(438352688, 451005162, new byte[]{-8},
                    768616076, false)) > 0 ? 1 : 0];
            trNoArgs[Integer.parseInt(StringDecoder.decode(176394896, new byte[]{}, 1976331326, false)) > 1 ? 1 : 0]
                    = trNo;
            StringBuilder withTrNo = (StringBuilder) BuilderCalls.invoke(withAfterTag, trNoAppend, trNoArgs);
            String afterTrNo = StringDecoder.decode(843260325, new byte[]{}, 1307013282, false);
            int afterTrNoAppend = BuilderCalls.APPEND;
            Object[] afterTrNoArgs = new Object[Integer.parseInt(StringDecoder.decode(438352688, 451005162,
                    new byte[]{-8}, 768616076, false)) > 0 ? 1 : 0];
            afterTrNoArgs[Integer.parseInt(StringDecoder.decode(176394896, new byte[]{}, 1976331326, false)) > 1 ? 1
                    : 0] = afterTrNo;
            // The last append adds the decoded text. The TO_STRING selector then produces the
            // returned String, with an argument array that is empty when the decoded number is 1
            // or less.
            return (String) BuilderCalls.invoke(
                    (StringBuilder) BuilderCalls.invoke(withTrNo, afterTrNoAppend, afterTrNoArgs),
                    BuilderCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(176394896, new byte[]{}, 1976331326, false)) <= 1
                            ? 0 : 1]);
        } catch (Throwable thrown) {
            // Any Throwable from decoding, parsing or the BuilderCalls steps leaves unchanged, and
            // no checked exception is declared.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the caught object itself is
        // thrown. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Holds a transaction number, two names and an int amount for one result, exposes TAG through a
 * getter, and builds a text form in toString. Each StringBuilder step runs through
 * BuilderCalls.invoke with a selector and an argument array, and the returned builder feeds the
 * next step. The text runs in this order: tag, decoded text, inherited message, decoded text,
 * trNo, an empty-argument append, amt, decoded text. cpName and prdtName are not included.
 */
package com.soldarix.io.dto;

import unnamed.BuilderCalls;
import unnamed.StringDecoder;

public class Result5EDTO extends ResultDTO {
    /**
     * A literal held per instance; it starts the toString text and is what getTAG returns.
     */
    public final String TAG = "Result5EDTO";

    public String trNo;
    public String cpName;
    public String prdtName;
    public int amt;

    public int getAmt() {
        return amt;
    }

    public String getCpName() {
        return cpName;
    }

    public String getPrdtName() {
        return prdtName;
    }

    public String getTAG() {
        return TAG;
    }

    public String getTrNo() {
        return trNo;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public void setPrdtName(String prdtName) {
        this.prdtName = prdtName;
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
            // The length is one when a decoded number is above 0, else zero; each sized argument
            // array below uses the same expression.
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956230557, -798907914,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            // The slot is 1 when another decoded number exceeds 1, else 0. The store works only if
            // that slot is inside the array; otherwise the index error goes to the catch.
            tagArgs[Integer.parseInt(StringDecoder.decode(73403243, 1341806755, 1188406626, new byte[]{-12},
                    -240683987, false)) > 1 ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) BuilderCalls.invoke(builder, tagAppend, tagArgs);
            String afterTag = StringDecoder.decode(-41580654, new byte[]{}, 1639108926, 56956631, 1375842638,
                    false);
            int afterTagAppend = BuilderCalls.APPEND;
            Object[] afterTagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956230557, -798907914,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            afterTagArgs[Integer.parseInt(StringDecoder.decode(73403243, 1341806755, 1188406626, new byte[]{-12},
                    -240683987, false)) > 1 ? 1 : 0] = afterTag;
            StringBuilder withAfterTag = (StringBuilder) BuilderCalls.invoke(withTag, afterTagAppend, afterTagArgs);
            // getMessage is inherited and not declared in this class.
            String message = getMessage();
            int messageAppend = BuilderCalls.APPEND;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956230557, -798907914,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(73403243, 1341806755, 1188406626, new byte[]{-12},
                    -240683987, false)) > 1 ? 1 : 0] = message;
            StringBuilder withMessage = (StringBuilder) BuilderCalls.invoke(withAfterTag, messageAppend, messageArgs);
            String afterMessage = StringDecoder.decode(-47794814, -1702879943, new byte[]{}, -324944493,
                    786743350, false);
            int afterMessageAppend = BuilderCalls.APPEND;
            Object[] afterMessageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956230557, -798907914,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            afterMessageArgs[Integer.parseInt(StringDecoder.decode(73403243, 1341806755, 1188406626, new byte[]{-12},
                    -240683987, false)) > 1 ? 1 : 0] = afterMessage;
            StringBuilder withAfterMessage = (StringBuilder) BuilderCalls.invoke(withMessage, afterMessageAppend,
                    afterMessageArgs);
            String trNo = this.trNo;
            int trNoAppend = BuilderCalls.APPEND;
            Object[] trNoArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956230557, -798907914,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            trNoArgs[Integer.parseInt(StringDecoder.decode(73403243, 1341806755, 1188406626, new byte[]{-12},
                    -240683987, false)) > 1 ? 1 : 0] = trNo;
            StringBuilder withTrNo = (StringBuilder) BuilderCalls.invoke(withAfterMessage, trNoAppend, trNoArgs);
            // An empty argument array under APPEND; amt is appended to the builder this returns.
            Object[] emptyArgs = {};
            StringBuilder afterTrNo = (StringBuilder) BuilderCalls.invoke(withTrNo, BuilderCalls.APPEND, emptyArgs);
            // Unlike the pieces above, amt uses a fixed one-element array and the APPEND_INT
            // selector.
            Object[] amtArgs = new Object[1];
            int amt = this.amt;
            int amtAppend = BuilderCalls.APPEND_INT;
            // The int is autoboxed into slot 0, so an amt of 1500 goes in as Integer 1500.
            amtArgs[0] = amt;
            StringBuilder withAmt = (StringBuilder) BuilderCalls.invoke(afterTrNo, amtAppend, amtArgs);
            Object[] trailingArgs = {StringDecoder.decode(new byte[]{83}, -355570118, 339178382, -428645997, false)};
            // The trailing decoded text closes the output, and TO_STRING with an empty array
            // produces the result.
            return (String) BuilderCalls.invoke(
                    (StringBuilder) BuilderCalls.invoke(withAmt, BuilderCalls.APPEND, trailingArgs),
                    BuilderCalls.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            // Any throwable from these steps leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the caught object itself is thrown. The
        // RuntimeException return type only satisfies the compiler at the call site.
        throw (T) thrown;
    }
}

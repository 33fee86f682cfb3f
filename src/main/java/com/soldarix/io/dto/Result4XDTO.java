/*
 * Holds a transaction number, a user number, tsign1 bytes and an APDU command for one result, and
 * builds a text form in toString. That method chains StringBuilder calls through
 * BuilderCalls.invoke, and each call returns the builder the next step uses. The command bytes are
 * first turned into a String through ConversionBridge. The text runs in this order: decoded text,
 * command text, decoded text, inherited message, code, tr_no, decoded text.
 */
package com.soldarix.io.dto;

import unnamed.BuilderCalls;
import unnamed.ConversionBridge;
import unnamed.StringDecoder;

public class Result4XDTO extends ResultDTO {
    public final String TAG = StringDecoder.decode(271858191, new byte[]{},
            -1042554238, -703351432, false);

    public String tr_no;
    public String user_no;
    /**
     * The byte-array setters and getters hand over the same reference, so a change a caller makes
     * to the array shows up here.
     */
    public byte[] tsign1;
    public byte[] apdu_cmd;

    public byte[] getApdu_cmd() {
        return apdu_cmd;
    }

    public String getTr_no() {
        return tr_no;
    }

    public byte[] getTsign1() {
        return tsign1;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setApdu_cmd(byte[] apdu_cmd) {
        this.apdu_cmd = apdu_cmd;
    }

    public void setTr_no(String tr_no) {
        this.tr_no = tr_no;
    }

    public void setTsign1(byte[] tsign1) {
        this.tsign1 = tsign1;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            String leading = StringDecoder.decode(new byte[]{}, 864012208, -7699981, 1821727186, false);
            int leadingAppend = BuilderCalls.APPEND;
            // The length is one when a decoded number is above 0, else zero; every argument array
            // sized this way in this method follows the same rule.
            Object[] leadingArgs = new Object[Integer.parseInt(StringDecoder.decode(2030615977, -988464391, 162442607,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            // The slot is 1 only when another decoded number exceeds 1, else 0. A slot at or past
            // the length throws, and the exception goes to the catch.
            leadingArgs[Integer.parseInt(StringDecoder.decode(-336169887, -373098740, new byte[]{108}, 398883834,
                    false)) > 1 ? 1 : 0] = leading;
            StringBuilder withLeading = (StringBuilder) BuilderCalls.invoke(builder, leadingAppend, leadingArgs);
            byte[] apdu_cmd = this.apdu_cmd;
            // This selector is for ConversionBridge.invoke, which is given null where the
            // BuilderCalls steps pass a builder.
            int apduConversion = ConversionBridge.decodedConstant178;
            Object[] apduArgs = new Object[Integer.parseInt(StringDecoder.decode(2030615977, -988464391, 162442607,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            apduArgs[Integer.parseInt(StringDecoder.decode(-336169887, -373098740, new byte[]{108}, 398883834,
                    false)) > 1 ? 1 : 0] = apdu_cmd;
            // The result is cast to String and becomes the next appended piece, standing for
            // apdu_cmd in the output.
            String apduText = (String) ConversionBridge.invoke(null, apduConversion, apduArgs);
            int apduAppend = BuilderCalls.APPEND;
            Object[] apduTextArgs = new Object[Integer.parseInt(StringDecoder.decode(2030615977, -988464391, 162442607,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            apduTextArgs[Integer.parseInt(StringDecoder.decode(-336169887, -373098740, new byte[]{108}, 398883834,
                    false)) > 1 ? 1 : 0] = apduText;
            StringBuilder withApdu = (StringBuilder) BuilderCalls.invoke(withLeading, apduAppend, apduTextArgs);
            String afterApdu = StringDecoder.decode(new byte[]{}, 964858592, 1265760712, false);
            int afterApduAppend = BuilderCalls.APPEND;
            Object[] afterApduArgs = new Object[Integer.parseInt(StringDecoder.decode(2030615977, -988464391, 162442607,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            afterApduArgs[Integer.parseInt(StringDecoder.decode(-336169887, -373098740, new byte[]{108}, 398883834,
                    false)) > 1 ? 1 : 0] = afterApdu;
            StringBuilder withAfterApdu = (StringBuilder) BuilderCalls.invoke(withApdu, afterApduAppend, afterApduArgs);
            // getMessage and getCode are not declared here, so they come from ResultDTO or a class
            // above it.
            String message = getMessage();
            int messageAppend = BuilderCalls.APPEND;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(2030615977, -988464391, 162442607,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-336169887, -373098740, new byte[]{108}, 398883834,
                    false)) > 1 ? 1 : 0] = message;
            StringBuilder withMessage = (StringBuilder) BuilderCalls.invoke(withAfterApdu, messageAppend, messageArgs);
            Object[] firstEmptyArgs = {};
            // An APPEND call with an empty argument array; the code is appended to the builder it
            // returns.
            StringBuilder afterMessage = (StringBuilder) BuilderCalls.invoke(withMessage, BuilderCalls.APPEND,
                    firstEmptyArgs);
            // The value from getCode goes in as the single element of the argument array.
            Object[] codeArgs = {getCode()};
            StringBuilder withCode = (StringBuilder) BuilderCalls.invoke(afterMessage, BuilderCalls.APPEND, codeArgs);
            Object[] secondEmptyArgs = {};
            StringBuilder afterCode = (StringBuilder) BuilderCalls.invoke(withCode, BuilderCalls.APPEND,
                    secondEmptyArgs);
            // tr_no is appended as a String. user_no and tsign1 never appear in the text.
            Object[] trNoArgs = {tr_no};
            StringBuilder withTrNo = (StringBuilder) BuilderCalls.invoke(afterCode, BuilderCalls.APPEND, trNoArgs);
            Object[] trailingArgs = {StringDecoder.decode(new byte[]{}, -730350959, 1180873975, false)};
            // The trailing decoded text is appended, then TO_STRING with no arguments yields the
            // returned String.
            return (String) BuilderCalls.invoke(
                    (StringBuilder) BuilderCalls.invoke(withTrNo, BuilderCalls.APPEND, trailingArgs),
                    BuilderCalls.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            // Exceptions from any step, checked or not, propagate unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing, so the same throwable object is thrown. The
        // RuntimeException return type lets the caller write throw before the call.
        throw (T) thrown;
    }
}

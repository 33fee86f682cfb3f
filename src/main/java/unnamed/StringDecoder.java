/*
 * STAND-IN, not the project's code: the app hides its own strings behind these calls, and the data they decode is not
 * in the source. Nothing here decodes anything. Each method only returns the decimal text of a non-negative int made
 * from its call's name and arguments (same call, same text), so that callers that parse a number get one and callers
 * that use the text as a key get one stable key per call form. Code that needs the hidden text itself fails there.
 */
package unnamed;

import java.util.Arrays;

public final class StringDecoder {
    private StringDecoder() {
    }

    /** The decimal text of a non-negative int made from a call's name and arguments. */
    static String text(String call, int[] keys, byte[] bytes, boolean flag) {
        int h = call.hashCode();
        h = 31 * h + Arrays.hashCode(keys);
        h = 31 * h + Arrays.hashCode(bytes);
        h = 31 * h + (flag ? 1 : 0);
        h ^= h >>> 16;
        h *= 0x45d9f3b;
        h ^= h >>> 16;
        return Integer.toString(h & Integer.MAX_VALUE);
    }

    /**
     * The other call form of the hidden strings: many of the app's classes carry a {@code decodeString(String)} whose
     * data is gone from the source ({@code X.decodeString("")}); where a class lacks its own, it hands the call here.
     */
    public static String decodeString(String p0) {
        return text("decodeString", new int[0], p0.getBytes(java.nio.charset.StandardCharsets.UTF_8), false);
    }

    public static String STLbqq(byte[] p0, int p1, int p2, boolean p3) {
        return text("STLbqq", new int[]{p1, p2}, p0, p3);
    }
    public static String STLbqr(int p0, byte[] p1, int p2, boolean p3) {
        return text("STLbqr", new int[]{p0, p2}, p1, p3);
    }
    public static String STLbqs(int p0, int p1, byte[] p2, boolean p3) {
        return text("STLbqs", new int[]{p0, p1}, p2, p3);
    }
    public static String STLbqt(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("STLbqt", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String STLbqu(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("STLbqu", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String STLbqv(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("STLbqv", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String STLbqw(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("STLbqw", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String STLbqx(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("STLbqx", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String STLbqy(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("STLbqy", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String STLbqz(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("STLbqz", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String STLbra(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("STLbra", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String STLbrb(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("STLbrb", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String STLnik(byte[] p0, int p1, int p2, boolean p3) {
        return text("STLnik", new int[]{p1, p2}, p0, p3);
    }
    public static String STLnil(int p0, byte[] p1, int p2, boolean p3) {
        return text("STLnil", new int[]{p0, p2}, p1, p3);
    }
    public static String STLnim(int p0, int p1, byte[] p2, boolean p3) {
        return text("STLnim", new int[]{p0, p1}, p2, p3);
    }
    public static String STLnin(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("STLnin", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String STLnio(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("STLnio", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String STLnip(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("STLnip", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String STLniq(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("STLniq", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String STLnir(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("STLnir", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String STLnis(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("STLnis", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String STLnit(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("STLnit", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String STLniu(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("STLniu", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String STLniv(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("STLniv", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decipher(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decipher", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decipher(int p0, byte[] p1, int p2, boolean p3) {
        return text("decipher", new int[]{p0, p2}, p1, p3);
    }
    public static String decipher(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decipher", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decipher(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decipher", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decipher(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decipher", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decipher(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decipher", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decipher(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decipher", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decode(byte[] p0, int p1, int p2, boolean p3) {
        return text("decode", new int[]{p1, p2}, p0, p3);
    }
    public static String decode(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decode", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decode(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decode", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decode(int p0, byte[] p1, int p2, boolean p3) {
        return text("decode", new int[]{p0, p2}, p1, p3);
    }
    public static String decode(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decode", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decode(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decode", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decode(int p0, int p1, byte[] p2, boolean p3) {
        return text("decode", new int[]{p0, p1}, p2, p3);
    }
    public static String decode(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decode", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decode(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decode", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decode(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decode", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decode(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decode", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decode(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decode", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decode1(byte[] p0, int p1, int p2, boolean p3) {
        return text("decode1", new int[]{p1, p2}, p0, p3);
    }
    public static String decode1(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decode1", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decode1(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decode1", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decode1(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decode1", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decode1(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decode1", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decode10(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decode10", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decode10(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decode10", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decode11(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decode11", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decode11(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decode11", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decode12(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decode12", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decode12(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decode12", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decode2(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decode2", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decode2(int p0, byte[] p1, int p2, boolean p3) {
        return text("decode2", new int[]{p0, p2}, p1, p3);
    }
    public static String decode2(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decode2", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decode2(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decode2", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decode2IntsBytes2Ints(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decode2IntsBytes2Ints", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decode2IntsBytesInt(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decode2IntsBytesInt", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decode3(byte[] p0, int p1, int p2, boolean p3) {
        return text("decode3", new int[]{p1, p2}, p0, p3);
    }
    public static String decode3(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decode3", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decode3(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decode3", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decode3IntsBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decode3IntsBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decode3IntsBytesInt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decode3IntsBytesInt", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decode4(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decode4", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decode4(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decode4", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decode4(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decode4", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decode4IntsBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decode4IntsBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decode5(int p0, int p1, byte[] p2, boolean p3) {
        return text("decode5", new int[]{p0, p1}, p2, p3);
    }
    public static String decode5(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decode5", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decode6(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decode6", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decode6(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decode6", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decode6(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decode6", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decode6(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decode6", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decode7(byte[] p0, int p1, int p2, boolean p3) {
        return text("decode7", new int[]{p1, p2}, p0, p3);
    }
    public static String decode7(int p0, int p1, byte[] p2, boolean p3) {
        return text("decode7", new int[]{p0, p1}, p2, p3);
    }
    public static String decode7(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decode7", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decode7(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decode7", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decode8(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decode8", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decode8(int p0, byte[] p1, int p2, boolean p3) {
        return text("decode8", new int[]{p0, p2}, p1, p3);
    }
    public static String decode8(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decode8", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decode9(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decode9", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decode9(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decode9", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decode9(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decode9", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeA(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeA", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeA(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeA", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeA(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeA", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeA(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeA", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeA(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeA", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeA(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeA", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeA(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeA", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeA(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeA", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeAction(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeAction", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeActionName(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeActionName", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeAfterFirstKey(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeAfterFirstKey", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeAfterFourKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeAfterFourKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeAfterOneKey(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeAfterOneKey", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeAfterOneKeyBeforeThree(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeAfterOneKeyBeforeThree", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeAfterOneKeyBeforeTwo(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeAfterOneKeyBeforeTwo", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeAfterThreeKeys(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeAfterThreeKeys", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeAfterTwoKeys(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeAfterTwoKeys", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeAfterTwoKeysBeforeTwo(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeAfterTwoKeysBeforeTwo", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeAlternate(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeAlternate", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeAppId(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeAppId", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeArgCount(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeArgCount", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeAroundBytes(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeAroundBytes", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeAroundKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeAroundKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeArrayFifthFourInts(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeArrayFifthFourInts", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeArrayFirstFourInts(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeArrayFirstFourInts", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeArrayFirstThreeInts(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeArrayFirstThreeInts", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeArrayFirstTwoInts(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeArrayFirstTwoInts", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeArrayFourthFourInts(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeArrayFourthFourInts", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeArrayFourthThreeInts(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeArrayFourthThreeInts", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeArrayLengthString(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeArrayLengthString", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeArraySecondFourInts(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeArraySecondFourInts", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeArraySecondThreeInts(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeArraySecondThreeInts", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeArraySecondTwoInts(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeArraySecondTwoInts", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeArraySize(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeArraySize", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeArrayThirdFourInts(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeArrayThirdFourInts", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeArrayThirdThreeInts(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeArrayThirdThreeInts", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeArrayThirdTwoInts(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeArrayThirdTwoInts", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeAt(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeAt", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeB(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeB", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeB(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeB", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeB(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeB", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeB(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeB", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeB(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeB", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeB(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeB", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeB(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeB", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeB(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeB", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeB(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeB", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBeforeFinalKey(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBeforeFinalKey", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBeforeFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBeforeFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBeforeLastKey(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBeforeLastKey", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBeforeThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBeforeThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBeforeTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBeforeTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBetweenKeyPairs(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBetweenKeyPairs", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBetweenKeys(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeBetweenKeys", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeBetweenKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBetweenKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBetweenKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBetweenKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBetweenOneAndOneKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeBetweenOneAndOneKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeBetweenOneAndThreeKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBetweenOneAndThreeKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBetweenOneAndTwoKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBetweenOneAndTwoKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBetweenThreeAndOneKeys(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBetweenThreeAndOneKeys", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBetweenTwoAndOneKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBetweenTwoAndOneKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBetweenTwoAndTwoKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBetweenTwoAndTwoKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBlock(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBlock", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBlock(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBlock", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBlock(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeBlock", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBound(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBound", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBuilderSeed(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeBuilderSeed", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeBytes(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytes", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytes(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytes", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytes(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBytes", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBytes(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytes", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytes2Ints(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytes2Ints", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytes3Ints(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytes3Ints", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytes4Ints(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytes4Ints", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesAfterFirstKey(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesAfterFirstKey", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBytesAfterFourKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeBytesAfterFourKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBytesAfterThreeKeys(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeBytesAfterThreeKeys", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeBytesAfterTwoKeys(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeBytesAfterTwoKeys", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeBytesAfterTwoKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBytesAfterTwoKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBytesAmongFourKeys(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesAmongFourKeys", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesBetweenKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesBetweenKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesFifth(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeBytesFifth", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBytesFifthFourInts(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeBytesFifthFourInts", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBytesFifthFourKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeBytesFifthFourKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBytesFifthOfSix(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeBytesFifthOfSix", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBytesFirst(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesFirst", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesFirst(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesFirst", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesFirst(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFirst", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFirstFourInts(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFirstFourInts", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFirstFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFirstFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFirstLong(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFirstLong", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFirstOfFive(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesFirstOfFive", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesFirstOfFour(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesFirstOfFour", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesFirstOfSix(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFirstOfSix", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFirstShort(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesFirstShort", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesFirstThreeInts(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesFirstThreeInts", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesFirstThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesFirstThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesFirstTwoInts(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesFirstTwoInts", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesFirstTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesFirstTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesFirstWide(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesFirstWide", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesFirstWider(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFirstWider", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFourInts(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFourInts", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesFourth(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeBytesFourth", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeBytesFourth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesFourth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesFourthFourInts(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesFourthFourInts", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesFourthFourKeys(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesFourthFourKeys", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesFourthLong(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesFourthLong", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesFourthOfFive(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeBytesFourthOfFive", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeBytesFourthOfFive(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesFourthOfFive", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesFourthOfSix(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesFourthOfSix", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesFourthThreeInts(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeBytesFourthThreeInts", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeBytesFourthThreeKeys(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeBytesFourthThreeKeys", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeBytesFourthWide(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeBytesFourthWide", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeBytesIntInt(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesIntInt", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesIntIntInt(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesIntIntInt", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesIntIntIntInt(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesIntIntIntInt", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesKeyKey(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesKeyKey", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesKeyKeyKey(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesKeyKeyKey", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesKeyKeyKeyKey(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesKeyKeyKeyKey", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesKeyPair(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesKeyPair", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesKeyQuad(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesKeyQuad", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesKeyTriple(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesKeyTriple", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesKeyed(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesKeyed", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesLast(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeBytesLast", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeBytesSecond(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeBytesSecond", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeBytesSecond(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBytesSecond", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBytesSecond(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesSecond", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBytesSecondFourInts(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesSecondFourInts", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBytesSecondFourKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesSecondFourKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBytesSecondLong(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBytesSecondLong", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBytesSecondLong(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesSecondLong", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBytesSecondOfFive(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBytesSecondOfFive", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBytesSecondOfFour(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeBytesSecondOfFour", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeBytesSecondOfSix(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesSecondOfSix", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeBytesSecondThreeInts(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBytesSecondThreeInts", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBytesSecondThreeKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBytesSecondThreeKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBytesSecondTwoInts(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeBytesSecondTwoInts", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeBytesSecondTwoKeys(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeBytesSecondTwoKeys", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeBytesSecondWide(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeBytesSecondWide", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeBytesThenFour(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThenFour", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesThenFourInts(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThenFourInts", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesThenFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThenFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesThenKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesThenKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesThenThree(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesThenThree", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesThenThreeInts(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesThenThreeInts", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesThenThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesThenThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesThenTwo(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesThenTwo", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesThenTwoInts(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesThenTwoInts", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesThenTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesThenTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesThird(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeBytesThird", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeBytesThird(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBytesThird", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBytesThird(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThird", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesThirdFourInts(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThirdFourInts", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesThirdFourKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThirdFourKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesThirdLong(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBytesThirdLong", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBytesThirdLong(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThirdLong", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesThirdOfFive(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBytesThirdOfFive", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBytesThirdOfFive(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThirdOfFive", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesThirdOfFour(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeBytesThirdOfFour", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeBytesThirdOfSix(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThirdOfSix", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesThirdShort(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeBytesThirdShort", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeBytesThirdThreeKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBytesThirdThreeKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBytesThirdTwoInts(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeBytesThirdTwoInts", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeBytesThirdTwoKeys(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeBytesThirdTwoKeys", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeBytesThirdWide(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeBytesThirdWide", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeBytesThirdWider(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeBytesThirdWider", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeBytesThreeInts(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesThreeInts", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesTwoInts(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesTwoInts", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeBytesWithFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeBytesWithFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeBytesWithThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeBytesWithThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeBytesWithTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeBytesWithTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeC(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeC", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeC(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeC", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeC(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeC", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeC(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeC", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeC(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeC", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeC(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeC", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeC(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeC", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeC(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeC", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeC(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeC", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeC(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeC", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeCell(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeCell", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeCentered(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeCentered", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeChars(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeChars", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeChars(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeChars", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeChars(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeChars", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeChars(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeChars", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeCharset(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeCharset", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeCharset(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeCharset", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeCharset(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeCharset", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeChunk(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeChunk", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeCode(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeCode", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeCode(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeCode", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeColor(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeColor", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeCompact(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeCompact", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeCompact(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeCompact", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeCompact(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeCompact", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeCompactSecond(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeCompactSecond", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeCompactThird(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeCompactThird", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeConstant(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeConstant", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeConstant(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeConstant", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeConstant(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeConstant", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeConstant(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeConstant", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeConstant(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeConstant", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeConstant(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeConstant", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeConstant(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeConstant", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeConstant(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeConstant", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeConstant(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeConstant", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeCount(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeCount", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeCount(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeCount", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeCount(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeCount", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeCount(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeCount", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeCount(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeCount", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeCount(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeCount", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeCount(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeCount", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeCount(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeCount", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeCount(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeCount", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeCount(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeCount", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeCountValue(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeCountValue", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeCountValue(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeCountValue", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeCounted(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeCounted", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeD(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeD", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeD(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeD", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeD(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeD", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeD(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeD", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeD(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeD", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeD(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeD", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeD(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeD", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeD(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeD", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeD(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeD", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeD(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeD", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeData(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeData", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeData(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeData", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeData(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeData", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeData(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeData", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeData(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeData", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeData(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeData", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeDataAfterThree(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeDataAfterThree", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeDataFifthFourInts(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeDataFifthFourInts", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeDataFifthOfFive(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeDataFifthOfFive", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeDataFifthOfSix(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeDataFifthOfSix", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeDataFirst(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeDataFirst", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeDataFirstFourInts(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataFirstFourInts", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeDataFirstOfFive(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataFirstOfFive", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeDataFirstOfFour(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeDataFirstOfFour", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeDataFirstOfSix(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataFirstOfSix", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeDataFirstOfThree(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeDataFirstOfThree", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeDataFirstThreeInts(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeDataFirstThreeInts", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeDataFirstTwoInts(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeDataFirstTwoInts", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeDataFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeDataFourth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeDataFourth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeDataFourthFourInts(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeDataFourthFourInts", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeDataFourthOfFive(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeDataFourthOfFive", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeDataFourthOfFour(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeDataFourthOfFour", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeDataFourthOfSix(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeDataFourthOfSix", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeDataFourthThreeInts(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeDataFourthThreeInts", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeDataLast(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeDataLast", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeDataSecond(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeDataSecond", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeDataSecond(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeDataSecond", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeDataSecondFourInts(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataSecondFourInts", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeDataSecondFourKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataSecondFourKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeDataSecondOfFive(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeDataSecondOfFive", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeDataSecondOfFive(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataSecondOfFive", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeDataSecondOfFour(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeDataSecondOfFour", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeDataSecondOfSix(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataSecondOfSix", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeDataSecondOfThree(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeDataSecondOfThree", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeDataSecondThreeInts(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeDataSecondThreeInts", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeDataSecondThreeKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeDataSecondThreeKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeDataSecondTwoInts(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeDataSecondTwoInts", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeDataThenFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDataThenFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeDataThenThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeDataThenThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeDataThenTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeDataThenTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeDataThird(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeDataThird", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeDataThirdFourInts(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeDataThirdFourInts", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeDataThirdFourKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeDataThirdFourKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeDataThirdOfFive(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeDataThirdOfFive", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeDataThirdOfFive(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeDataThirdOfFive", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeDataThirdOfFour(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeDataThirdOfFour", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeDataThirdOfFour(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeDataThirdOfFour", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeDataThirdOfSix(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeDataThirdOfSix", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeDataThirdOfThree(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeDataThirdOfThree", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeDataThirdThreeInts(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeDataThirdThreeInts", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeDataThirdTwoInts(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeDataThirdTwoInts", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeDataThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeDataThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeDataTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeDataTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeDatePattern(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeDatePattern", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeDefault(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeDefault", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeDelay(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeDelay", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeDigits(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeDigits", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeDigits(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeDigits", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeDigits(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeDigits", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeDigits(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeDigits", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeDivisor(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeDivisor", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeE(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeE", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeE(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeE", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeE(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeE", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeE(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeE", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeE(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeE", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeE(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeE", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeE(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeE", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeE(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeE", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeE(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeE", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeEight(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeEight", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeEight(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeEight", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeEight(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeEight", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeEighth(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeEighth", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeEighth(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeEighth", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeEighth(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeEighth", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeEighth(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeEighth", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeEleven(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeEleven", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeEleventh(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeEleventh", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeEmpty(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeEmpty", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeEntry(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeEntry", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeEntry(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeEntry", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeEntry(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeEntry", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeEntry(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeEntry", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeEntry(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeEntry", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeEntry(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeEntry", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeEntry(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeEntry", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeEntry(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeEntry", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeEntry(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeEntry", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeEntry(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeEntry", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeEntry(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeEntry", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeErrorLabel(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeErrorLabel", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeErrorMessage(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeErrorMessage", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeErrorMessage(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeErrorMessage", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeExtended(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeExtended", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeExtended(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeExtended", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeExtended(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeExtended", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeExtended(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeExtended", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeExtended(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeExtended", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeExtendedText(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeExtendedText", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeExtraName(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeExtraName", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeF(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeF", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeF(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeF", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeF(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeF", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeF(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeF", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeF(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeF", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeF(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeF", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeF(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeF", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeF(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeF", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeF(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeF", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeFallback(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFallback", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeField(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeField", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeField(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeField", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeField(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeField", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeField(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeField", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeField(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeField", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeField(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeField", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeField(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeField", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeField(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeField", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeField(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeField", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFifth(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeFifth", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeFifth(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFifth", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFifth(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeFifth", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeFifth(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeFifth", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeFifth(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeFifth", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeFifthIntNotSecure(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeFifthIntNotSecure", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeFirst(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeFirst", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeFirst(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeFirst", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeFirst(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFirst", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeFirst(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFirst", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFirst(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeFirst", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeFirst(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFirst", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFive(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFive", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFive(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFive", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFive(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFive", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFlag(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeFlag", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeFlag(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFlag", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFlag(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeFlag", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeFlag(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeFlag", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeFlag(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeFlag", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeFlag(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFlag", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFlag(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeFlag", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeFlag(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFlag", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFlag(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFlag", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFlagA(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFlagA", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFlagAlt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFlagAlt", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFlagC(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeFlagC", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeFlagE(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeFlagE", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeFlagH(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeFlagH", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeFormat(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeFormat", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeFormat(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFormat", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFormatText(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeFormatText", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeFour(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeFour", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeFour(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeFour", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeFour(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeFour", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeFourIntsBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourIntsBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourIntsBytesFifth(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourIntsBytesFifth", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourIntsBytesFirst(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourIntsBytesFirst", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFourIntsBytesFourth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFourIntsBytesFourth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFourIntsBytesSecond(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourIntsBytesSecond", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeFourIntsBytesThird(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFourIntsBytesThird", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFourIntsThenBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourIntsThenBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFourKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFourKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysAfter(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysAfter", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFourKeysAfterFour(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysAfterFour", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysAfterOne(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysAfterOne", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeFourKeysAfterThree(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFourKeysAfterThree", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFourKeysAfterTwo(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysAfterTwo", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFourKeysBefore(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysBefore", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysBytesFirst(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysBytesFirst", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFourKeysBytesLast(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysBytesLast", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysData(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysData", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysDataFifth(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysDataFifth", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysDataFirst(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysDataFirst", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFourKeysDataFourth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFourKeysDataFourth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFourKeysDataSecond(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysDataSecond", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeFourKeysDataThird(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysDataThird", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFourKeysFirst(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysFirst", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysLead(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourKeysLead", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFourKeysThenBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysThenBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourKeysThenData(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourKeysThenData", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourLeadingKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourLeadingKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourThenBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeFourThenBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeFourth(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeFourth", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeFourth(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeFourth", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeFourth(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourth", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFourth(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeFourth", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeFourth(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeFourth", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeFourth(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFourth", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeFourth(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeFourth", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeFourth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFourth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFourthBytesFourKeys(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFourthBytesFourKeys", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFourthBytesLong(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeFourthBytesLong", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeFromBytesFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeFromBytesFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeFromBytesThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeFromBytesThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeFromBytesTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeFromBytesTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeG(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeG", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeG(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeG", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeG(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeG", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeG(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeG", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeG(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeG", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeG(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeG", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeG(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeG", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeG(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeG", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeG(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeG", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeGap(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeGap", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeH(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeH", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeH(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeH", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeH(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeH", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeH(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeH", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeH(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeH", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeH(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeH", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeH(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeH", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeH(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeH", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeHead(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeHead", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeHead(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeHead", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeHeader(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeHeader", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeHexLabel(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeHexLabel", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeHexPrefix(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeHexPrefix", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeHint(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeHint", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeI(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeI", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeI(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeI", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeI(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeI", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeI(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeI", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeI(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeI", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeI(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeI", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeI(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeI", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeI(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeI", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeId(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeId", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIdLabel(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeIdLabel", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeIdentifier(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeIdentifier", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeIndex(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeIndex", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeIndex(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIndex", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeIndex(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeIndex", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIndex(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeIndex", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeIndex(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeIndex", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeIndex(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeIndex", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeIndex(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeIndex", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeIndexOne(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIndexOne", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeIndexText(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeIndexText", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeIndexTwo(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeIndexTwo", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIndexed(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeIndexed", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeInnerBytesThreeKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeInnerBytesThreeKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeInputPattern(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeInputPattern", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeInt(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeInt", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeInt(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeInt", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeInt(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeInt", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeInt(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeInt", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeInt(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeInt", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeInt(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeInt", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeInt(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeInt", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeInt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeInt", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeInt(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeInt", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeInt1(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeInt1", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeInt1(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeInt1", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeInt1(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeInt1", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeInt10(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeInt10", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeInt11(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeInt11", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeInt12(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeInt12", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeInt2(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeInt2", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeInt2(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeInt2", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeInt2(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeInt2", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeInt3(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeInt3", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeInt3(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeInt3", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeInt3(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeInt3", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeInt4(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeInt4", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeInt4(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeInt4", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeInt5(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeInt5", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeInt5(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeInt5", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeInt6(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeInt6", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeInt7(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeInt7", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeInt7(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeInt7", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeInt8(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeInt8", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeInt9(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeInt9", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntA(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeIntA", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeIntA(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntA", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntA(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeIntA", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeIntB(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeIntB", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeIntB(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeIntB", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeIntBytes(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeIntBytes", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeIntBytes2Ints(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeIntBytes2Ints", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIntBytes3Ints(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntBytes3Ints", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntBytesFirst(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeIntBytesFirst", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeIntBytesInt(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeIntBytesInt", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeIntBytesIntInt(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeIntBytesIntInt", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIntBytesIntIntInt(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntBytesIntIntInt", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntBytesLast(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeIntBytesLast", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeIntBytesMiddle(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeIntBytesMiddle", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeIntBytesThreeInts(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntBytesThreeInts", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntBytesThreeKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntBytesThreeKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntBytesTwoInts(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeIntBytesTwoInts", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIntBytesTwoKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeIntBytesTwoKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIntC(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntC", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeIntC(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeIntC", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeIntC(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeIntC", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeIntC(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeIntC", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeIntD(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntD", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntD(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeIntD", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeIntD(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeIntD", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeIntE(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntE", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeIntE(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntE", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntF(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeIntF", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeIntF(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntF", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeIntF(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeIntF", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeIntF(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeIntF", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeIntG(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeIntG", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeIntG(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeIntG", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeIntG(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeIntG", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeIntH(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeIntH", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeIntH(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeIntH", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeIntH(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeIntH", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeIntI(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeIntI", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeIntIntBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeIntIntBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeIntIntBytes(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeIntIntBytes", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeIntIntBytesInt(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeIntIntBytesInt", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeIntIntBytesIntInt(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeIntIntBytesIntInt", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeIntIntIntBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeIntIntIntBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeIntIntIntBytesInt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeIntIntIntBytesInt", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeIntIntIntIntBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeIntIntIntIntBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeIntJ(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeIntJ", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeIntK(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeIntK", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeIntL(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeIntL", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeInteger(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeInteger", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeInteger(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeInteger", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeItem(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeItem", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeItem(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeItem", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeItem(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeItem", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeItem(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeItem", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeJ(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeJ", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeJ(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeJ", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeJ(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeJ", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeJ(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeJ", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeJ(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeJ", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeJ(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeJ", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeK(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeK", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeK(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeK", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeK(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeK", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeK(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeK", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeK(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeK", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeKey(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeKey", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeKey(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeKey", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeKey(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKey", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeKey(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKey", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKey(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKey", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKey(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeKey", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeKey(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeKey", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeKey(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeKey", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeKey(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeKey", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeKey(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeKey", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeKey1Of4(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeKey1Of4", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeKey1Of5(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeKey1Of5", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeKey1Of6(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKey1Of6", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeKey2Of4(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeKey2Of4", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeKey2Of5(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKey2Of5", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKey2Of6(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKey2Of6", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKey3Of4(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeKey3Of4", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeKey3Of5(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeKey3Of5", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeKey3Of6(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeKey3Of6", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeKey4Of5(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeKey4Of5", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeKey4Of6(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeKey4Of6", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeKey5Of6(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeKey5Of6", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeKeyBytesKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeKeyBytesKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeKeyBytesKeyKey(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKeyBytesKeyKey", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKeyBytesKeyKeyKey(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeyBytesKeyKeyKey", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKeyBytesThreeKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeyBytesThreeKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKeyBytesTwoKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKeyBytesTwoKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKeyD(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeKeyD", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeKeyDataKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeKeyDataKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeKeyDataThreeKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeyDataThreeKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKeyDataTwoKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKeyDataTwoKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKeyG(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKeyG", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKeyI(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeKeyI", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeKeyKeyBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeKeyKeyBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeKeyKeyBytesKey(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeKeyKeyBytesKey", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeKeyKeyBytesKeyKey(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeKeyKeyBytesKeyKey", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeKeyKeyKeyBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeKeyKeyKeyBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeKeyKeyKeyBytesKey(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeKeyKeyKeyBytesKey", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeKeyKeyKeyKeyBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeKeyKeyKeyKeyBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeKeyPair(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeKeyPair", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeKeyQuad(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeKeyQuad", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeKeyQuadSplit(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeKeyQuadSplit", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeKeyTriple(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeKeyTriple", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeKeyed(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeyed", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeKeyed(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKeyed", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKeyed(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeyed", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKeyed(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeKeyed", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeKeyed(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeKeyed", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeKeyedBytes(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeKeyedBytes", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeKeyedBytesWithThreeKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeyedBytesWithThreeKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKeyedBytesWithTwoKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeKeyedBytesWithTwoKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeKeyedString(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeKeyedString", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeKeyedString(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeKeyedString", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeKeyedText(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeyedText", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeKeysAfterBytes(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeKeysAfterBytes", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeKeysAround(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeKeysAround", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeKeysThenBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeKeysThenBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeKind(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeKind", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeL(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeL", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeL(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeL", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeL(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeL", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeL(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeL", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeL(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeL", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeLabel(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLabel", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLabel(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLabel", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLabel(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeLabel", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeLabel(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLabel", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeLabel(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeLabel", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeLabel(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeLabel", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeLabel(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeLabel", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeLabel(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeLabel", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeLabel(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeLabel", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeLabelA(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLabelA", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLabelPrefix(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLabelPrefix", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLast(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeLast", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeLayoutBound(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeLayoutBound", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeLayoutLimit(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLayoutLimit", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeLead(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLead", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLeadBytes(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeLeadBytes", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeLeadBytesLong(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLeadBytesLong", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLeadBytesWide(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLeadBytesWide", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLeadingBytes(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeLeadingBytes", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeLeadingBytes(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLeadingBytes", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLeadingBytesFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLeadingBytesFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLeadingBytesThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLeadingBytesThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLeadingBytesTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeLeadingBytesTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeLeadingData(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeLeadingData", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeLeadingDataFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLeadingDataFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLeadingDataThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLeadingDataThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLeadingKey(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLeadingKey", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeLength(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeLength", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeLength(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeLength", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeLength(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeLength", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeLength(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeLength", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeLevel(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeLevel", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeLimit(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeLimit", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeLimit(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeLimit", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeLimit(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeLimit", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeLimit(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeLimit", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeLimit(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeLimit", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeLimit(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeLimit", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeLimit(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeLimit", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeLine(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLine", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLiteral(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeLiteral", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeLiteral(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLiteral", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLiteral(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeLiteral", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeLiteral(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeLiteral", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeLiteral(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLiteral", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeLiteral(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeLiteral", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeLiteral(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeLiteral", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeLiteral(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeLiteral", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeLiteral(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeLiteral", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeLiteral(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeLiteral", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeLiteral(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeLiteral", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeLogHeader(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeLogHeader", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeLogLabel(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeLogLabel", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeLogMessage(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeLogMessage", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeLogNotice(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLogNotice", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeLogPrefix(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeLogPrefix", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeLogReason(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLogReason", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLogStatus(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeLogStatus", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeLogSuffix(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeLogSuffix", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeLogTag(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeLogTag", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeLong(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLong", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLongFourth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeLongFourth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeLongHead(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLongHead", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeLongSecond(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeLongSecond", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeLongTail(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeLongTail", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeLongThird(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeLongThird", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeM(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeM", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeMargin(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeMargin", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeMask(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeMask", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeMasked(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeMasked", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeMasked(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeMasked", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeMaskedText(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeMaskedText", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeMatchText(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeMatchText", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeMedium(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeMedium", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeMessage(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeMessage", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeMessage(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeMessage", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeMessage(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeMessage", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeMessage(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeMessage", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeMessage(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeMessage", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeMessage(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeMessage", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeMessage(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeMessage", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeMessage(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeMessage", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeMessage(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeMessage", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeMidBytes(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeMidBytes", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeMidBytes(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeMidBytes", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeMixed(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeMixed", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeMixed(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeMixed", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeMixed(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeMixed", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeMixed(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeMixed", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeMixed(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeMixed", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeMixed(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeMixed", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeMixedString(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeMixedString", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeMode(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeMode", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeMode(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeMode", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeMode(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeMode", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeMulti(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeMulti", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeN(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeN", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeName(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeName", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeName(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeName", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeName(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeName", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeName(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeName", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeName(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeName", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeName(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeName", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeName(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeName", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNamed(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeNamed", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeNine(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeNine", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeNine(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeNine", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeNinth(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNinth", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeNinth(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeNinth", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeNinth(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeNinth", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeNum(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeNum", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeNumber(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeNumber", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeNumber(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeNumber", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeNumber(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumber", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeNumber(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeNumber", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeNumber(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeNumber", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeNumber(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumber", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumber(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeNumber", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeNumber(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeNumber", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeNumber(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeNumber", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeNumber(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeNumber", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeNumber(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeNumber", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNumber(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeNumber", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeNumber1(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumber1", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeNumber1(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeNumber1", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNumber10(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeNumber10", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeNumber10(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumber10", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumber10(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeNumber10", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeNumber2(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeNumber2", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeNumber3(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeNumber3", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeNumber3(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeNumber3", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNumber4(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeNumber4", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeNumber5(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeNumber5", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeNumber6(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeNumber6", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeNumber7(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeNumber7", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeNumber8(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeNumber8", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeNumber9(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeNumber9", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNumberA(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeNumberA", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeNumberA(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumberA", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeNumberA(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumberA", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumberA(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeNumberA", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeNumberA(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeNumberA", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeNumberAlt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeNumberAlt", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNumberB(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeNumberB", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeNumberB(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumberB", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumberB(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeNumberB", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeNumberB(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeNumberB", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeNumberC(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeNumberC", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeNumberC(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeNumberC", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeNumberC(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeNumberC", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeNumberD(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeNumberD", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeNumberD(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeNumberD", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeNumberE(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumberE", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeNumberE(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeNumberE", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeNumberF(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeNumberF", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeNumberF(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumberF", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumberFromBytes(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeNumberFromBytes", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeNumberG(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeNumberG", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNumberG(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeNumberG", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeNumberH(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeNumberH", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeNumberI(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeNumberI", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeNumberOne(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeNumberOne", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeNumberSeeded(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeNumberSeeded", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeNumberText(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeNumberText", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeNumberText(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumberText", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumberText(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeNumberText", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeNumberTwo(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeNumberTwo", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeNumeric(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeNumeric", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeNumericA(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumericA", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeNumericB(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeNumericB", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeNumericC(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeNumericC", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeNumericString(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeNumericString", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeO(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeO", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeO(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeO", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOffset(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeOffset", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeOffset(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeOffset", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeOffset(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeOffset", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeOffset(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeOffset", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeOffset(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeOffset", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeOffsetString(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOffsetString", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOffsetValue(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOffsetValue", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOne(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeOne", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeOne(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeOne", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeOne(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOne", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOne(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeOne", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeOneBytesOne(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeOneBytesOne", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeOneBytesThree(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeOneBytesThree", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeOneBytesTwo(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOneBytesTwo", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOneKeyBeforeTwoAfter(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOneKeyBeforeTwoAfter", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOneKeyBytesOneKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeOneKeyBytesOneKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeOneKeyBytesThreeKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeOneKeyBytesThreeKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeOneKeyBytesTwoKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOneKeyBytesTwoKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOneKeyThenOne(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeOneKeyThenOne", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeOneKeyThenThree(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeOneKeyThenThree", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeOneKeyThenTwo(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOneKeyThenTwo", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOneLeadingOneTrailing(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeOneLeadingOneTrailing", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeOneLeadingTwoTrailing(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeOneLeadingTwoTrailing", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeOrdinal(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeOrdinal", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeOutputPattern(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeOutputPattern", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeP(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeP", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeP(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeP", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodePair(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodePair", new int[]{p0, p1}, p2, p3);
    }
    public static String decodePair(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodePair", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeParsePattern(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeParsePattern", new int[]{p0, p1}, p2, p3);
    }
    public static String decodePattern(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodePattern", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodePattern(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodePattern", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodePosition(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodePosition", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodePrefix(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodePrefix", new int[]{p1, p2}, p0, p3);
    }
    public static String decodePrefix(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodePrefix", new int[]{p0, p2}, p1, p3);
    }
    public static String decodePrefix(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodePrefix", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodePrefix(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodePrefix", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodePrefix(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodePrefix", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeQ(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeQ", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeQ(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeQ", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeR(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeR", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeR(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeR", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeRange(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeRange", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeRange(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeRange", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeRaw(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeRaw", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeRaw(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeRaw", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeRecordType(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeRecordType", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeReplacement(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeReplacement", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeResId(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeResId", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeResource(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeResource", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeResource(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeResource", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeResult(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeResult", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeResultKey(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeResultKey", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeS(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeS", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeS(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeS", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSalted(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSalted", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSearchText(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSearchText", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSecond(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSecond", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSecond(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSecond", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSecond(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSecond", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSecond(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSecond", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSecond(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeSecond", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSecond(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeSecond", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSecond(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeSecond", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeSecondBytesFourKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSecondBytesFourKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSecondBytesLong(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSecondBytesLong", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSecondBytesThreeKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSecondBytesThreeKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSecondBytesWide(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSecondBytesWide", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSecret(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeSecret", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeSeed(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeSeed", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeSeeded(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSeeded", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSeeded(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeSeeded", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSeeded(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeSeeded", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeSeededBytes(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSeededBytes", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSeededFlag(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeSeededFlag", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSeededIndex(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeSeededIndex", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSeededPad(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeSeededPad", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeSeededShort(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSeededShort", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSeededSingle(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSeededSingle", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSeededString(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSeededString", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSeededString(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeSeededString", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSeededText(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeSeededText", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSegment(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSegment", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSegment(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSegment", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSeparator(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSeparator", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSeparator(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeSeparator", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSeparatorA(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSeparatorA", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSeparatorA(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeSeparatorA", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSeparatorB(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSeparatorB", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSequence(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeSequence", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeServiceName(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeServiceName", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeServiceName(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeServiceName", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeSetting(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSetting", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSeven(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSeven", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSeven(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeSeven", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSeven(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeSeven", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeSeventh(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeSeventh", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeSeventh(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSeventh", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSeventh(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSeventh", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeSeventh(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSeventh", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSeventh(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeSeventh", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSeventh(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeSeventh", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeShift(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeShift", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeShifted(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeShifted", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeShiftedText(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeShiftedText", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeShort(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeShort", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeShort(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeShort", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeShort(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeShort", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeShort(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeShort", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeShort(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeShort", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeShortHead(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeShortHead", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeShortKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeShortKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeShortMiddle(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeShortMiddle", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeShortString(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeShortString", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeShortTail(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeShortTail", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSign(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeSign", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeSix(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSix", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSix(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSix", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeSix(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSix", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSixth(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeSixth", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeSixth(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSixth", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeSixth(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSixth", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSixth(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSixth", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSixth(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSixth", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSixth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeSixth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSize(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSize", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSize(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSize", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSize(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSize", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSize(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSize", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSize(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSize", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSize(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSize", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSize(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeSize", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSize(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeSize", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeSized(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSized", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSlotA(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSlotA", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeSlotB(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSlotB", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSlotC(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSlotC", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSlotD(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSlotD", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSlotE(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeSlotE", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeSlotF(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeSlotF", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeSlotG(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeSlotG", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeSlotH(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeSlotH", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeSlotI(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSlotI", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSlotJ(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeSlotJ", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeSmall(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSmall", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSmall(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSmall", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSmallInt(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSmallInt", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSpan(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSpan", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSplitKey(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSplitKey", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSplitKeys(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSplitKeys", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSplitKeys(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSplitKeys", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSplitKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSplitKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSplitKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeSplitKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeSplitOneThree(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSplitOneThree", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSplitString(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSplitString", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeSplitThreeOne(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeSplitThreeOne", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeSplitTwoOne(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeSplitTwoOne", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeSplitTwoTwo(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeSplitTwoTwo", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeState(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeState", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStatus(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStatus", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStep(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStep", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStr1(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeStr1", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeStr1(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStr1", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStr10(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStr10", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStr2(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeStr2", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeStr2(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeStr2", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeStr3(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStr3", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStr3(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeStr3", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeStr4(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeStr4", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeStr4(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeStr4", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeStr5(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStr5", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStr5(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeStr5", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeStr6(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeStr6", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeStr6(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStr6", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStr7(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStr7", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeStr7(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStr7", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeStr8(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStr8", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStr8(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStr8", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStr9(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStr9", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeStr9(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStr9", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString0(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString0", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString1(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString1", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString1(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString1", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString1(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString1", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString1(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString1", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString1(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString1", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString1(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString1", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString1(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString1", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString1(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString1", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString1(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString1", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString1(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString1", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString1(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString1", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString1(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString1", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString10(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString10", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString10(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString10", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString10(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString10", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString10(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString10", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString10(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString10", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString10(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString10", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString10(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString10", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString10(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString10", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString10(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString10", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString10(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString10", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString10(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString10", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString11(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString11", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString11(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString11", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString11(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString11", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString11(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString11", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString11(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString11", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString11(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString11", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString11(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString11", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString11(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString11", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString11(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString11", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString12(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString12", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString12(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString12", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString12(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString12", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString12(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString12", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString12(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString12", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString12(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString12", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString12(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString12", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString12(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString12", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString13(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString13", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString13(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString13", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString2(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString2", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString2(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString2", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString2(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString2", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString2(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString2", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString2(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString2", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString2(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString2", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString2(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString2", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString2(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString2", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString2(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString2", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString2(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString2", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString2(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString2", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString3(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString3", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString3(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString3", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString3(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString3", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString3(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString3", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString3(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString3", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString3(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString3", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString3(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString3", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString3(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString3", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString3(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString3", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString3(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString3", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString3(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString3", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString3(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString3", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString4(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString4", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString4(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString4", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString4(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString4", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString4(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString4", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString4(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString4", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString4(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString4", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString4(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString4", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString4(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString4", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString4(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString4", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString4(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString4", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString5(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString5", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString5(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString5", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString5(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString5", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString5(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString5", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString5(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString5", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString5(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString5", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString5(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString5", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString5(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString5", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString5(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString5", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString5(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString5", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString6(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString6", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString6(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString6", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString6(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString6", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString6(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString6", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString6(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString6", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString6(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString6", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString6(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString6", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString6(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString6", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString6(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString6", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString6(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString6", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString6(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString6", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString7(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString7", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString7(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString7", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString7(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString7", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString7(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString7", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString7(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString7", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString7(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString7", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString7(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString7", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString7(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString7", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString7(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString7", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString7(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString7", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString7(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString7", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString8(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeString8", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeString8(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString8", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString8(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString8", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString8(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString8", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString8(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString8", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString8(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString8", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString8(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString8", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString8(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString8", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString8(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString8", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString8(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString8", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString8(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString8", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeString9(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeString9", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeString9(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString9", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeString9(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeString9", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeString9(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeString9", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeString9(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeString9", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeString9(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeString9", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeString9(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeString9", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeString9(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeString9", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeString9(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeString9", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeString9(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeString9", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeString9(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeString9", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeStringA(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeStringA", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeStringA(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStringA", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStringA(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeStringA", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeStringA(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeStringA", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeStringA(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStringA", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStringA(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStringA", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStringA(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringA", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStringA(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeStringA", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeStringB(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringB", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeStringB(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeStringB", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeStringB(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeStringB", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeStringB(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStringB", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStringB(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStringB", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStringB(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringB", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStringB(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStringB", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeStringC(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeStringC", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeStringC(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringC", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeStringC(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeStringC", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeStringC(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStringC", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStringC(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringC", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStringC(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStringC", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeStringC(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeStringC", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeStringD(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStringD", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStringD(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeStringD", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeStringD(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeStringD", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeStringD(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStringD", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStringD(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStringD", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeStringD(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeStringD", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeStringE(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeStringE", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeStringE(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStringE", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStringE(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringE", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStringE(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStringE", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeStringE(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeStringE", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeStringF(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringF", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeStringF(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeStringF", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeStringF(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeStringF", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeStringF(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStringF", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStringF(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringF", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStringF(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeStringF", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeStringFromBytes(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStringFromBytes", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStringG(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeStringG", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeStringG(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringG", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeStringG(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeStringG", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeStringG(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringG", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStringG(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStringG", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStringG(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStringG", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStringG(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringG", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStringH(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStringH", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStringH(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeStringH", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeStringH(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringH", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStringH(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeStringH", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeStringH(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStringH", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStringH(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringH", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeStringH(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStringH", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeStringI(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeStringI", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeStringI(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStringI", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStringI(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeStringI", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeStringI(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringI", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStringI(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeStringI", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeStringJ(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStringJ", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStringJ(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringJ", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeStringJ(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeStringJ", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeStringK(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeStringK", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeStringK(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringK", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStringK(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStringK", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStringK(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeStringK", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeStringL(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeStringL", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeStringL(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeStringL", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeStringWithBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeStringWithBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeSuffix(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeSuffix", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeSuffix(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSuffix", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeSuffix(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSuffix", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSuffix(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeSuffix", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeSymbol(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeSymbol", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeSymbol(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeSymbol", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeT(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeT", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeT(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeT", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTag(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTag", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTag(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeTag", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeTag(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeTag", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeTag(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTag", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTag(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTag", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTag(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTag", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTag(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeTag", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeTag(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTag", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTagPrefix(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTagPrefix", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTagged(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeTagged", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeTaggedString(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTaggedString", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTail(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeTail", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeTail(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTail", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTailBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTailBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTailBytesLong(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTailBytesLong", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTailBytesWide(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTailBytesWide", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTen(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeTen", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeTenth(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeTenth", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeTenth(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTenth", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTenth(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTenth", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeText", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeText(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeText", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeText1(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText1", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText1(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText1", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText1(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeText1", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeText1(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText1", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText1(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText1", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText1(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText1", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText1(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText1", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText1(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText1", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText1(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeText1", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeText10(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText10", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText10(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText10", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText10(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText10", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText10(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText10", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText10(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText10", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText10(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeText10", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeText11(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText11", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText11(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeText11", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeText11(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText11", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText11(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText11", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText11(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeText11", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeText12(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText12", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText12(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText12", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText12(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeText12", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeText12(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText12", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText12(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText12", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText12(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeText12", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeText13(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText13", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText13(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText13", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText2(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText2", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText2(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText2", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText2(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText2", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText2(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText2", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText2(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText2", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText2(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText2", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText2(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText2", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText2(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText2", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText2(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText2", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText2(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeText2", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeText3(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText3", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText3(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText3", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText3(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText3", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText3(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeText3", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeText3(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText3", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText3(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText3", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText3(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText3", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText3(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText3", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText3(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText3", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText3(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeText3", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeText4(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText4", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText4(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText4", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText4(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText4", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText4(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText4", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText4(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText4", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText4(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText4", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText4(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText4", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText4(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText4", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText4(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText4", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText5(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText5", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText5(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText5", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText5(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeText5", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeText5(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText5", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText5(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText5", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText5(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText5", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText5(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText5", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText5(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText5", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText6(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText6", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText6(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText6", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText6(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText6", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText6(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText6", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText6(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText6", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText6(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText6", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText6(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText6", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText6(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText6", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText7(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText7", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText7(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText7", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText7(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText7", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeText7(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText7", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText7(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText7", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText7(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText7", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText7(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeText7", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeText8(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText8", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText8(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText8", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText8(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText8", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText8(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeText8", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeText8(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeText8", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeText8(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText8", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeText9(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeText9", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeText9(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeText9", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeText9(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeText9", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeText9(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeText9", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeText9(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeText9", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeText9(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeText9", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeText9(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeText9", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTextA(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTextA", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTextA(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTextA", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTextA(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTextA", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTextA(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTextA", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTextA(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTextA", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTextB(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeTextB", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeTextB(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeTextB", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeTextB(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTextB", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTextB(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTextB", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTextB(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTextB", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTextC(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTextC", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTextC(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTextC", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTextC(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTextC", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTextD(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeTextD", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeTextD(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeTextD", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeTextD(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeTextD", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeTextE(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTextE", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTextE(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTextE", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTextE(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTextE", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTextE(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTextE", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTextF(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeTextF", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeTextF(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeTextF", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeTextF(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeTextF", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeTextFour(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeTextFour", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeTextG(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTextG", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTextG(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTextG", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTextH(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeTextH", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeTextH(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeTextH", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeTextI(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeTextI", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeTextI(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTextI", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTextI(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTextI", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTextJ(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeTextJ", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeTextK(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeTextK", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeTextOne(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTextOne", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTextThree(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeTextThree", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeTextTwo(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeTextTwo", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeThird(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeThird", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeThird(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeThird", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeThird(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeThird", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeThird(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeThird", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeThird(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeThird", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeThird(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeThird", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeThird(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeThird", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeThird(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThird", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThirdBytesFourKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeThirdBytesFourKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeThirdBytesLong(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeThirdBytesLong", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeThirdBytesWide(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeThirdBytesWide", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeThreadCount(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreadCount", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThree(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeThree", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeThree(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeThree", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeThree(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThree", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThree(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThree", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeBytesOne(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeBytesOne", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeIntsBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeIntsBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeIntsBytesFirst(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeThreeIntsBytesFirst", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeThreeIntsBytesInt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeIntsBytesInt", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeIntsBytesSecond(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeThreeIntsBytesSecond", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeThreeIntsBytesThird(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeThreeIntsBytesThird", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeThreeIntsThenBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeIntsThenBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeThreeKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeThreeKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeThreeKeys(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeys", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysAfter(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeThreeKeysAfter", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeThreeKeysAfterOne(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeThreeKeysAfterOne", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeThreeKeysAfterThree(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysAfterThree", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysAfterTwo(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeThreeKeysAfterTwo", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeThreeKeysBefore(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysBefore", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysBeforeOneAfter(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeKeysBeforeOneAfter", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeKeysBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysBytes(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeKeysBytes", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeKeysBytesKey(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeKeysBytesKey", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeKeysBytesLast(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysBytesLast", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysBytesOneKey(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeKeysBytesOneKey", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeKeysBytesSecond(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeThreeKeysBytesSecond", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeThreeKeysBytesThird(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeThreeKeysBytesThird", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeThreeKeysData(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysData", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysDataFirst(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeThreeKeysDataFirst", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeThreeKeysDataFourth(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysDataFourth", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysDataKey(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeKeysDataKey", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeKeysDataSecond(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeThreeKeysDataSecond", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeThreeKeysDataThird(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeThreeKeysDataThird", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeThreeKeysThenBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysThenBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysThenData(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeKeysThenData", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeKeysThenOne(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeKeysThenOne", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeLeadingKeys(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeLeadingKeys", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreeLeadingOneTrailing(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreeLeadingOneTrailing", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeThreeThenBytes(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreeThenBytes", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreshold(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeThreshold", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeThreshold(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeThreshold", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeThreshold(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeThreshold", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeThreshold(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeThreshold", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeTitle(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTitle", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTitle(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeTitle", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeToken(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeToken", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeToken(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeToken", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeToken(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeToken", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeToken(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeToken", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeToken(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeToken", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeToken(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeToken", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeToken(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeToken", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeToken(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeToken", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeToken(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeToken", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeToken(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeToken", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTrailing(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTrailing", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTrailing(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTrailing", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTrailingBytes(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTrailingBytes", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTrailingBytesFourKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTrailingBytesFourKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTrailingBytesNoFlag(int p0, int p1, int p2, byte[] p3) {
        return text("decodeTrailingBytesNoFlag", new int[]{p0, p1, p2}, p3, false);
    }
    public static String decodeTrailingBytesThreeKeys(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTrailingBytesThreeKeys", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTrailingBytesTwoKeys(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTrailingBytesTwoKeys", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTrailingData(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTrailingData", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTriple(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTriple", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTripleKeyString(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeTripleKeyString", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeTwelfth(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwelfth", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwelve(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeTwelve", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeTwo(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeTwo", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeTwo(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeTwo", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeTwo(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwo", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwo(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwo", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwo(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeTwo", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeTwoBytesOne(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoBytesOne", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoBytesTwo(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwoBytesTwo", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwoIntsBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoIntsBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoIntsBytesInt(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoIntsBytesInt", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoIntsBytesSecond(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeTwoIntsBytesSecond", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeTwoIntsBytesThird(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoIntsBytesThird", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoIntsBytesTwoInts(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwoIntsBytesTwoInts", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwoIntsThenBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoIntsThenBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTwoKeys(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeys", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysAfter(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTwoKeysAfter", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTwoKeysAfterOne(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeTwoKeysAfterOne", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeTwoKeysAfterTwo(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysAfterTwo", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysBefore(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysBefore", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysBeforeOneAfter(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoKeysBeforeOneAfter", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoKeysBeforeTwoAfter(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwoKeysBeforeTwoAfter", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwoKeysBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysBytesFirst(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTwoKeysBytesFirst", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTwoKeysBytesKey(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoKeysBytesKey", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoKeysBytesOneKey(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoKeysBytesOneKey", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoKeysBytesSecond(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeTwoKeysBytesSecond", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeTwoKeysBytesTwoKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwoKeysBytesTwoKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwoKeysData(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysData", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysDataFirst(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTwoKeysDataFirst", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTwoKeysDataKey(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoKeysDataKey", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoKeysDataSecond(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeTwoKeysDataSecond", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeTwoKeysDataThird(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysDataThird", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysDataTwoKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwoKeysDataTwoKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwoKeysFirst(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysFirst", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysLead(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeTwoKeysLead", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeTwoKeysThenBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysThenBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysThenData(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoKeysThenData", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoKeysThenOne(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoKeysThenOne", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoKeysThenTwo(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwoKeysThenTwo", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwoLeadingKeys(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoLeadingKeys", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTwoLeadingOneTrailing(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeTwoLeadingOneTrailing", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeTwoLeadingTwoTrailing(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeTwoLeadingTwoTrailing", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeTwoThenBytes(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeTwoThenBytes", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeTypeName(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeTypeName", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeU(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeU", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeU(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeU", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeUrl(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeUrl", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeUrl(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeUrl", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeV(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeV", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeV(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeV", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValue(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValue", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValue(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValue", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValue(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValue(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValue", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValue(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValue", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValue(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValue", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue1(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue1", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue1(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue1", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue1(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue1", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValue1(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValue1", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValue1(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue1", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValue1(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValue1", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValue1(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue1", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue1(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValue1", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue10(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue10", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue10(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue10", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue10(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValue10", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValue10(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValue10", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValue10(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue10", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue10(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue10", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue11(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue11", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue11(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValue11", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValue11(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue11", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValue11(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue11", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue11(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValue11", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValue11(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue11", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue12(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue12", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue12(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValue12", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValue12(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValue12", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue2(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValue2", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValue2(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValue2", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValue2(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValue2", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValue2(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue2", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue2(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue2", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue2(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValue2", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue2(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue2", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue3(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue3", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue3(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue3", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue3(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValue3", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValue3(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValue3", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValue3(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue3", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValue3(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValue3", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValue3(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue3", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue3(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue3", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue4(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue4", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue4(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue4", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue4(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue4", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValue4(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValue4", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValue4(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue4", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValue4(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue4", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue4(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue4", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue4(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValue4", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValue5(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue5", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue5(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue5", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValue5(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue5", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue5(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValue5", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValue5(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValue5", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue6(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue6", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue6(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue6", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValue6(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue6", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue6(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue6", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue6(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValue6", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValue6(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValue6", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue6(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue6", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue7(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue7", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue7(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue7", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValue7(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValue7", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValue7(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValue7", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValue7(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue7", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue7(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValue7", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValue7(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue7", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValue8(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue8", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValue8(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValue8", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValue8(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValue8", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValue8(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue8", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue8(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValue8", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValue9(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValue9", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValue9(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValue9", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValue9(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValue9", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValue9(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValue9", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValue9(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValue9", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValue9(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValue9", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValueA(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValueA", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValueA(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValueA", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValueA(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValueA", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValueA(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValueA", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValueB(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValueB", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValueB(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeValueB", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeValueB(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValueB", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValueB(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValueB", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValueC(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValueC", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValueC(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValueC", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValueD(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValueD", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValueD(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeValueD", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeValueE(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValueE", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValueE(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeValueE", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeValueE(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValueE", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValueE(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValueE", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValueF(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValueF", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeValueF(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValueF", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValueG(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeValueG", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeValueG(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValueG", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValueH(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValueH", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValueH(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeValueH", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeValueH(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValueH", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValueI(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeValueI", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeValueI(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeValueI", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeValueJ(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValueJ", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValueJ(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeValueJ", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeValueJ(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeValueJ", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeValueK(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValueK", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeValueL(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeValueL", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeValueWithKey(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeValueWithKey", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeViewIdBound(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeViewIdBound", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeW(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeW", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeWide(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeWide", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeWide(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeWide", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeWideFifth(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeWideFifth", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeWideFourth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeWideFourth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeWideSecond(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeWideSecond", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeWideThird(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeWideThird", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeWidth(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeWidth", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeWidth(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeWidth", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeWithFourKeys(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeWithFourKeys", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeWithFourKeys(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeWithFourKeys", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeWithFourKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeWithFourKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeWithKey(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeWithKey", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeWithKeyLast(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeWithKeyLast", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeWithKeyPair(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeWithKeyPair", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeWithKeyQuad(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeWithKeyQuad", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decodeWithKeyTriple(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeWithKeyTriple", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeWithKeys(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeWithKeys", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeWithLastArray(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeWithLastArray", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeWithLeadKey(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeWithLeadKey", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeWithLeadKeyAndThree(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeWithLeadKeyAndThree", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeWithLeadingFourKeys(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeWithLeadingFourKeys", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeWithLeadingKey(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decodeWithLeadingKey", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decodeWithLeadingKeyThenThree(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decodeWithLeadingKeyThenThree", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decodeWithMiddleArray(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeWithMiddleArray", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeWithSeeds(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeWithSeeds", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeWithSplitFourKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeWithSplitFourKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeWithSplitKeys(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeWithSplitKeys", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeWithSplitKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeWithSplitKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeWithSplitThreeKeys(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("decodeWithSplitThreeKeys", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String decodeWithThreeAndOneKey(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeWithThreeAndOneKey", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeWithThreeKeys(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeWithThreeKeys", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeWithThreeKeys(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeWithThreeKeys", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeWithTrailingArray(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeWithTrailingArray", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decodeWithTrailingKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeWithTrailingKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeWithTrailingSeed(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeWithTrailingSeed", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeWithTwoAndTwoKeys(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeWithTwoAndTwoKeys", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeWithTwoKeys(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeWithTwoKeys", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeWithTwoKeys(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeWithTwoKeys", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeWithTwoKeys(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeWithTwoKeys", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeWord(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decodeWord", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decodeWord(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeWord", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeWord(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeWord", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeX(byte[] p0, int p1, int p2, boolean p3) {
        return text("decodeX", new int[]{p1, p2}, p0, p3);
    }
    public static String decodeX(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("decodeX", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String decodeY(int p0, byte[] p1, int p2, boolean p3) {
        return text("decodeY", new int[]{p0, p2}, p1, p3);
    }
    public static String decodeY(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decodeY", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decodeZ(int p0, int p1, byte[] p2, boolean p3) {
        return text("decodeZ", new int[]{p0, p1}, p2, p3);
    }
    public static String decodeZ(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("decodeZ", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String decodeZero(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decodeZero", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decrypt(byte[] p0, int p1, int p2, boolean p3) {
        return text("decrypt", new int[]{p1, p2}, p0, p3);
    }
    public static String decrypt(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("decrypt", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String decrypt(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("decrypt", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String decrypt(int p0, byte[] p1, int p2, boolean p3) {
        return text("decrypt", new int[]{p0, p2}, p1, p3);
    }
    public static String decrypt(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("decrypt", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String decrypt(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("decrypt", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String decrypt(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("decrypt", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String decrypt(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("decrypt", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String decryptString(byte[] p0, int p1, int p2, boolean p3) {
        return text("decryptString", new int[]{p1, p2}, p0, p3);
    }
    public static String decryptString(int p0, byte[] p1, int p2, boolean p3) {
        return text("decryptString", new int[]{p0, p2}, p1, p3);
    }
    public static String deobfuscate(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("deobfuscate", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String deobfuscate(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("deobfuscate", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String expand(byte[] p0, int p1, int p2, boolean p3) {
        return text("expand", new int[]{p1, p2}, p0, p3);
    }
    public static String expand(int p0, byte[] p1, int p2, boolean p3) {
        return text("expand", new int[]{p0, p2}, p1, p3);
    }
    public static String expand(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("expand", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String expand(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("expand", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String expandString(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("expandString", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String extract(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("extract", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String extract(int p0, int p1, byte[] p2, boolean p3) {
        return text("extract", new int[]{p0, p1}, p2, p3);
    }
    public static String extract(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("extract", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String fetchString(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("fetchString", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String loadString(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("loadString", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String lookup(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("lookup", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String readString(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("readString", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String recover(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("recover", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String recover(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("recover", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String recover(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("recover", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String recoverString(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("recoverString", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String resolve(byte[] p0, int p1, int p2, boolean p3) {
        return text("resolve", new int[]{p1, p2}, p0, p3);
    }
    public static String resolve(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("resolve", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String resolve(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("resolve", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String resolve(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("resolve", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String resolve(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("resolve", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String resolveString(int p0, byte[] p1, int p2, boolean p3) {
        return text("resolveString", new int[]{p0, p2}, p1, p3);
    }
    public static String resolveString(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("resolveString", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String restore(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("restore", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String restore(int p0, byte[] p1, int p2, boolean p3) {
        return text("restore", new int[]{p0, p2}, p1, p3);
    }
    public static String restore(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("restore", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String restore(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("restore", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String restore(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("restore", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String restore(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("restore", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String restore(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("restore", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String restoreString(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("restoreString", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String restoreString(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("restoreString", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String reveal(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("reveal", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String reveal(int p0, byte[] p1, int p2, boolean p3) {
        return text("reveal", new int[]{p0, p2}, p1, p3);
    }
    public static String reveal(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("reveal", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String reveal(int p0, int p1, byte[] p2, boolean p3) {
        return text("reveal", new int[]{p0, p1}, p2, p3);
    }
    public static String reveal(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("reveal", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String reveal(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("reveal", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String revealString(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("revealString", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String revealString(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("revealString", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String revealString(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("revealString", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String revealText(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("revealText", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String stringDecodeA(byte[] p0, int p1, int p2, boolean p3) {
        return text("stringDecodeA", new int[]{p1, p2}, p0, p3);
    }
    public static String stringDecodeB(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("stringDecodeB", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String stringDecodeC(int p0, byte[] p1, int p2, boolean p3) {
        return text("stringDecodeC", new int[]{p0, p2}, p1, p3);
    }
    public static String stringDecodeD(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("stringDecodeD", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String stringDecodeE(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("stringDecodeE", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String stringDecodeF(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("stringDecodeF", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String stringDecodeG(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("stringDecodeG", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String stringDecodeH(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("stringDecodeH", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String stringDecodeI(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("stringDecodeI", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String translate(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("translate", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String unmask(byte[] p0, int p1, int p2, boolean p3) {
        return text("unmask", new int[]{p1, p2}, p0, p3);
    }
    public static String unmask(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("unmask", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String unmask(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("unmask", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String unmask(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("unmask", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String unmask(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("unmask", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String unmask(int p0, int p1, byte[] p2, boolean p3) {
        return text("unmask", new int[]{p0, p1}, p2, p3);
    }
    public static String unmask(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("unmask", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String unmask(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("unmask", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String unmaskString(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("unmaskString", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String unmaskString(int p0, int p1, byte[] p2, boolean p3) {
        return text("unmaskString", new int[]{p0, p1}, p2, p3);
    }
    public static String unmaskString(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("unmaskString", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String unpack(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("unpack", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String unpack(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("unpack", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String unpack(int p0, byte[] p1, int p2, boolean p3) {
        return text("unpack", new int[]{p0, p2}, p1, p3);
    }
    public static String unpack(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("unpack", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String unpack(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("unpack", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String unpack(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("unpack", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String unpackString(int p0, byte[] p1, int p2, int p3, boolean p4) {
        return text("unpackString", new int[]{p0, p2, p3}, p1, p4);
    }
    public static String unpackString(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("unpackString", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String unpackText(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("unpackText", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String unscramble(byte[] p0, int p1, int p2, boolean p3) {
        return text("unscramble", new int[]{p1, p2}, p0, p3);
    }
    public static String unscramble(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("unscramble", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String unscramble(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("unscramble", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String unscramble(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
        return text("unscramble", new int[]{p0, p2, p3, p4}, p1, p5);
    }
    public static String unscramble(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("unscramble", new int[]{p0, p1, p2, p3}, p4, p5);
    }
    public static String unscrambleString(int p0, int p1, int p2, byte[] p3, boolean p4) {
        return text("unscrambleString", new int[]{p0, p1, p2}, p3, p4);
    }
    public static String unseal(int p0, int p1, byte[] p2, boolean p3) {
        return text("unseal", new int[]{p0, p1}, p2, p3);
    }
    public static String unwrap(byte[] p0, int p1, int p2, int p3, boolean p4) {
        return text("unwrap", new int[]{p1, p2, p3}, p0, p4);
    }
    public static String unwrap(byte[] p0, int p1, int p2, int p3, int p4, boolean p5) {
        return text("unwrap", new int[]{p1, p2, p3, p4}, p0, p5);
    }
    public static String unwrap(int p0, int p1, byte[] p2, int p3, boolean p4) {
        return text("unwrap", new int[]{p0, p1, p3}, p2, p4);
    }
    public static String unwrap(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
        return text("unwrap", new int[]{p0, p1, p3, p4}, p2, p5);
    }
    public static String unwrap(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
        return text("unwrap", new int[]{p0, p1, p2, p4}, p3, p5);
    }
    public static String unwrap(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
        return text("unwrap", new int[]{p0, p1, p2, p3}, p4, p5);
    }
}

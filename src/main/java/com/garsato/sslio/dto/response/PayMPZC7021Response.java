/*
 * Response DTO whose body holds result fields, two boolean refund-means flags, extnsnChgYn and a
 * notice. isExtnsnChgYn tests the field through MethodDispatcher and compares it with a decoded
 * string only when that test is false. It picks its result from integers parsed out of decoded
 * text, and rethrows any failure unchanged.
 */
package com.garsato.sslio.dto.response;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class PayMPZC7021Response extends PayCommonResponse {
    public class resbodyInfo {
        public String rslCode;
        public String rslMsg;

        // 회원 본인 명의 금융계좌 존재 여부
        public boolean existsAccountRefund;
        // 회원 본인 명의 신용카드 존재 여부
        public boolean existsCreditCardRefund;
        // 연장신청 필요 여부 (Y/N)
        public String extnsnChgYn;
        // 알림 문구
        public String ntfcMsg;

        // extnsnChgYn 을 디스패처로 두 번 검사한 결과
        public boolean isExtnsnChgYn() {
            try {
                String valueOfExtnsnChgYn = this.extnsnChgYn;
                int methodId = MethodDispatcher.ONE_ARG_PREDICATE;
                boolean trueValue = true;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(1925435329, -464768863,
                        new byte[]{76}, 1342629187, -1557093741, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{-1}, -1881337646, -1694239579,
                        false)) > 1 ? 1 : 0] = valueOfExtnsnChgYn;
                // A true result skips the comparison and goes straight to the final check.
                if (!(Boolean) MethodDispatcher.invoke(null, methodId, args)) {
                    String compareValue = StringDecoder.decodeBytesFourth(27173066, -1324243302, -996762612,
                            new byte[]{-8}, false);
                    String currentExtnsnChgYn = this.extnsnChgYn;
                    int compareMethodId = MethodDispatcher.TWO_ARG_PREDICATE;
                    // Two slots when the parsed value exceeds 1, otherwise one; the slot indices
                    // below repeat, with the same arguments, the decoder calls used for the first
                    // array.
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(631162503,
                            1347795219, new byte[]{-62}, false)) > 1 ? 2 : 1];
                    compareArgs[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{-1}, -1881337646,
                            -1694239579, false)) > 1 ? 1 : 0] = compareValue;
                    compareArgs[Integer.parseInt(StringDecoder.decodeBytesThird(1925435329, -464768863,
                            new byte[]{76}, 1342629187, -1557093741, false)) > 0 ? 1 : 0] = currentExtnsnChgYn;
                    // When the comparison holds, the result is true only if the decodeBytesThird
                    // call that sized the first array, made again with the same arguments, parses
                    // above 0.
                    if ((Boolean) MethodDispatcher.invoke(null, compareMethodId, compareArgs)) {
                        if (Integer.parseInt(StringDecoder.decodeBytesThird(1925435329, -464768863, new byte[]{76},
                                1342629187, -1557093741, false)) > 0) {
                            return trueValue;
                        }
                        return false;
                    }
                }
                // Reached when the first predicate held or the comparison failed; returns true
                // only if the parsed value exceeds 1.
                if (Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{-1}, -1881337646, -1694239579,
                        false)) > 1) {
                    return trueValue;
                }
                return false;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // 검사 예외를 감싸지 않고 그대로 다시 던짐
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    // resbody
    public resbodyInfo resbody;
}

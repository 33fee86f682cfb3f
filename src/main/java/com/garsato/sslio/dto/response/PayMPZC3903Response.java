/*
 * Response DTO whose body is a list of CardInfo entries. isCrcrDelete sends crcrDltYn and a
 * decoded comparison string to MethodDispatcher and returns its Boolean, rethrowing any failure
 * unchanged.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class PayMPZC3903Response extends PayCommonResponse {

    public static class CardInfo{
        // 신용 카드 서비스 메시지
        public String crcrSvcMsg;
        // 신용 카드 삭제 여부
        public String crcrDltYn;
        // 가입 일시
        public String inttRgtDtm;
        // 마일리지 서비스 가입 여부
        public String mlgSvcJoinYn;
        public String mlgRgtDtm;
        // 전자지갑명
        public String elwlAnm;
        // 티머니 가맹점 번호
        public String tmcrNo;
        public String inttSvcJoinYn;

        // 인코딩된 비교값과 crcrDltYn 을 디스패처로 비교
        public boolean isCrcrDelete(){
            try {
                String compareValue = StringDecoder.decodeBytesFifth(-1741368411, -1473561628, 2108309764,
                        -235965621, new byte[]{125}, false);
                String crcrDltYn = this.crcrDltYn;
                int methodId = MethodDispatcher.TWO_ARG_PREDICATE;
                // The array length depends on an integer parsed from decoded text: 3 or less gives
                // two slots, more gives three, and non-numeric text throws NumberFormatException.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{88},
                        -641947928, -1621695652, 2043927068, false)) <= 3 ? 2 : 3];
                // compareValue goes in slot 1 when the parsed value exceeds 1, otherwise in slot
                // 0.
                args[Integer.parseInt(StringDecoder.decodeBytesSecond(337675781, new byte[]{-41}, 1039848115,
                        -727901255, false)) > 1 ? 1 : 0] = compareValue;
                args[Integer.parseInt(StringDecoder.decodeBytesThird(-2058415854, -698869779, new byte[]{123},
                        -1162612734, 650506576, false)) <= 0 ? 0 : 1] = crcrDltYn;
                // A dispatcher result that is null or not a Boolean fails at this cast and is
                // rethrown through the catch.
                return (Boolean) MethodDispatcher.invoke(null, methodId, args);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // 검사 예외를 감싸지 않고 그대로 다시 던짐
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked Throwable escape undeclared; the method never
            // returns, so callers write throw rethrow(e) to end the branch.
            throw (T) thrown;
        }

    }

    public class resbodyInfo {
        public List<CardInfo> loopLst;
    }

    // resbody
    public resbodyInfo resbody;
}

/*
 * Base for fixed-layout response parsers. Each subclass calls getBody to take a body of its own
 * fixed length out of the raw message, starting after the header, and then reads fields from that
 * body in execute. The body's start index is whatever getHeaderLen returns.
 */
package com.soldarix.io.parser;

import android.content.Context;

import unnamed.MethodInvoker;
import unnamed.StringDecoder;

abstract public class DefaultParser {
    public final int HEADER_LEN  = 4;    // 헤더길이는 4로 고정함
    public Context	 context;

    public DefaultParser(Context context) {
        this.context = context;
    }

    /**
     * Parser를 실행하여 결과 DTO 객체를 리턴한다.
     */
    abstract public Object execute(byte[] src) throws Exception;

    /**
     * 실제 Body 데이터를 추출
     *
     * @return body 데이터
     */
    public byte[] getBody(byte[] src, int len) {
        // Java zero-fills new arrays, so any byte of out that the invoked call does not write is
        // returned as zero.
        byte[] out = new byte[len];

        int startIndex = getHeaderLen();	/* 시작위치=헤더사이즈 */
        int destIndex = Integer.parseInt(StringDecoder.decode(-1179350918, new byte[]{53}, -1240455639, false)) > 1 ? 1 : 0;
        int callId = MethodInvoker.GET_BODY;
        // The array length and each slot index come from comparisons against decoded numbers. The
        // order in which src, startIndex, out, destIndex and len reach the invoked call therefore
        // rests on those values, so change these lines together.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-469652300, new byte[]{-104}, -1614917909,
                681330668, -1582488042, false)) > 4 ? 5 : 4];
        args[Integer.parseInt(StringDecoder.decode(-1179350918, new byte[]{53}, -1240455639, false)) > 1 ? 1 : 0] = src;
        args[Integer.parseInt(StringDecoder.decode(1634566413, new byte[]{79}, -966398107, false)) > 0 ? 1 : 0] = startIndex;
        args[Integer.parseInt(StringDecoder.decode(new byte[]{87}, 762988717, 1106511123, 689088370, false)) > 1 ? 2 : 1] = out;
        args[Integer.parseInt(StringDecoder.decode(-1948940834, -120993110, -174617404, new byte[]{79}, -968367641, false))
                > 4 ? 4 : 3] = destIndex;
        args[Integer.parseInt(StringDecoder.decode(new byte[]{-40}, 1718779828, -520882097, 1971628457, false)) <= 3 ? 3 : 4] = len;

        MethodInvoker.invoke(null, callId, args);		/* 전체버퍼중 바디부분만 복사 */

        return out;
    }



    /**
     * 헤더길이 조회
     *
     * @return 헤더길이
     */
    public int getHeaderLen() {
        return Integer.parseInt(StringDecoder.decode(new byte[]{-40}, 1718779828, -520882097, 1971628457, false)) > 3 ? 4 : 3;
    }
}

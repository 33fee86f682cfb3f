/*
 * Reads a 196-byte body into a Result2UDTO: trimmed text for the code, message, member number and
 * three short fields, then two six-digit amounts as integers. Positions are fixed distances from a
 * start offset of 0 or 1. Each short-field length is chosen by a comparison on the same decoded
 * number. Failures are reported as parse errors and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result2UDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

/**
 * <pre>
 * 파일명   : Parser2U.java
 * </pre>
 */
public class Parser2U extends DefaultParser {
  public final int BODY_TOTAL_LEN  = 196;

  public Parser2U(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(1371671986, -1233665307, new byte[]{-74}, false)) > 1 ? 1 : 0;

        Result2UDTO dto = new Result2UDTO();

        try {
            // 응답코드, 에러메세지 등 공통부분 파싱처리
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(693441541, 1927391943, new byte[]{66}, 368991802, 1255305256,
                    false)) > 1 ? 2 : 1).trim());                                                                    // 응답코드
            // trim removes the padding around the message and member number, so a blank field
            // comes back as an empty string rather than spaces.
            dto.setMessage(new String(body, offset + 2, 100,
                    StringDecoder.decode(-1705360113, 1110964659, -411335219, -2061138671, new byte[]{}, false)).trim());     // 에러메세지
            dto.setUserNo(new String(body, offset + 102, 12,
                    StringDecoder.decode(-1705360113, 1110964659, -411335219, -2061138671, new byte[]{}, false)).trim());     // 회원번호

            // 실제 데이터부 파싱
            dto.setJoinGrade(ByteArrayUtil.decodeEucKr(body, offset + 114,
                    Integer.parseInt(StringDecoder.decode(693441541, 1927391943, new byte[]{66}, 368991802, 1255305256,
                    false)) > 1 ? 2 : 1).trim());                                                                    // 가입등급
            // The start positions +114, +116 and +118 are fixed and do not depend on the lengths
            // the ternaries pick.
            dto.setPayMethod(ByteArrayUtil.decodeEucKr(body, offset + 116,
                    Integer.parseInt(StringDecoder.decode(693441541, 1927391943, new byte[]{66}, 368991802, 1255305256,
                    false)) <= 3 ? 2 : 3).trim());                                                                   // 결제수단
            dto.setJoinCard(ByteArrayUtil.decodeEucKr(body, offset + 118,
                    Integer.parseInt(StringDecoder.decode(693441541, 1927391943, new byte[]{66}, 368991802, 1255305256,
                    false)) <= 1 ? 1 : 2).trim());                                                                   // 가입카드
            // Blank or non-numeric amount text makes Integer.parseInt throw NumberFormatException,
            // which the catch block reports and rethrows.
            dto.setBaseAmt(Integer.parseInt(ByteArrayUtil.decodeEucKr(body, offset + 120, 6)));                     // 기본금액
            // 126 = 120 + 6, so for a start of 0 the second amount spans bytes 126 to 131.
            offset += 126;
            dto.setAutoLoadAmt(Integer.parseInt(ByteArrayUtil.decodeEucKr(body, offset, 6)));                       // 자동충전금액

            return dto;
        } catch (Exception e) {
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(1371671986, -1233665307, new byte[]{-74}, false)) <= 1
                    ? 0 : errorArgCount]);
            throw e;
        }
    }
}

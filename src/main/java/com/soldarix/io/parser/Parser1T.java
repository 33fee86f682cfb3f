/*
 * Reads a 146-byte body into a Result1TDTO: code, message and member number as text, then balance
 * and fee as integers, then a six-byte period field. Each field sits at a fixed position relative
 * to a start offset of 0 or 1. Any failure is reported as a parse error before being rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1TDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

/**
 * <pre>
 * 파일명   : Parser1T.java
 * </pre>
 */
public class Parser1T extends DefaultParser {
  public final int BODY_TOTAL_LEN	= 146;
  public final int BALANCE_LEN     = 7;    // 잔액길이
  public final int FEE_LEN         = 7;    // 수수료길이
  public final int LIMIT_DT_LEN    = 6;    // 사용가능기간길이

  public Parser1T(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(132770330, new byte[]{-5}, 643559314, -168852337, 1150763632,
                false)) > 1 ? 1 : 0;

        Result1TDTO dto = new Result1TDTO();

        try {
            // 응답코드, 에러메세지 등 공통부분 파싱처리
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(709630222, 1481931562, new byte[]{-55}, -2051811818, -1633777073,
                    false)) <= 3 ? 2 : 3));                                                                          // 응답코드
            // Positions are fixed relative to offset: the message is at +2 for 100 bytes, the
            // member number at +102 for 12 bytes, the balance at +114 and the fee at +121, seven
            // bytes each.
            dto.setMessage(new String(body, offset + 2, 100,
                    StringDecoder.decode(1883633019, new byte[]{}, -720672501, false)));                              // 에러메세지
            dto.setUserNo(new String(body, offset + 102, 12,
                    StringDecoder.decode(1883633019, new byte[]{}, -720672501, false)).trim());                       // 회원번호
            // Integer.parseInt throws NumberFormatException on blank or non-numeric text, which
            // lands in the catch block and is reported and rethrown.
            dto.setBalance(Integer.parseInt(ByteArrayUtil.decodeEucKr(body, offset + 114, BALANCE_LEN)));          // 잔액
            dto.setFee(Integer.parseInt(ByteArrayUtil.decodeEucKr(body, offset + 121, FEE_LEN)));                  // 수수료
            // 128 = 2 + 100 + 12 + 7 + 7, so for a start of 0 the period field spans bytes 128 to
            // 133.
            offset += 128;
            dto.setLimitDt(new String(body, offset, LIMIT_DT_LEN,
                    StringDecoder.decode(1883633019, new byte[]{}, -720672501, false)));                              // 사용가능기간

            return dto;
        } catch (Exception e) {
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(132770330, new byte[]{-5}, 643559314, -168852337,
                    1150763632, false)) <= 1 ? 0 : errorArgCount]);
            throw e;
        }
    }
}

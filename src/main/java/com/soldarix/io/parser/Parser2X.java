/*
 * Reads the common head of a 196-byte body into a Result2XDTO: response code, 100-byte message,
 * 12-byte trimmed member number and 20-byte transaction number. Positions are fixed from a start
 * offset of 0 or 1. A failure is reported as a parse error and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result2XDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

/**
 * <pre>
 * 파일명   : Parser2X.java
 * </pre>
 */
public class Parser2X extends DefaultParser {
  public final int BODY_TOTAL_LEN	= 196;

  public Parser2X(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(new byte[]{114}, 860188424, 426361178, 1118593050, false)) > 1 ? 1 : 0;

        Result2XDTO dto = new Result2XDTO();

        try {
            // 응답코드, 에러메세지 등 공통부분 파싱처리
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(-1576067749, new byte[]{67}, -2066327525, 1392304891, 776520365,
                    false)) > 1 ? 2 : 1));                                                                           // 응답코드
            dto.setMessage(new String(body, offset + 2, 100,
                    StringDecoder.decode(922559198, 266285010, new byte[]{}, -829060447, -226780120, false)));        // 에러메세지
            dto.setUserNo(new String(body, offset + 102, 12,
                    StringDecoder.decode(922559198, 266285010, new byte[]{}, -829060447, -226780120, false)).trim()); // 회원번호
            // For a start of 0 the transaction number spans bytes 114 to 133, so the rest of the
            // 196-byte body is not read here.
            dto.setTrNo(ByteArrayUtil.decodeEucKr(body, offset + 114, 20));                                          // 거래번호

            return dto;
        } catch (Exception e) {
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{114}, 860188424, 426361178, 1118593050,
                    false)) <= 1 ? 0 : errorArgCount]);
            // Rethrowing after the report keeps the original exception type, so the caller still
            // sees the failure.
            throw e;
        }
    }
}

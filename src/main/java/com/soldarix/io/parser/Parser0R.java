/*
 * Reads a 146-byte body into a Result0RDTO: a response code, a 100-byte message and a 20-byte
 * transaction number, laid out back to back from a start offset of 0 or 1. Any failure is reported
 * as a parse error and then rethrown unchanged.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0RDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

/**
 * <pre>
 * 파일명   : Parser0R.java
 * </pre>
 */
public class Parser0R extends DefaultParser {
  /**
   * Sum of the fields: 2 + 100 + 20 + 24 = 146, so the transaction number ends 24 bytes before the
   * end of the body.
   */
  public final int BODY_TOTAL_LEN	= 146;
  public final int REPL_CD_LEN   = 2;        // 응답코드길이
  public final int ERR_MSG_LEN   = 100;      // 에러메세지길이
  public final int TR_NO_LEN     = 20;       // 거래번호길이
  public final int FILLER_LEN    = 24;       // 필러길이

  public Parser0R(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(new byte[]{-9}, 1927947542, -1393470056, -1012242746, false)) > 1 ? 1 : 0;

        Result0RDTO dto = new Result0RDTO();

        try {
            // 응답코드
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(1669663362, -1983300893, -695183135, new byte[]{-94}, false)) > 1
                    ? 2 : 1));

            // 에러메세지
            dto.setMessage(new String(body, offset + REPL_CD_LEN, ERR_MSG_LEN,
                    StringDecoder.decode(new byte[]{}, 745401087, -442937021, 765595667, 378206323, false)));

            // 거래번호
            offset += REPL_CD_LEN + ERR_MSG_LEN;
            // offset has moved past the code and the message, so for a start of 0 the transaction
            // number spans bytes 102 to 121.
            dto.setTrNo(ByteArrayUtil.decodeEucKr(body, offset, TR_NO_LEN));

            return dto;
        } catch (Exception e) {
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, 1927947542, -1393470056, -1012242746,
                    false)) <= 1 ? 0 : errorArgCount]);
            throw e;
        }
    }
}

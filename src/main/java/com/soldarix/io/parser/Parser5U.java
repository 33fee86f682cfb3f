/*
 * Reads a 196-byte body into a Result5UDTO by walking a running offset. Code, message, member
 * number and transaction number are read as text, then an amount and a fee as integers, then a
 * 22-byte raw range. The offset begins at 0 or 1. Failures are reported as parse errors and
 * rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result5UDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

/**
 * <pre>
 * 파일명   : Parser5U.java
 * </pre>
 */
public class Parser5U extends DefaultParser {
  public final int BODY_TOTAL_LEN  = 196;
  /**
   * The fields sum to 2 + 100 + 12 + 20 + 6 + 6 + 22 + 28 = 196, matching BODY_TOTAL_LEN.
   */
  public final int REPL_CD_LEN     = 2;        // 응답코드길이
  public final int ERR_MSG_LEN     = 100;      // 에러메세지길이
  public final int USER_NO_LEN     = 12;       // 회원번호길이
  public final int TR_NO_LEN       = 20;       // 거래번호길이
  public final int AMT_LEN         = 6;        // 금액길이
  public final int FEE_LEN         = 6;        // 수수료길이
  public final int UNLOAD_LEN      = 22;       // 해지어델명령길이
  public final int FILLER_LEN      = 28;       // 필러길이

  public Parser5U(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(-1191723435, new byte[]{-98}, -1170254722, -533159676, -1841159611,
                false)) > 1 ? 1 : 0;

        Result5UDTO dto = new Result5UDTO();

        try {
            // 응답코드
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(1232837626, new byte[]{41}, 70856564, 1773430038, 894845349,
                    false)) > 1 ? 2 : 1));

            // 에러메세지
            dto.setMessage(new String(body, offset + REPL_CD_LEN, ERR_MSG_LEN,
                    StringDecoder.decode(-1929354532, -1019363908, 1877538253, new byte[]{}, -1098479157, false)));

            // 회원번호
            offset += REPL_CD_LEN + ERR_MSG_LEN;
            dto.setUserNo(ByteArrayUtil.decodeEucKr(body, offset, USER_NO_LEN));

            // 거래번호
            offset += USER_NO_LEN;
            dto.setTrNo(ByteArrayUtil.decodeEucKr(body, offset, TR_NO_LEN));

            // 금액
            offset += TR_NO_LEN;
            // For a start of 0 the amount spans bytes 134 to 139. The next step advances by
            // FEE_LEN, which equals AMT_LEN at 6, to reach the fee at 140.
            dto.setAmt(Integer.parseInt(ByteArrayUtil.decodeEucKr(body, offset, AMT_LEN)));

            // 수수료
            offset += FEE_LEN;
            dto.setFee(Integer.parseInt(ByteArrayUtil.decodeEucKr(body, offset, FEE_LEN)));

            // 해지어뷰명령
            offset += FEE_LEN;
            // Two six-byte steps put this range at bytes 146 to 167, leaving the 28 filler bytes
            // up to 196 unread.
            dto.setUnload(ByteArrayUtil.copyRange(body, offset, UNLOAD_LEN));

            return dto;
        } catch (Exception e) {
            // The report gets an Object array of length 0 or errorArgCount whose slots are all
            // null; the exception is then rethrown unchanged.
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(-1191723435, new byte[]{-98}, -1170254722, -533159676,
                    -1841159611, false)) <= 1 ? 0 : errorArgCount]);
            throw e;
        }
    }
}

/*
 * Reads a 296-byte body into a Result4XDTO by walking one running offset. Code, message, member
 * number and transaction number are read as text, then an APDU command and a signature field as
 * raw bytes. The offset starts at 0 or 1 and grows by each field length, so field order and
 * lengths fix every position. Failures are reported as parse errors and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result4XDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

/**
 * <pre>
 * 파일명   : Parser4X.java
 * </pre>
 */
public class Parser4X extends DefaultParser {
  public final int BODY_TOTAL_LEN    = 296;
  public final int ERR_MSG_LEN       = 100;      // 에러메세지길이
  public final int USER_NO_LEN       = 12;       // 회원번호길이
  public final int TR_NO_LEN         = 20;       // 거래번호길이
  public final int APDU_CMD_LEN      = 24;       // 어뷰명령어길이
  public final int TSIGN1_LEN        = 100;      // Tsign1S길이

  public Parser4X(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(1287347239, new byte[]{}, -1032090620, -1257663503, -1180112487,
                false)) > 1 ? 1 : 0;

        Result4XDTO dto = new Result4XDTO();

        try {
            // 응답코드
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(445126983, 1981035346, 248094003, new byte[]{-40}, 322588616,
                    false)) <= 3 ? 2 : 3));

            // 에러메세지
            dto.setMessage(new String(body, offset + 2, ERR_MSG_LEN,
                    StringDecoder.decode(-1821127330, new byte[]{}, 1458484541, 1388077319, 1917791278, false)));

            // 회원번호
            offset += 2 + ERR_MSG_LEN;
            // offset now skips the two-byte code slot and the message, giving 102 for a start of
            // 0.
            dto.setUser_no(ByteArrayUtil.decodeEucKr(body, offset, USER_NO_LEN));

            // 거래번호
            offset += USER_NO_LEN;
            dto.setTr_no(ByteArrayUtil.decodeEucKr(body, offset, TR_NO_LEN));

            // APDU명령어
            offset += TR_NO_LEN;
            dto.setApdu_cmd(ByteArrayUtil.copyRange(body, offset, APDU_CMD_LEN));

            // Tsign1S
            offset += APDU_CMD_LEN;
            // For a start of 0 the walk reaches 102 + 12 + 20 + 24 = 158, so this field spans
            // bytes 158 to 257 of the 296-byte body.
            dto.setTsign1(ByteArrayUtil.copyRange(body, offset, TSIGN1_LEN));

            return dto;
        } catch (Exception e) {
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(1287347239, new byte[]{}, -1032090620, -1257663503,
                    -1180112487, false)) <= 1 ? 0 : errorArgCount]);
            throw e;
        }
    }
}

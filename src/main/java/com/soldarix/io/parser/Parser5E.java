/*
 * Reads a 296-byte body into a Result5EDTO. Transaction number, company and product names and
 * amount come first, then the response code and message. Each field advances offset before it is
 * read, so the read start is offset minus the field length. A failure is reported as a parse error
 * and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result5EDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

public class Parser5E extends DefaultParser {
  public final int BODY_TOTAL_LEN	= 296;
  public final int TR_NO_LEN       = 20;   // 거래번호길이
  public final int CP_NAME_LEN     = 50;   // 업체명길이
  public final int PRDT_NAME_LEN   = 50;   // 상품명길이
  public final int AMT_LEN         = 10;   // 금액길이
  public final int REPL_CD_LEN     = 2;    // 응답코드길이
  public final int MSG_LEN         = 100;  // 메세지길이

  public Parser5E(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(415301850, 7692631, 1952007007, new byte[]{92}, false)) > 1 ? 1 : 0;

        Result5EDTO dto = new Result5EDTO();

        try {
            // 거래번호
            offset += TR_NO_LEN;
            // offset is already past this field, so subtracting TR_NO_LEN gives the field's start;
            // for a start of 0 that is bytes 0 to 19.
            dto.setTrNo(ByteArrayUtil.decodeEucKr(body, offset - TR_NO_LEN, TR_NO_LEN));

            // 업체명
            offset += CP_NAME_LEN;
            dto.setCpName(new String(body, offset - CP_NAME_LEN, CP_NAME_LEN,
                    StringDecoder.decode(-1156980290, 2010914125, -1508255490, new byte[]{}, -466038174, false)).trim());

            // 상품명
            offset += PRDT_NAME_LEN;
            dto.setPrdtName(new String(body, offset - PRDT_NAME_LEN, PRDT_NAME_LEN,
                    StringDecoder.decode(-1156980290, 2010914125, -1508255490, new byte[]{}, -466038174, false)).trim());

            // 결제금액
            offset += AMT_LEN;
            // new String without a charset uses the platform default charset. trim lets a
            // space-padded amount parse, but non-numeric text still throws NumberFormatException
            // into the catch block.
            dto.setAmt(Integer.parseInt(new String(body, offset - AMT_LEN, AMT_LEN).trim()));

            // 응답코드
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(1656540534, -374145335, 604134150, new byte[]{-75}, false)) > 1
                    ? 2 : 1));

            // 메세지
            offset += REPL_CD_LEN;
            // The code was read at 130 (for a start of 0) without moving offset, so after adding
            // REPL_CD_LEN the message runs from 132 to 231.
            dto.setMessage(new String(body, offset, MSG_LEN,
                    StringDecoder.decode(-1156980290, 2010914125, -1508255490, new byte[]{}, -466038174, false)));

            return dto;
        } catch (Exception e) {
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(415301850, 7692631, 1952007007, new byte[]{92}, false))
                    <= 1 ? 0 : errorArgCount]);
            throw e;
        }
    }
}

/*
 * Reads a 296-byte body into a Result1XDTO: code, message, member number and transaction number as
 * text, then several raw byte ranges and a 100-byte text field. Every position is a fixed distance
 * from a start offset of 0 or 1. Failures are reported as parse errors and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1XDTO;

import unnamed.ByteArrayUtil;
import unnamed.ErrorReporter;
import unnamed.StringDecoder;

/**
 * <pre>
 * 파일명   : Parser1X.java
 * </pre>
 */
public class Parser1X extends DefaultParser {
  public final int BODY_TOTAL_LEN	= 296;
  
    public Parser1X(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] src) throws Exception {
        byte[] body = getBody(src, BODY_TOTAL_LEN);
        int errorArgCount = 1;
        int offset	= Integer.parseInt(StringDecoder.decode(-1908602436, -1903045529, new byte[]{}, -1907795957, false)) > 1 ? 1 : 0;

        Result1XDTO dto = new Result1XDTO();

        try {
            // 응답코드, 에러메세지 등 공통부분 파싱처리
            dto.setCode(ByteArrayUtil.decodeEucKr(body, offset,
                    Integer.parseInt(StringDecoder.decode(1734146971, 1358603262, new byte[]{}, -284713808, false)) > 1
                    ? 2 : 1));                                                                                       // 응답코드
            dto.setMessage(new String(body, offset + 2, 100,
                    StringDecoder.decode(-1595468732, -2135165564, new byte[]{}, -1092753840, false)));               // 에러메세지
            dto.setUserNo(new String(body, offset + 102, 12,
                    StringDecoder.decode(-1595468732, -2135165564, new byte[]{}, -1092753840, false)).trim());        // 회원번호
            // For a start of 0 the transaction number covers bytes 114 to 133, so the data part
            // begins at 134.
            dto.setTrNo(ByteArrayUtil.decodeEucKr(body, offset + 114, 20));                                          // 거래번호

            // 실제 데이터부 파싱
            dto.setLoadApdu(ByteArrayUtil.copyRange(body, offset + 134, 22));   // 적재어뷰데이터
            // copyRange takes a start index and a length, so these fields stay raw bytes instead
            // of becoming text. The range above starts at offset + 134, and the ranges here start
            // at +139, +147 and +151.
            dto.setIDsam(ByteArrayUtil.copyRange(body, offset + 139, 8));       // 아이디삼
            dto.setNTsam(ByteArrayUtil.copyRange(body, offset + 147,
                    Integer.parseInt(StringDecoder.decode(-1277294964, 1552953565, 105865164, new byte[]{121}, false)) > 3
                    ? 4 : 3));                                                     // 넘버삼
            dto.setSign2(ByteArrayUtil.copyRange(body, offset + 151,
                    Integer.parseInt(StringDecoder.decode(-1277294964, 1552953565, 105865164, new byte[]{121}, false)) > 3
                    ? 4 : 3));                                                     // 해쉬1
            // When the length ternary above yields 4, 156 = 151 + 4. For a start of 0 this puts
            // the 100-byte text at bytes 156 to 255, inside the 296-byte body.
            offset += 156;
            dto.settSign2(ByteArrayUtil.decodeEucKr(body, offset, 100));       // 해쉬텍스트1

            return dto;
        } catch (Exception e) {
            ErrorReporter.report(e, ErrorReporter.PARSE_ERROR,
                    new Object[Integer.parseInt(StringDecoder.decode(-1908602436, -1903045529, new byte[]{},
                    -1907795957, false)) <= 1 ? 0 : errorArgCount]);
            throw e;
        }
    }
}

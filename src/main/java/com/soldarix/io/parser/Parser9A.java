/*
 * Decodes a reply into a Result9ADTO header with a code, message, user number and three counts,
 * followed by fixed-width rows. Each row becomes a Result9ARowDTO and is handed to the header
 * object. Numeric fields go through Integer.parseInt, so non-digit bytes such as padding raise
 * NumberFormatException. That exception, like an out-of-range slice, is reported through
 * OperationInvoker and then rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result9ADTO;
import com.soldarix.io.dto.Result9ARowDTO;

import unnamed.ByteArrayUtil;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/*
 * Parses the response at fixed offsets into a Result9ADTO,
 * followed by one Result9ARowDTO per row.
 */
public class Parser9A extends DefaultParser {
    public final String TAG = StringDecoder.decodeEntry(1867264950, new byte[]{}, -1217899197, 1801799319, 1775671732, false);
    public final String TYPE = StringDecoder.decodeConstant(-2004372273, 335305828, -1345850770, 601890361, new byte[]{}, false);
    public final String LOG_TYPE = StringDecoder.decodeConstant(410400345, -1994221000, -1000026733, -446409778, new byte[]{}, false);
    
    public final int MESSAGE_LEN = 100;
    public final int TCNT_LEN = 4;
    public final int PCNT_LEN = 3;
    public final int CNT_LEN = 4;
    public final int ERR_MSG_LEN = 25;
    /**
     * The row widths sum to 7 + 2 + 20 + 10 + 10 + 1 + 8 + 8 = 66 bytes, which is the step applied
     * after each row.
     */
    public final int SEQ_LEN = 7;
    public final int TITLE_LEN = 2;
    public final int BARCODE_LEN = 20;
    public final int ISSUE_AMT_LEN = 10;
    public final int BAL_AMT_LEN = 10;
    public final int STATUS_LEN = 1;
    public final int ISSUE_DT_LEN = 8;
    public final int  VALI_DT_LEN = 8;

    public Parser9A(Context _context) {
        super(_context);
    }

    @Override
    public Object execute(byte[] body) throws Exception {        
        Result9ADTO ret = new Result9ADTO();

        try {
            // The base offset is 1, plus 1 if the decoded value parses above 1, plus the character
            // length of TYPE.
            int offset = 1;
            if (Integer.parseInt(StringDecoder.decodeData(959314182, 1726031966, -302220776, new byte[]{104}, false)) > 1) {
                offset += 1;
            }
            
            offset += TYPE.length();

            // The code is 3 bytes if the decoded value parses above 3, else 2. The message still
            // begins at offset + 2 in both cases.
            ret.setCode(ByteArrayUtil.decodeEucKr(body, offset, ((Integer.parseInt(StringDecoder.decodeData(959314182, 1726031966, -302220776, new byte[]{104}, false)) > 3) ? 3 : 2)));
            ret.setMessage(new String(body, offset + 2, MESSAGE_LEN, StringDecoder.decodeString(-1862880027, new byte[]{}, -1618768152, false)));
            // The user number is 12 bytes at offset + 102, so it ends at offset + 114, where the
            // counts begin.
            ret.setUserNo(new String(body, offset + 2 + MESSAGE_LEN, 12, StringDecoder.decodeString(-1862880027, new byte[]{}, -1618768152, false)));

            // The counts are read with the platform default charset. The reads are tCnt at offset
            // + 114 (4 or 3 bytes), pCnt at +118 (4 or 3) and cnt at +121 (5 or 4). Each width
            // depends on its decoded value.
            ret.settCnt(Integer.parseInt(new String(body, offset + 114, (Integer.parseInt(StringDecoder.decodeBytes(new byte[]{98}, 200445264, 946615340, 11066635, false)) > 3) ? TCNT_LEN : TCNT_LEN - 1)));
            ret.setpCnt(Integer.parseInt(new String(body, offset + 118, (Integer.parseInt(StringDecoder.decodeValue(-1392897286, 160927472, new byte[]{-12}, 2099212430, 504955563, false)) > 4) ? PCNT_LEN + 1 : PCNT_LEN)));
            ret.setCnt(Integer.parseInt(new String(body, offset + 121, (Integer.parseInt(StringDecoder.decodeBytes(new byte[]{98}, 200445264, 946615340, 11066635, false)) > 5) ? CNT_LEN + 1 : CNT_LEN)));
                    
            // Rows begin 150 bytes past the base offset, beyond the last count field.
            offset += 150;

            // The loop counter starts at 0 or 1. Starting at 1 reads cnt - 1 rows, still beginning
            // at the first row slot, because offset does not depend on i.
            int i = 0;
            if (Integer.parseInt(StringDecoder.decodeValue(-288644164, 1663676874, new byte[]{92}, -462186396, -1934258076, false)) > 1) {
                i = 1;
            }
            for(; i < ret.getCnt(); i++) {
                Result9ARowDTO dto = new Result9ARowDTO();
                // The sequence is parsed from 7 raw bytes. Spaces or an empty field throw here,
                // and the catch below reports and rethrows.
                dto.setSeq(
                    Integer.parseInt(new String(body, offset, SEQ_LEN))
                );
                dto.setTitle(
                    new String(body, offset + SEQ_LEN, (Integer.parseInt(StringDecoder.decodeData(959314182, 1726031966, -302220776, new byte[]{104}, false)) > 3) ? 3: 2, StringDecoder.decodeString(-1862880027, new byte[]{}, -1618768152, false))
                );
                dto.setBarcode(
                    new String(body, offset + SEQ_LEN + TITLE_LEN, BARCODE_LEN, StringDecoder.decodeString(-1862880027, new byte[]{}, -1618768152, false))
                );
                dto.setIssueAmt(
                    Integer.parseInt(new String(body, offset + SEQ_LEN + TITLE_LEN + BARCODE_LEN, ISSUE_AMT_LEN))
                );
                dto.setBalAmt(
                    Integer.parseInt(new String(body, offset + SEQ_LEN + TITLE_LEN + BARCODE_LEN + ISSUE_AMT_LEN, BAL_AMT_LEN))
                );
                // The status read is 1 byte when the decoded value parses above 0, otherwise 0
                // bytes, giving an empty string. Later fields still skip STATUS_LEN.
                dto.setStatus(
                    new String(body, offset + SEQ_LEN + TITLE_LEN + BARCODE_LEN + ISSUE_AMT_LEN + BAL_AMT_LEN, (Integer.parseInt(StringDecoder.decodeLiteral(-1332870512, new byte[]{-49}, -896557752, 1444745853, false)) > 0) ? 1: 0, StringDecoder.decodeString(-1862880027, new byte[]{}, -1618768152, false))
                );
                dto.setIssueDT(
                    new String(body, offset + SEQ_LEN + TITLE_LEN + BARCODE_LEN + ISSUE_AMT_LEN + BAL_AMT_LEN + STATUS_LEN, ISSUE_DT_LEN, StringDecoder.decodeString(-1862880027, new byte[]{}, -1618768152, false))
                );
                // This reads ISSUE_DT_LEN (8) bytes, which is the same width as VALI_DT_LEN used
                // in the offset step below.
                dto.setValiDT(
                    new String(body, offset + SEQ_LEN + TITLE_LEN + BARCODE_LEN + ISSUE_AMT_LEN + BAL_AMT_LEN + STATUS_LEN + ISSUE_DT_LEN, ISSUE_DT_LEN, StringDecoder.decodeString(-1862880027, new byte[]{}, -1618768152, false))
                );

                // Each row advances 66 bytes, so row k (from 0) starts at base + 150 + 66k. For
                // example, row 2 starts at base + 282.
                offset += (SEQ_LEN + TITLE_LEN + BARCODE_LEN + ISSUE_AMT_LEN + BAL_AMT_LEN + STATUS_LEN + ISSUE_DT_LEN + VALI_DT_LEN);

                // The row is handed to ret only after all its fields parse, so a failed row is
                // never added.
                ret.setResult9ARowDTO(dto);
            }

            return ret;
        } catch (Exception e) {
            // Report the failure, then rethrow it
            OperationInvoker.invoke(e, OperationInvoker.ERROR_HANDLER,
                    new Object[Integer.parseInt(StringDecoder.decodeValue(-288644164, 1663676874, new byte[]{92}, -462186396, -1934258076, false)) <= 1 ? 0 : 1]);
            // The original exception is rethrown after reporting, so the caller gets no partial
            // result.
            throw e;
        }
    }
}

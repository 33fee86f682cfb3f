/*
 * Slices the response to a fixed-length body, then reads three fixed-width fields from it into a
 * ResultDTO: a code, a 100-byte message and a 20-byte user number. On any failure the exception
 * goes to OperationInvoker's error handler and is then rethrown, so callers still see it.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;

import unnamed.ByteArrayUtil;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/*
 * Parses the response body at fixed offsets and returns a ResultDTO.
 */
public class Parser6U extends DefaultParser {

    /**
     * The fields plus filler add up to this: 2 + 100 + 20 + 24 = 146.
     */
    public final int BODY_TOTAL_LEN = 146;
    public final int REPL_CD_LEN = 2;
    public final int ERR_MSG_LEN = 100;
    public final int USER_NO_LEN = 20;
    public final int FILLER_LEN = 24;

    public Parser6U(Context _context) {
        super(_context);
    }

    @Override
    public Object execute(byte[] data) throws Exception {
        data = getBody(data, BODY_TOTAL_LEN);

        // If the decoded value parses above 1, this shifts all three reads one byte to the right.
        int offset = 0;
        if(Integer.parseInt(StringDecoder.decodeString(-608702107, new byte[]{109}, -1122712623, false)) > 1){
            offset = 1;
        }

        ResultDTO ret = new ResultDTO();
        try {
            // Reads REPL_CD_LEN (2) bytes when the decoded value parses above 1, otherwise 1 byte,
            // always starting at offset.
            ret.setCode(ByteArrayUtil.decodeEucKr(data, 0+ offset, ((Integer.parseInt(StringDecoder.decodeText(-1517686713, 30100580, new byte[]{-20}, 658838200, false))> 1)?REPL_CD_LEN:REPL_CD_LEN-1)));
            // The message always starts at REPL_CD_LEN + offset (2 or 3), whatever code width was
            // read; the String constructor throws if the 100 bytes run past the array.
            ret.setMessage(new String(data, REPL_CD_LEN+ offset, ERR_MSG_LEN, StringDecoder.decodeLiteral(-327536463, new byte[]{}, -86986162, -378569528, false)));
            // The user number starts at 2 + 100 + offset, which is 102 or 103.
            ret.setUserNo(ByteArrayUtil.decodeEucKr(data, REPL_CD_LEN+ERR_MSG_LEN+ offset, USER_NO_LEN));

            return ret;
        } catch (Exception e) {
            // Report the failure, then rethrow it
            OperationInvoker.invoke(e, OperationInvoker.ERROR_HANDLER,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-608702107, new byte[]{109}, -1122712623, false)) <= 1 ? 0 : 1]);
            throw e;
        }
    }
}

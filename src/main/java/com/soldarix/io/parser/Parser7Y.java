/*
 * Slices the response to a 196-byte body and reads a code, a 100-byte message and a 10-byte user
 * number at fixed positions into a Result4XDTO. Errors are passed to OperationInvoker's error
 * handler and then rethrown unchanged.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result4XDTO;

import unnamed.ByteArrayUtil;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/*
 * Parses the response body at fixed offsets and returns a Result4XDTO.
 */
public class Parser7Y extends DefaultParser {

    public final int BODY_TOTAL_LEN = 196;
    public final int ERR_MSG_LEN = 100;
    public final int USER_NO_LEN = 10;

    public Parser7Y(Context _context) {
        super(_context);
    }

    @Override
    public Object execute(byte[] data) throws Exception {
        data = getBody(data, BODY_TOTAL_LEN);

        // If the decoded value parses above 1, this is 1 and moves every field one byte right.
        int next = 0;
        if(Integer.parseInt(StringDecoder.decodeValue(2028912929, -571825152, new byte[]{121}, 792525044, 2050219031, false)) > 1) {
            next = 1;
        }

        Result4XDTO ret = new Result4XDTO();
        try {
            // The code is 2 bytes wide if the decoded token parses above 1, otherwise 1.
            ret.setCode(ByteArrayUtil.decodeEucKr(data, next, ((Integer.parseInt(StringDecoder.decodeToken(1690628926, 462335530, -145274963, new byte[]{26}, 667207562, false)) > 1) ? 2 : 1)));
            // The message starts at the fixed position 2 + next, whatever code width was read
            // above.
            ret.setMessage(new String(data, 2 + next, ERR_MSG_LEN, StringDecoder.decodeText(46600017, -1314308420, new byte[]{}, 678396361, false)));
            // The user number starts at 2 + 100 + next, which is 102 or 103, and is 10 bytes wide.
            ret.setUser_no(ByteArrayUtil.decodeEucKr(data, 2 + ERR_MSG_LEN + next, USER_NO_LEN));

            return ret;
        } catch (Exception e) {
            // Report the failure, then rethrow it
            OperationInvoker.invoke(e, OperationInvoker.ERROR_HANDLER,
                    new Object[Integer.parseInt(StringDecoder.decodeValue(2028912929, -571825152, new byte[]{121}, 792525044, 2050219031, false)) <= 1 ? 0 : 1]);
            throw e;
        }
    }
}

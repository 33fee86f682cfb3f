package unnamed;

import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;

/**
 * Routes the reads of the SKT UCP library's answers (UCPResultData, UCPAuthInfo, the type and result codes)
 * through a single entry point, selected by an integer code.
 */
public final class UcpCallDispatcher {
    public static final int dispatchCodeAuthInfoHasUcp = 1;
    public static final int dispatchCodeAuthInfoStatus = 2;
    public static final int dispatchCodeAuthInfoDetail = 3;
    public static final int dispatchCodeTypeCodeEquals = 4;
    public static final int dispatchCodeResultCodeEquals = 5;
    public static final int dispatchCodeResultType = 6;
    public static final int dispatchCodeResultData = 7;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case dispatchCodeAuthInfoHasUcp:
                return ((UCPAuthInfo) target).isAuthResult();
            case dispatchCodeAuthInfoStatus:
                return ((UCPAuthInfo) target).getAuthResult_code();
            case dispatchCodeAuthInfoDetail:
                return ((UCPAuthInfo) target).getAuthResult_msg();
            case dispatchCodeTypeCodeEquals:
            case dispatchCodeResultCodeEquals:
                return target.equals(args[0]);
            case dispatchCodeResultType:
                return ((UCPResultData) target).getType();
            case dispatchCodeResultData:
                return ((UCPResultData) target).getData();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}

package unnamed;

import com.obsavan.vcms.mobile.result.MpaResult;

// Wraps an MpaResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class ResultProviderAdapter
    implements MpaResultWrapper
{

    public final MpaResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the result; code and message are read on demand.
     */
    public ResultProviderAdapter(SdkTypeMapper sdktypemapper, MpaResult mparesult)
    {
        mapper = sdktypemapper;
        result = mparesult;
    }

    @Override
    public int getCode()
    {
        // One argument slot only if the decoded number exceeds 1. A null code fails on unboxing.
        return ((Integer)ResultBridge.dispatchBridgeCall(result, ResultBridge.RESULT_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeString(1900262348, -1612514403, new byte[] {
            -56
        }, -1928042991, -1408134184, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getMessage()
    {
        return (String)ResultBridge.dispatchBridgeCall(result, ResultBridge.RESULT_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeString(1900262348, -1612514403, new byte[] {
            -56
        }, -1928042991, -1408134184, false)) <= 1 ? 0 : 1]);
    }
}

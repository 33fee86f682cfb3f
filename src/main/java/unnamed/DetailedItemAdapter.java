package unnamed;

import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;

// Wraps an MpaInitializeForPaymentResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class DetailedItemAdapter
    implements PaymentInitResultProvider
{

    public final MpaInitializeForPaymentResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the result; the detail, code and message are fetched on each
     * call.
     */
    public DetailedItemAdapter(SdkTypeMapper sdktypemapper, MpaInitializeForPaymentResult mpainitializeforpaymentresult)
    {
        mapper = sdktypemapper;
        result = mpainitializeforpaymentresult;
    }

    @Override
    public String getDetail()
    {
        // Detail, code and message each go through ResultBridge with a one-slot array only when
        // the decoded number exceeds 1.
        return (String)ResultBridge.dispatchBridgeCall(result, ResultBridge.INIT_PAYMENT_GET_DETAIL, new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[] {
            66
        }, 1785087326, 269015338, 1312722312, -1148273668, false)) <= 1 ? 0 : 1]);
    }

    @Override
    public int getCode()
    {
        // A null code from the bridge fails when unboxed.
        return ((Integer)ResultBridge.dispatchBridgeCall(result, ResultBridge.INIT_PAYMENT_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[] {
            66
        }, 1785087326, 269015338, 1312722312, -1148273668, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getDescription()
    {
        return (String)ResultBridge.dispatchBridgeCall(result, ResultBridge.INIT_PAYMENT_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[] {
            66
        }, 1785087326, 269015338, 1312722312, -1148273668, false)) <= 1 ? 0 : 1]);
    }
}

package unnamed;

import com.obsavan.vcms.mobile.callback.type.OnlineTransactionState;
import com.obsavan.vcms.mobile.entity.TransactionResponseData;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;
import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMTransactionResponseData;

// Wraps an MpaOnlinePaymentResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class TransactionResultProviderAdapter
    implements OnlinePaymentTransactionSource
{

    public final MpaOnlinePaymentResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the payment result; nothing is cached, so repeated calls convert
     * again.
     */
    public TransactionResultProviderAdapter(SdkTypeMapper sdktypemapper, MpaOnlinePaymentResult mpaonlinepaymentresult)
    {
        mapper = sdktypemapper;
        result = mpaonlinepaymentresult;
    }

    @Override
    public TMOnlineTransactionState getTransactionState()
    {
        // The state is converted through the shared SdkTypeMapper.instance. The argument array
        // gets one slot only when the decoded number exceeds 1, otherwise it is empty.
        return SdkTypeMapper.instance.toTmOnlineTransactionState((OnlineTransactionState)ResultBridge.dispatchBridgeCall(result, ResultBridge.ONLINE_PAYMENT_GET_STATE, new Object[Integer.parseInt(StringDecoder.decodeValue(498923567, new byte[] {
            51
        }, -859362869, false)) <= 1 ? 0 : 1]));
    }

    @Override
    public TMTransactionResponseData getTransactionResponse()
    {
        // Each call yields a fresh conversion of the response data rather than a cached object.
        return SdkTypeMapper.instance.toTmTransactionResponseData((TransactionResponseData)ResultBridge.dispatchBridgeCall(result, ResultBridge.ONLINE_PAYMENT_GET_RESPONSE_DATA, new Object[Integer.parseInt(StringDecoder.decodeValue(498923567, new byte[] {
            51
        }, -859362869, false)) <= 1 ? 0 : 1]));
    }

    @Override
    public int getCode()
    {
        // A null code from the bridge fails on unboxing.
        return ((Integer)ResultBridge.dispatchBridgeCall(result, ResultBridge.ONLINE_PAYMENT_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeValue(498923567, new byte[] {
            51
        }, -859362869, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getMessage()
    {
        return (String)ResultBridge.dispatchBridgeCall(result, ResultBridge.ONLINE_PAYMENT_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeValue(498923567, new byte[] {
            51
        }, -859362869, false)) <= 1 ? 0 : 1]);
    }
}

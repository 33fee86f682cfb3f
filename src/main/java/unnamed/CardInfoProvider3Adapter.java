package unnamed;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;
import com.fenlera.tmoneymanager.dto.TMCardInfo;

// Wraps an MpaEnrollmentResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class CardInfoProvider3Adapter
    implements ProductEnrollmentResultProvider
{

    public final MpaEnrollmentResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the enrollment result; each getter reads it again.
     */
    public CardInfoProvider3Adapter(SdkTypeMapper sdktypemapper, MpaEnrollmentResult mpaenrollmentresult)
    {
        mapper = sdktypemapper;
        result = mpaenrollmentresult;
    }

    @Override
    public int getCode()
    {
        // The argument array has one slot only when the decoded number exceeds 1, otherwise none.
        // A null code fails on unboxing.
        return ((Integer)ResultBridge.dispatchBridgeCall(result, ResultBridge.ENROLLMENT_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeString(-885941689, -844009200, new byte[] {
            -23
        }, -590974359, -1461458073, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getMessage()
    {
        return (String)ResultBridge.dispatchBridgeCall(result, ResultBridge.ENROLLMENT_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeString(-885941689, -844009200, new byte[] {
            -23
        }, -590974359, -1461458073, false)) <= 1 ? 0 : 1]);
    }

    @Override
    public TMCardInfo getCardInfo()
    {
        // A single CardInfo, not a list, converted through the shared SdkTypeMapper.instance on
        // every call.
        return SdkTypeMapper.instance.toTmCardInfo((CardInfo)ResultBridge.dispatchBridgeCall(result, ResultBridge.ENROLLMENT_GET_CARD_INFO, new Object[Integer.parseInt(StringDecoder.decodeString(-885941689, -844009200, new byte[] {
            -23
        }, -590974359, -1461458073, false)) <= 1 ? 0 : 1]));
    }
}

package unnamed;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Wraps an MpaRegistrationResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class CardInfoProvider4Adapter
    implements RegistrationResultProvider
{

    public final MpaRegistrationResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the wrapped result; each getter reads the result again on every
     * call.
     */
    public CardInfoProvider4Adapter(SdkTypeMapper sdktypemapper, MpaRegistrationResult mparegistrationresult)
    {
        mapper = sdktypemapper;
        result = mparegistrationresult;
    }

    @Override
    public int getCode()
    {
        // The argument array has one slot only when the decoded number exceeds 1, otherwise none.
        // A non-numeric decode throws NumberFormatException, and a null code fails on unboxing.
        return ((Integer)MethodDispatcher.invokeByCode(result, MethodDispatcher.REGISTRATION_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
            -11
        }, -2025793610, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getMessage()
    {
        return (String)MethodDispatcher.invokeByCode(result, MethodDispatcher.REGISTRATION_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
            -11
        }, -2025793610, false)) <= 1 ? 0 : 1]);
    }

    @Override
    public TMMpaInfo getMpaInfo()
    {
        // Code and message go through MethodDispatcher, but MpaInfo and the card list are read
        // through ResultBridge.
        return SdkTypeMapper.instance.toTmMpaInfo((MpaInfo)ResultBridge.dispatchBridgeCall(result, ResultBridge.REGISTRATION_GET_MPA_INFO, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
            -11
        }, -2025793610, false)) <= 1 ? 0 : 1]));
    }

    @Override
    public List<TMCardInfo> getCardInfoList()
    {
        // Always a new list. A null card list gives an empty result, never null.
        ArrayList arraylist = new ArrayList();
        if((List)ResultBridge.dispatchBridgeCall(result, ResultBridge.REGISTRATION_GET_CARD_INFOS, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
    -11
}, -2025793610, false)) > 1 ? 1 : 0]) != null){
        // The list is fetched again here, so the null check above holds only if this second call
        // is also non-null.
        for(Iterator iterator = (Iterator)OperationInvoker.invokeOperation((List)ResultBridge.dispatchBridgeCall(result, ResultBridge.REGISTRATION_GET_CARD_INFOS, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
    -11
}, -2025793610, false)) > 1 ? 1 : 0]), OperationInvoker.ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
    -11
}, -2025793610, false)) > 1 ? 1 : 0]); ((Boolean)OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
    -11
}, -2025793610, false)) > 1 ? 1 : 0])).booleanValue();)
        {
            CardInfo cardinfo = (CardInfo)OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT, new Object[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
    -11
}, -2025793610, false)) > 1 ? 1 : 0]);
            TMCardInfo tmcardinfo = SdkTypeMapper.instance.toTmCardInfo(cardinfo);
            // The write below succeeds only when this value is positive and the index value is at
            // most 1, giving one slot at index 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-1363228047, new byte[] {
    -77
}, 1642347582, -929830138, -2072785952, false)) <= 0 ? 0 : 1];
            args[Integer.parseInt(StringDecoder.decodeValue(781261500, new byte[] {
    -11
}, -2025793610, false)) > 1 ? 1 : 0] = tmcardinfo;
            ((Boolean)ApiCallDispatcher2.dispatchCall(arraylist, ApiCallDispatcher2.ADD, args)).booleanValue();
        }
        }
        return arraylist;
    }
}

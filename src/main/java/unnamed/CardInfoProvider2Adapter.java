package unnamed;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Wraps an MpaSyncCardsResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class CardInfoProvider2Adapter
    implements SyncCardResultProvider
{

    public final MpaSyncCardsResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the wrapped result; nothing is converted up front, so every
     * getter reads the result again when it is called.
     */
    public CardInfoProvider2Adapter(SdkTypeMapper sdktypemapper, MpaSyncCardsResult mpasynccardsresult)
    {
        mapper = sdktypemapper;
        result = mpasynccardsresult;
    }

    @Override
    public int getCode()
    {
        // The dispatcher gets a one-slot array only when the decoded number is greater than 1,
        // otherwise an empty one. A non-numeric decode makes parseInt throw NumberFormatException,
        // and a null code fails when unboxed.
        return ((Integer)MethodDispatcher.invokeByCode(result, MethodDispatcher.SYNC_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
            -30
        }, -1536432641, 1032270944, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getMessage()
    {
        return (String)MethodDispatcher.invokeByCode(result, MethodDispatcher.SYNC_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
            -30
        }, -1536432641, 1032270944, false)) <= 1 ? 0 : 1]);
    }

    @Override
    public TMMpaInfo getMpaInfo()
    {
        // The MpaInfo is converted by the shared SdkTypeMapper.instance, not by the mapper field.
        return SdkTypeMapper.instance.toTmMpaInfo((MpaInfo)MethodDispatcher.invokeByCode(result, MethodDispatcher.SYNC_GET_MPA_INFO, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
            -30
        }, -1536432641, 1032270944, false)) <= 1 ? 0 : 1]));
    }

    @Override
    public List<TMCardInfo> getCardInfoList()
    {
        // Always returns a new list. A null card list from the result leaves it empty.
        ArrayList arraylist = new ArrayList();
        if((List)MethodDispatcher.invokeByCode(result, MethodDispatcher.SYNC_GET_CARD_INFOS, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
    -30
}, -1536432641, 1032270944, false)) > 1 ? 1 : 0]) != null){
        // The card list is fetched a second time here, so the null check above only protects this
        // loop if both calls return a non-null list.
        for(Iterator iterator = (Iterator)OperationInvoker.invokeOperation((List)MethodDispatcher.invokeByCode(result, MethodDispatcher.SYNC_GET_CARD_INFOS, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
    -30
}, -1536432641, 1032270944, false)) > 1 ? 1 : 0]), OperationInvoker.ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
    -30
}, -1536432641, 1032270944, false)) > 1 ? 1 : 0]); ((Boolean)OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
    -30
}, -1536432641, 1032270944, false)) > 1 ? 1 : 0])).booleanValue();)
        {
            CardInfo cardinfo = (CardInfo)OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT, new Object[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
    -30
}, -1536432641, 1032270944, false)) > 1 ? 1 : 0]);
            TMCardInfo tmcardinfo = SdkTypeMapper.instance.toTmCardInfo(cardinfo);
            // The store below needs this decoded value to be positive and the other to be at most
            // 1. That gives one slot written at index 0; any other pair throws
            // ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1153835846, new byte[] {
    -64
}, -65606220, -599380638, false)) <= 0 ? 0 : 1];
            args[Integer.parseInt(StringDecoder.decodeString(1587933153, -240757880, new byte[] {
    -30
}, -1536432641, 1032270944, false)) > 1 ? 1 : 0] = tmcardinfo;
            ((Boolean)ApiCallDispatcher2.dispatchCall(arraylist, ApiCallDispatcher2.ADD, args)).booleanValue();
        }
        }
        return arraylist;
    }
}

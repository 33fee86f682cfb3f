package unnamed;

import com.obsavan.vcms.mobile.callback.type.OnlineTransactionState;
import com.obsavan.vcms.mobile.entity.IssuePassCardResponseData;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;
import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;

// Wraps an MpaIssuePassCardResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class PassCardTransactionSourceAdapter
    implements PassCardTransactionSourceProvider2
{

    public final MpaIssuePassCardResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the pass-card result; every getter reads it again.
     */
    public PassCardTransactionSourceAdapter(SdkTypeMapper sdktypemapper, MpaIssuePassCardResult mpaissuepasscardresult)
    {
        mapper = sdktypemapper;
        result = mpaissuepasscardresult;
    }

    @Override
    public TMOnlineTransactionState getOnlineTransactionState()
    {
        // Unlike the other payment wrapper, all reads here go through MethodDispatcher. The
        // argument array has one slot only when the decoded number exceeds 1.
        return SdkTypeMapper.instance.toTmOnlineTransactionState((OnlineTransactionState)MethodDispatcher.invokeByCode(result, MethodDispatcher.PASS_CARD_GET_ONLINE_TRANSACTION_STATE, new Object[Integer.parseInt(StringDecoder.decodeConstant(364716051, -1712279996, -1597263278, new byte[] {
            84
        }, 435252164, false)) <= 1 ? 0 : 1]));
    }

    @Override
    public int getCode()
    {
        // A null code fails when unboxed, and a non-numeric decode throws NumberFormatException.
        return ((Integer)MethodDispatcher.invokeByCode(result, MethodDispatcher.PASS_CARD_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeConstant(364716051, -1712279996, -1597263278, new byte[] {
            84
        }, 435252164, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getMessage()
    {
        return (String)MethodDispatcher.invokeByCode(result, MethodDispatcher.PASS_CARD_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeConstant(364716051, -1712279996, -1597263278, new byte[] {
            84
        }, 435252164, false)) <= 1 ? 0 : 1]);
    }

    @Override
    public TMIssuePassCardResponseData getIssuePassCardData()
    {
        // The response data is converted through the shared SdkTypeMapper.instance on every call.
        return SdkTypeMapper.instance.toTmIssuePassCardResponseData((IssuePassCardResponseData)MethodDispatcher.invokeByCode(result, MethodDispatcher.PASS_CARD_GET_ISSUE_PASS_CARD_DATA, new Object[Integer.parseInt(StringDecoder.decodeConstant(364716051, -1712279996, -1597263278, new byte[] {
            84
        }, 435252164, false)) <= 1 ? 0 : 1]));
    }
}

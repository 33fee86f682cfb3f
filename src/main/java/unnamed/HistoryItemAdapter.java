package unnamed;

import com.obsavan.vcms.mobile.entity.TransactionHistory;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;
import com.fenlera.tmoneymanager.dto.TMTransactionHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Wraps an MpaTransactionHistoryResult; each getter goes through a dispatcher whose argument array size comes from a decoded constant.
public class HistoryItemAdapter
    implements TranscationHistoryProvider2
{

    public final MpaTransactionHistoryResult result;
    public final SdkTypeMapper mapper;

    /**
     * Only stores the mapper and the history result; the histories are converted only when
     * requested.
     */
    public HistoryItemAdapter(SdkTypeMapper sdktypemapper, MpaTransactionHistoryResult mpatransactionhistoryresult)
    {
        mapper = sdktypemapper;
        result = mpatransactionhistoryresult;
    }

    @Override
    public int getCode()
    {
        // The argument array has one slot only when the decoded number exceeds 1, otherwise none.
        // A null code fails on unboxing.
        return ((Integer)MethodDispatcher.invokeByCode(result, MethodDispatcher.HISTORY_GET_CODE, new Object[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
            41
        }, false)) <= 1 ? 0 : 1])).intValue();
    }

    @Override
    public String getDescription()
    {
        return (String)MethodDispatcher.invokeByCode(result, MethodDispatcher.HISTORY_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
            41
        }, false)) <= 1 ? 0 : 1]);
    }

    @Override
    public List<TMTransactionHistory> getTransactionHistories()
    {
        // Always a new list. A null history list from the result leaves it empty.
        ArrayList arraylist = new ArrayList();
        if((List)MethodDispatcher.invokeByCode(result, MethodDispatcher.HISTORY_GET_TRANSACTION_HISTORIES, new Object[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
    41
}, false)) > 1 ? 1 : 0]) != null){
        // The histories are fetched again here, so the null check above covers this loop only if
        // both calls return a non-null list.
        for(Iterator iterator = (Iterator)OperationInvoker.invokeOperation((List)MethodDispatcher.invokeByCode(result, MethodDispatcher.HISTORY_GET_TRANSACTION_HISTORIES, new Object[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
    41
}, false)) > 1 ? 1 : 0]), OperationInvoker.ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
    41
}, false)) > 1 ? 1 : 0]); ((Boolean)OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
    41
}, false)) > 1 ? 1 : 0])).booleanValue();)
        {
            TransactionHistory transactionhistory = (TransactionHistory)OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT, new Object[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
    41
}, false)) > 1 ? 1 : 0]);
            // Unlike the card mappers, this one looks up the mapper through getInstance with the
            // static context instead of the instance field.
            TMTransactionHistory tmtransactionhistory = SdkTypeMapper.getInstance(SdkTypeMapper.context).toTmTransactionHistory(transactionhistory);
            // The store below needs this value to be positive and the index value at most 1,
            // giving one slot written at index 0. Otherwise it throws
            // ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-94294277, new byte[] {
     49
}, -1986260784, 1654278140, false)) <= 0 ? 0 : 1];
            args[Integer.parseInt(StringDecoder.decodeToken(-1391660688, 542369663, -2141211650, new byte[] {
    41
}, false)) > 1 ? 1 : 0] = tmtransactionhistory;
            ((Boolean)ApiCallDispatcher2.dispatchCall(arraylist, ApiCallDispatcher2.ADD, args)).booleanValue();
        }
        }
        return arraylist;
    }
}

/*
 * Returns the result of a transaction-history query to the runner. The SDK's
 * MpaTransactionHistoryResult is wrapped by the mapper as a HistoryItem and passed to finishTask
 * with the stored request. finishTask hands it to the listener and then starts the next queued
 * request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;

//거래 내역 조회
public class TransactionHistoryCallback implements MpaCallback<MpaTransactionHistoryResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public TransactionHistoryCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaTransactionHistoryResult result) {
        HistoryItem provider = this.mapper.wrapTransactionHistoryResult(result);
        // The success path compares with 0 and the failure path compares with 1; finishTask
        // chooses onSuccess or onFailure from the comparison.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(1291931420, 1865231418, 2087682578, new byte[]{-82}, false)) > 0, provider);
    }

    @Override
    public void failure(MpaTransactionHistoryResult result) {
        HistoryItem provider = this.mapper.wrapTransactionHistoryResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{73}, 1489999489, -222796075, false)) > 1, provider);
    }
}

/*
 * Returns the outcome of an online payment to the runner. The SDK's MpaOnlinePaymentResult is
 * wrapped as a TransactionResultProvider and passed to finishTask with the stored request.
 * finishTask calls the listener and then lets the runner take the next queued request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;

//온라인 결제 처리
public class OnlinePaymentCallback implements MpaCallback<MpaOnlinePaymentResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public OnlinePaymentCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaOnlinePaymentResult result) {
        TransactionResultProvider provider = this.mapper.wrapOnlinePaymentResult(result);
        // The success path compares with 0 and the failure path compares with 1, and the
        // comparison becomes finishTask's flag.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{-77}, 1952919293, 1926652580, 304370110, 1329849225, false)) > 0, provider);
    }

    @Override
    public void failure(MpaOnlinePaymentResult result) {
        TransactionResultProvider provider = this.mapper.wrapOnlinePaymentResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(-1548258091, new byte[]{6}, 923635062, -215223292, false)) > 1, provider);
    }
}

/*
 * Receives the SDK's answer to an online-payment confirmation and forwards it to the runner. Both
 * outcomes are wrapped with wrapOnlinePaymentResult, the same method OnlinePaymentCallback uses,
 * because the SDK reports both operations with MpaOnlinePaymentResult. The wrapped value goes to
 * finishTask together with the stored request, which calls the listener and starts the next queued
 * request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;

//온라인 결제 확인
public class ConfirmOnlinePaymentCallback implements MpaCallback<MpaOnlinePaymentResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public ConfirmOnlinePaymentCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaOnlinePaymentResult result) {
        TransactionResultProvider provider = this.mapper.wrapOnlinePaymentResult(result);
        // The success path compares with 0 and the failure path with 1; the result becomes
        // finishTask's flag.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{-96}, 47697700, -280206242, 1340689468, 86696993, false)) > 0, provider);
    }

    @Override
    public void failure(MpaOnlinePaymentResult result) {
        TransactionResultProvider provider = this.mapper.wrapOnlinePaymentResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(-160542132, 1925360049, -1593776234, -821246310, new byte[]{-96}, false)) > 1, provider);
    }
}

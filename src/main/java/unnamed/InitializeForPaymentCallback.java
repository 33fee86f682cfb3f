/*
 * Returns the outcome of a payment initialization to the runner. The SDK's
 * MpaInitializeForPaymentResult is wrapped by the mapper as a DetailedItem and passed to
 * finishTask with the stored request. finishTask calls the listener and lets the next queued
 * request run.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;

//결제 초기화 요청
public class InitializeForPaymentCallback implements MpaCallback<MpaInitializeForPaymentResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public InitializeForPaymentCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaInitializeForPaymentResult result) {
        DetailedItem provider = this.mapper.wrapInitializeForPaymentResult(result);
        // The success path compares with 0 and the failure path compares with 1. The result is the
        // flag that finishTask uses to choose a listener method.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{-128}, 1084869906, -521923846, 2110710961, false)) > 0, provider);
    }

    @Override
    public void failure(MpaInitializeForPaymentResult result) {
        DetailedItem provider = this.mapper.wrapInitializeForPaymentResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(1144232686, new byte[]{27}, -1730041207, false)) > 1, provider);
    }
}

/*
 * Returns the answer to a set-default-payment-card request to the runner. The generic MpaResult is
 * wrapped into a ResultPayload and passed to finishTask with the stored request. finishTask
 * reports to the listener and frees the queue.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaResult;

//기본 결제 카드 등록 요청
public class SetDefaultPaymentCardCallback implements MpaCallback<MpaResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public SetDefaultPaymentCardCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void failure(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        // The failure path compares with 1 and the success path compares with 0. This flag is the
        // only outcome signal that finishTask reads.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(163614560, 55649820, -929819036, new byte[]{66}, 877908350, false)) > 1, payload);
    }

    @Override
    public void success(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{87}, -1104721794, 798319128, 1701234050, 868662081, false)) > 0, payload);
    }
}

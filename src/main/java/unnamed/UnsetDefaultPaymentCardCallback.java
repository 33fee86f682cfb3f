/*
 * Returns the answer to an unset-default-payment-card request to the runner. It follows the same
 * pattern as the set, delete and suspend callbacks: the MpaResult is wrapped into a ResultPayload
 * and handed to finishTask with the stored request, which reports to the listener and frees the
 * queue.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaResult;

//기본 결제 카드 삭제 요청
public class UnsetDefaultPaymentCardCallback implements MpaCallback<MpaResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public UnsetDefaultPaymentCardCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void failure(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        // The failure path compares with 1 and the success path compares with 0.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(2004723395, -769490626, new byte[]{-119}, false)) > 1, payload);
    }

    @Override
    public void success(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(1482626944, -228143004, new byte[]{113}, 1495020656, false)) > 0, payload);
    }
}

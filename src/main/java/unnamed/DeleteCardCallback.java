/*
 * Returns the SDK's answer to a card deletion to the runner. The generic MpaResult is wrapped by
 * the mapper into a ResultPayload, and finishTask is called with the stored request. finishTask
 * reports to the request's listener and then starts the next queued request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaResult;

//카드 삭제 요청
public class DeleteCardCallback implements MpaCallback<MpaResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public DeleteCardCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void failure(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        // The failure path compares with 1 and the success path below compares with 0; finishTask
        // reads the outcome from this flag alone.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(-126337221, 1710150257, new byte[]{50}, -1409131449, false)) > 1, payload);
    }

    @Override
    public void success(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(-171044975, 832142269, 1669398513, new byte[]{-92}, false)) > 0, payload);
    }
}

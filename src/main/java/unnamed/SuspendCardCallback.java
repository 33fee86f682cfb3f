/*
 * Returns the answer to a card suspension to the runner. The generic MpaResult is wrapped into a
 * ResultPayload and handed to finishTask with the stored request. finishTask calls the listener
 * and lets the next queued request start.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaResult;

//카드 일시정지 요청
public class SuspendCardCallback implements MpaCallback<MpaResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public SuspendCardCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void failure(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        // The failure path compares with 1 and the success path compares with 0; finishTask uses
        // the comparison to pick the listener method.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{-44}, 2068938772, -559655039, 207807926, 922275250, false)) > 1, payload);
    }

    @Override
    public void success(MpaResult result) {
        ResultPayload payload = this.mapper.wrapResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(-1877612826, -1256157168, -1158463605, 735962862, new byte[]{33}, false)) > 0, payload);
    }
}

/*
 * Returns the outcome of a user registration to the runner. The mapper wraps the SDK's
 * MpaRegistrationResult as a CardInfoProvider4. finishTask then receives the request that
 * handleRegister stored, reports to its listener and starts the next queued request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;

//사용자 등록 요청
public class RegisterCallback implements MpaCallback<MpaRegistrationResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public RegisterCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaRegistrationResult result) {
        CardInfoProvider4 provider = this.mapper.wrapRegistrationResult(result);
        // The success path compares with 0 and the failure path compares with 1; finishTask
        // selects onSuccess or onFailure from the result.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(-314575250, new byte[]{72}, 436930512, -1677777970, 916128781, false)) > 0, provider);
    }

    @Override
    public void failure(MpaRegistrationResult result) {
        CardInfoProvider4 provider = this.mapper.wrapRegistrationResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(96687374, 177408552, 88150464, new byte[]{-122}, -349359584, false)) > 1, provider);
    }
}

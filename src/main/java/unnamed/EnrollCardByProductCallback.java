/*
 * Returns the outcome of enrolling a card by product to the runner. The mapper wraps the SDK's
 * MpaEnrollmentResult as a CardInfoProvider3, and finishTask is called with the request the
 * handler stored. finishTask reports to that request's listener and then moves the queue on.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;

//카드 상품 정보 기반 등록 요청
public class EnrollCardByProductCallback implements MpaCallback<MpaEnrollmentResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public EnrollCardByProductCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaEnrollmentResult result) {
        CardInfoProvider3 provider = this.mapper.wrapEnrollmentResult(result);
        // The success path compares with 0 and the failure path compares with 1; finishTask
        // chooses onSuccess or onFailure from this flag.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(416860265, new byte[]{30}, 1034657828, 1800503588, false)) > 0, provider);
    }

    @Override
    public void failure(MpaEnrollmentResult result) {
        CardInfoProvider3 provider = this.mapper.wrapEnrollmentResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{-94}, -1037047523, -89386431, 2003775265, false)) > 1, provider);
    }
}

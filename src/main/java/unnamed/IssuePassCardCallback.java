/*
 * Returns the outcome of a pass-card issue to the runner. It uses the same result type and wrapper
 * method as the confirmation callback, so both operations give the listener a
 * PassCardTransactionSource. After the listener is called, finishTask releases the queue for the
 * next request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;

//패스 카드 발급 요청
public class IssuePassCardCallback implements MpaCallback<MpaIssuePassCardResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public IssuePassCardCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaIssuePassCardResult result) {
        PassCardTransactionSource provider = this.mapper.wrapIssuePassCardResult(result);
        // The success path compares with 0 and the failure path compares with 1; finishTask
        // receives the comparison as its success flag.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(-509474749, new byte[]{-1}, -247382038, -1138264075, 182247640, false)) > 0, provider);
    }

    @Override
    public void failure(MpaIssuePassCardResult result) {
        PassCardTransactionSource provider = this.mapper.wrapIssuePassCardResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(5480583, 40077616, -764327513, 1859632042, new byte[]{-91}, false)) > 1, provider);
    }
}

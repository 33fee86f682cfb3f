/*
 * Receives the SDK's answer to a pass-card confirmation and returns it to the runner that issued
 * the request. Each outcome is wrapped by the mapper into a PassCardTransactionSource and passed
 * to finishTask with the stored request. finishTask calls the request's listener and lets the
 * runner take its next queued request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;

//패스 카드 확인 처리
public class ConfirmIssuePassCardCallback implements MpaCallback<MpaIssuePassCardResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public ConfirmIssuePassCardCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void success(MpaIssuePassCardResult result) {
        PassCardTransactionSource provider = this.mapper.wrapIssuePassCardResult(result);
        // The flag comes from a decoded number compared with 0, and finishTask uses it to choose
        // between onSuccess and onFailure.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{-128}, 1582015689, -1988654732, -660458902, -1672586898, false)) > 0, provider);
    }

    @Override
    public void failure(MpaIssuePassCardResult result) {
        PassCardTransactionSource provider = this.mapper.wrapIssuePassCardResult(result);
        // Here the decoded number is compared with 1 rather than 0.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(2041974065, -1771485451, 635714450, new byte[]{106}, false)) > 1, provider);
    }
}

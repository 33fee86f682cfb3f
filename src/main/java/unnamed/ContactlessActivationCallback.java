/*
 * Receives the three stages of a contactless payment activation from the SDK and forwards each one
 * to the runner. Every stage logs under a fixed tag and wraps the result with
 * wrapTmoneyContactlessPaymentResult. transactionReady goes to finishContactlessTask, which hands
 * the payload to the listener's onContactless. transactionCompleted and transactionAborted go to
 * finishTask, whose flag selects onSuccess or onFailure. Each path then lets the runner look for
 * its next queued request.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaContactlessPaymentCallback;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;
import com.fenlera.tmoneymanager.result.TMMpaTmoneyContactlessPaymentResult;

//비접촉 결제 활성화
public class ContactlessActivationCallback implements MpaContactlessPaymentCallback<MpaTmoneyContactlessPaymentResult> {
    public final TmoneyCallRunner owner;
    public final SdkTypeMapper mapper;
    public final TmoneyManager.TaskRequest request;

    public ContactlessActivationCallback(TmoneyCallRunner tmoneyCallRunner, SdkTypeMapper sdkTypeMapper, TmoneyManager.TaskRequest taskRequest) {
        this.owner = tmoneyCallRunner;
        this.mapper = sdkTypeMapper;
        this.request = taskRequest;
    }

    @Override
    public void transactionReady(MpaTmoneyContactlessPaymentResult result) {
        AppLogger.log(StringDecoder.decode(new byte[]{}, 1557050995, -575671965, 1312325624, 830072006, false), StringDecoder.decode(1800684584, 782939005, new byte[]{}, false));
        TMMpaTmoneyContactlessPaymentResult payload = this.mapper.wrapTmoneyContactlessPaymentResult(result);
        // Ready has its own listener method. The runner also writes busy and calls processNext at
        // this point, so the queue can move before the completed or aborted stage arrives.
        this.owner.finishContactlessTask(this.request, payload);
    }

    @Override
    public void transactionCompleted(MpaTmoneyContactlessPaymentResult result) {
        AppLogger.log(StringDecoder.decode(new byte[]{}, 1557050995, -575671965, 1312325624, 830072006, false), StringDecoder.decode(1878610334, new byte[]{}, -304697687, 1050024141, false));
        TMMpaTmoneyContactlessPaymentResult payload = this.mapper.wrapTmoneyContactlessPaymentResult(result);
        // Completed compares the decoded number with 0 and aborted compares it with 1. Either way,
        // finishTask treats the comparison as its success flag.
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{37}, 704923522, -1394866135, -1610112569, false)) > 0, payload);
    }

    @Override
    public void transactionAborted(MpaTmoneyContactlessPaymentResult result) {
        AppLogger.log(StringDecoder.decode(new byte[]{}, 1557050995, -575671965, 1312325624, 830072006, false), StringDecoder.decode(1607458709, -1026709886, 1427416037, -2072567657, new byte[]{}, false));
        TMMpaTmoneyContactlessPaymentResult payload = this.mapper.wrapTmoneyContactlessPaymentResult(result);
        this.owner.finishTask(this.request, Integer.parseInt(StringDecoder.decode(new byte[]{16}, -510925664, -275099743, false)) > 1, payload);
    }
}

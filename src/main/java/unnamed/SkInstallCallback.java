/*
 * Receives the outcome of the UcpConnector connection that UsimActivator starts on its first
 * operator match, and feeds it into the activation flow. Success continues with
 * UsimActivator.proceedAfterSuccess. Failure treats the error code as a string resource id: one id
 * sends the user to install the agent from the store and ends the intro, any other id becomes an
 * error result in the activator's resultSubject. Exceptions while mapping the failure end in the
 * activator's error dialog.
 */
package unnamed;

import com.lorvito.tmoney.R;
import com.skt.usp.telco.UCPUtility;

import io.reactivex.subjects.BehaviorSubject;

public class SkInstallCallback implements UcpConnector.ConnectCallback {
    /**
     * Owning activator, which supplies the tag, contexts, resultSubject and showErrorDialog.
     */
    public final UsimActivator outer;

    public SkInstallCallback(UsimActivator activator) {
        this.outer = activator;
    }

    @Override
    public void onSuccess() {
        AppLog.logDebug(outer.tag,
                StringDecoder.decode(1079335390, -1515075705,
                        new byte[]{}, false));
        // Same continuation as the other operator paths; the login answer arrives in
        // UsimStateCallback.
        outer.proceedAfterSuccess();
    }

    @Override
    public void onFailure(int errorCode) {
        AppLog.logDebug(outer.tag,
                StringDecoder.decode(-649496452,
                        new byte[]{}, 1342020526, false));
        try {
            // Parsed from StringDecoder output; it only decides which resource id errorCode is
            // compared with, and a text that does not parse falls into the catch.
            int threshold = Integer.parseInt(StringDecoder.decode(1473657749,
                    new byte[]{}, -295711737, -2131805428, 611335984,
                    false));
            int omdToastResId = R.string.toast_msg_err_tmoney_omd_m85;
            // Both sides of the ternary are single R.string ids; a match means the agent is
            // missing or outdated and must be installed.
            if (errorCode == (threshold > 2131824933 ? R.string.toast_msg_err_tmoney_omd_m85
                    : R.string.toast_msg_err_lguagent_ver100x)) {
                // The toast id is chosen by the same parsed number, with the comparison written
                // the other way round as <=.
                AppHelper.getInstance()
                        .showToastResId(outer.appContext,
                                Integer.parseInt(StringDecoder.decode(1473657749,
                                        new byte[]{}, -295711737, -2131805428,
                                        611335984, false)) <= 2131824933 ? R.string.toast_msg_err_lguagent_ver100x : omdToastResId);
                // Runs before the emit, so the store hand-off happens even when no subject is set.
                UCPUtility.installSEIOAgentByStore(outer.activity);
                if (outer.resultSubject != null) {
                    outer.resultSubject.onNext(AppConstants.EACTIVITY_RESULT.RESULT_INTRO_FINISH);
                }
            } else {
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject;
                AppConstants.EACTIVITY_RESULT result;
                String code;
                String string;
                // Only the result type differs between the two branches: the need-use result for
                // the matched id, RESULT_ERROR for any other code; both carry errorCode's string
                // text.
                if (errorCode == (Integer.parseInt(StringDecoder.decode(-375828032, 398013707, -74214066, 321138295,
                        new byte[]{}, false)) <= 2131822584
                        ? R.string.msg_err_SKT_OTA_923 : R.string.msg_err_SKT_OTA_retry)) {
                    subject = outer.resultSubject;
                    result = AppConstants.EACTIVITY_RESULT.RESULT_NEED_USE_TPAY;
                    code = StringDecoder.decode(1227027489, 423275807, new byte[0], -1523380698, -1700115861, false);
                    string = outer.appContext.getString(errorCode);
                } else {
                    subject = outer.resultSubject;
                    result = AppConstants.EACTIVITY_RESULT.RESULT_ERROR;
                    code = StringDecoder.decode(1227027489, 423275807, new byte[0], -1523380698, -1700115861, false);
                    string = outer.appContext.getString(errorCode);
                }
                // No null check here: a null resultSubject throws inside the try and is shown
                // through showErrorDialog.
                subject.onNext(result.setError(code, string));
            }
        } catch (Exception e) {
            // Also catches NumberFormatException from parsing the threshold texts.
            outer.showErrorDialog(StringDecoder.decode(new byte[]{-86}, -304789655, 1793254860, -893753987, false));
        }
    }
}

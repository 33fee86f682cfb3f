/*
 * Receives the outcome of a TsmUsimManager run started by UsimActivator and turns it into the next
 * step of activation. Success hands control back to UsimActivator.proceedAfterSuccess. Failure
 * treats the reported error code as a string resource id and matches it against a few resource
 * ids. A match either starts an agent install or leads to one EACTIVITY_RESULT pushed into the
 * activator's shared resultSubject. Any exception while mapping the failure ends in the
 * activator's error dialog.
 */
package unnamed;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.TsmUtil;

import io.reactivex.subjects.BehaviorSubject;

public class LgInstallCallback implements TsmUsimManager.ResultCallback {
    /**
     * Owning activator, which supplies the tag, both contexts, resultSubject and the follow-up
     * methods used below.
     */
    public final UsimActivator outer;

    public LgInstallCallback(UsimActivator activator) {
        this.outer = activator;
    }

    @Override
    public void onSuccess() {
        AppLog.logDebug(outer.tag,
                StringDecoder.decode(-614911587,
                        new byte[]{}, 147951963, false));
        // Continues with the login-info request; its answer arrives later in UsimStateCallback,
        // not here.
        outer.proceedAfterSuccess();
    }

    @Override
    public void onFailure(int errorCode) {
        AppLog.logDebug(outer.tag,
                StringDecoder.decode(new byte[]{}, -187300552, 624058127, 1734325849, 1495321533, false));

        // errorcode는 resource id로 넘어오게 된다
        try {
            // Parsed from StringDecoder output and used only to pick which resource id errorCode
            // is compared with; a text that does not parse throws NumberFormatException into the
            // catch below.
            int threshold = Integer.parseInt(StringDecoder.decode(1630805705, 2122088323, -985463196, 2102168855,
                    new byte[]{}, false));
            int agentToastResId = R.string.toast_msg_err_lguagent_ver100x;
            BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject;
            AppConstants.EACTIVITY_RESULT result;
            // Either side of the ternary is one R.string id, so errorCode is always tested against
            // exactly one id here; a match means the agent must be installed first.
            if (errorCode == (threshold > 2131824932 ? R.string.toast_msg_err_lguagent_ver100x
                    : R.string.toast_msg_err_lguagent_ara2002)) {
                TsmUtil.installUsimAgent(outer.activity);
                // Reparses the same StringDecoder text as threshold but compares it with a
                // different constant to pick the toast id, falling back to agentToastResId.
                AppHelper.getInstance()
                        .showToastResId(outer.appContext,
                                Integer.parseInt(StringDecoder.decode(1630805705, 2122088323, -985463196, 2102168855,
                                        new byte[]{}, false)) > 2131824934
                                        ? R.string.toast_msg_err_tmoney_omd_m85 : agentToastResId);
                // Only this branch checks for a missing subject; the install and the toast have
                // already happened, so returning skips only the emit.
                if (outer.resultSubject == null) {
                    return;
                }
                subject = outer.resultSubject;
                result = AppConstants.EACTIVITY_RESULT.RESULT_INTRO_FINISH;
            } else {
                // A match on this id is the only way to reach the RESULT_USIM_NEED_ENABLE emit
                // below; any other code goes to the error branch inside.
                if (errorCode != (Integer.parseInt(StringDecoder.decode(56272751, -1484222087,
                        new byte[]{}, 564595871, -270104885, false))
                        <= 2131822604 ? R.string.msg_err_lguagent_ver0000 : R.string.msg_err_lguagent_ver1000)) {
                    BehaviorSubject<AppConstants.EACTIVITY_RESULT> errorSubject;
                    AppConstants.EACTIVITY_RESULT errorResult;
                    String code;
                    String string;
                    // Both branches use the same code string and errorCode's own text; only the
                    // result type differs, the need-use result for this id and RESULT_ERROR for
                    // every other code.
                    if (errorCode == (Integer.parseInt(StringDecoder.decode(new byte[]{},
                            1093865905, -110519245, 162135575, false)) <= 2131822596
                            ? R.string.msg_err_lguagent_applet_none : R.string.msg_err_lguagent_ara2001)) {
                        errorSubject = outer.resultSubject;
                        errorResult = AppConstants.EACTIVITY_RESULT.RESULT_NEED_USE_TPAY;
                        code = StringDecoder.decode(-414388379, 2042801795, new byte[0], false);
                        // getString treats errorCode as a string resource id, so an int that is
                        // not one throws and lands in the catch.
                        string = outer.appContext.getString(errorCode);
                    } else {
                        errorSubject = outer.resultSubject;
                        errorResult = AppConstants.EACTIVITY_RESULT.RESULT_ERROR;
                        code = StringDecoder.decode(-414388379, 2042801795, new byte[0], false);
                        string = outer.appContext.getString(errorCode);
                    }
                    // Unlike the install branch, a null resultSubject here throws
                    // NullPointerException inside the try and so ends in showErrorDialog.
                    errorSubject.onNext(errorResult.setError(code, string));
                    return;
                }
                subject = outer.resultSubject;
                result = AppConstants.EACTIVITY_RESULT.RESULT_USIM_NEED_ENABLE;
            }
            subject.onNext(result);
        } catch (Exception e) {
            // Also reached when one of the threshold texts fails to parse, so a parse problem
            // shows as the error dialog rather than a crash.
            outer.showErrorDialog(StringDecoder.decode(615725788, new byte[]{-107}, 340092772, 1682408361, false));
        }
    }
}

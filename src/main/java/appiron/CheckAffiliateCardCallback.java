package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Result of the affiliate (GS POP) card check: stores the member's card state, then tells the host
 * (the join flow: success or failure; the detail screen: redraws it, and after a conversion shows the result).
 */
public class CheckAffiliateCardCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

    private final GspopJoinInstance joinInstance;
    private final GspopServiceDetailActivity activity;
    private final boolean isConvert;

    public CheckAffiliateCardCallback(GspopJoinInstance instance) {
        this.joinInstance = instance;
        this.activity = null;
        this.isConvert = false;
    }

    public CheckAffiliateCardCallback(GspopServiceDetailActivity activity, boolean isConvert) {
        this.joinInstance = null;
        this.activity = activity;
        this.isConvert = isConvert;
    }

    @Override
    public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
        if (joinInstance != null) {
            GspopJoinInstance.getMemberData(joinInstance).setMemberDataSearchId(result);
            GspopJoinInstance.callNotifySuccess(joinInstance);
            return;
        }
        dismissProgress();
        GspopServiceDetailActivity.getMemberData(activity).setMemberDataSearchId(result);
        GspopServiceDetailActivity.callUpdateView(activity);
        if (isConvert) {
            GspopServiceDetailActivity.callShowResultDialog(activity, toCode(result.getResultCode()), result.getResultMessage());
        }
    }

    @Override
    public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
        if (joinInstance != null) {
            GspopJoinInstance.callNotifyFail(joinInstance, toCode(errorCode), errorMsg);
            return;
        }
        dismissProgress();
        GspopServiceDetailActivity.callShowResultDialog(activity, toCode(errorCode), errorMsg);
    }

    private void dismissProgress() {
        TmoneyProgressDialog progressDialog = GspopServiceDetailActivity.getProgressDialog(activity);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private static int toCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (Exception e) {
            return -1;
        }
    }
}

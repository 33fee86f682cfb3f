package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.garsato.sslio.dto.response.PayMPZC7031Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The pay server's answers to the card SDK's calls, as the listeners report them to the screen. */
@RunWith(RobolectricTestRunner.class)
public class PayResultListenersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> reported = new ArrayList<>();

    private CardSyncHelper helperFor(ServiceCodes.SDK_API_CONST api) {
        CardSyncHelper helper = new CardSyncHelper(context, new CardSyncHelper.PaymentCallback() {
            @Override
            public void onApiSuccess(ServiceCodes.SDK_API_CONST call, Bundle result) {
                reported.add(call + " done");
            }

            @Override
            public void onSdkFailure(ServiceCodes.SDK_API_CONST call, String code, String message) {
                reported.add(call + " " + code);
            }
        });
        helper.sdkApiConst = api;
        return helper;
    }

    @Test
    public void aPassCardIssueAnswerTellsAnAlreadyIssuedCardFromAnotherAndOtherCallsEnd() {
        CardSyncHelper issue = helperFor(ServiceCodes.SDK_API_CONST.API_CONST_ISSUE_PASSCARD);
        issue.alreadyIssuedCode = "4012";
        new PayResultListener(issue, false, null, "000123", "4012").onPayAPISuccess(new PayMPZC7031Response());
        new PayResultListener(issue, false, null, "000123", "4013").onPayAPISuccess(new PayMPZC7031Response());
        new PayResultListener(helperFor(ServiceCodes.SDK_API_CONST.API_CONST_SYNC), false, null, "000123", "4013")
                .onPayAPISuccess(new PayMPZC7031Response());
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("API_CONST_ISSUE_PASSCARD 9999", "API_CONST_ISSUE_PASSCARD 4013", "API_CONST_SYNC done"),
                reported);
    }

    @Test
    public void anOffCardPaymentAnsweredWithoutResultGivesTheSdksCode() {
        CardSyncHelper payment = helperFor(ServiceCodes.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT);
        payment.extraKeyO = "77";
        new PayApiResultListener(payment, false, "card", null, "fallback", "77").onPayAPISuccess(null);
        new PayApiResultListener(payment, false, "card", null, "fallback", "2105").onPayAPISuccess(null);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("API_CONST_PAYOFFCARD_PAYMENT 9999", "API_CONST_PAYOFFCARD_PAYMENT 2105"), reported);
    }
}

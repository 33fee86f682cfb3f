package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlera.v3.omf.MTmoneyInitDto;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTmoneyContactlessPaymentResultImpl;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Call-routing classes of the USIM agents (TSM proxy client, SKT UCP answers), the contactless payment result and the SDK models. */
@RunWith(RobolectricTestRunner.class)
public class TsmUcpPaymentCallRoutingTest {

    @Test
    public void clientDispatcherConnectsAndRequestsThroughTheTsmClient() {
        TsmClient client = new TsmClient(RuntimeEnvironment.getApplication());
        final List<String> seen = new ArrayList<>();
        ClientDispatcher.dispatch(client, ClientDispatcher.dispatchCodeSetConnectListener, new Object[]{new TsmClientConnectListener() {
            @Override public void onServiceConnected() { seen.add("connected"); }
            @Override public void onServiceConnectFail() { seen.add("connect failed"); }
        }});
        ClientDispatcher.dispatch(client, ClientDispatcher.dispatchCodeSetUsimListener, new Object[]{new TsmClientRequestListener() {
            @Override public void onProgressChanged(JSONObject progress) { }
            @Override public void onRequestStopped(TsmRequest request, TsmResponse response) { seen.add(request.toString()); }
        }});
        ClientDispatcher.dispatch(client, ClientDispatcher.dispatchCodeConnectService, new Object[0]);
        ClientDispatcher.dispatch(client, ClientDispatcher.dispatchCodeRequestUsim, new Object[]{"D4100000030001"});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[connect failed, issueApplet(D4100000030001)]", seen.toString());
    }

    @Test
    public void ucpCallDispatcherReadsTheAnswers() {
        UCPAuthInfo info = new UCPAuthInfo(true, "923", "busy");
        assertEquals(true, UcpCallDispatcher.dispatch(info, UcpCallDispatcher.dispatchCodeAuthInfoHasUcp, new Object[0]));
        assertEquals("923", UcpCallDispatcher.dispatch(info, UcpCallDispatcher.dispatchCodeAuthInfoStatus, new Object[0]));
        assertEquals("busy", UcpCallDispatcher.dispatch(info, UcpCallDispatcher.dispatchCodeAuthInfoDetail, new Object[0]));
        UCPResultData result = UCPResultData.getInstance();
        result.setType(APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN);
        result.setData(info);
        assertEquals(APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN, UcpCallDispatcher.dispatch(result, UcpCallDispatcher.dispatchCodeResultType, new Object[0]));
        assertEquals(info, UcpCallDispatcher.dispatch(result, UcpCallDispatcher.dispatchCodeResultData, new Object[0]));
        assertEquals(false, UcpCallDispatcher.dispatch(APIResultCode.SUCCESS, UcpCallDispatcher.dispatchCodeResultCodeEquals, new Object[]{null}));
    }

    @Test
    public void paymentResultInvokerReadsTheResult() {
        MpaTmoneyContactlessPaymentResultImpl result = new MpaTmoneyContactlessPaymentResultImpl(1000, "5000", "1250",
                "20261214", "17", TransactionType.PURCHASE, "record");
        assertEquals(1000, PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_CODE, new Object[0]));
        assertEquals("20261214", PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_PAYMENT_DATE, new Object[0]));
        assertEquals("17", PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_RECEIPT_NUMBER, new Object[0]));
        assertEquals(TransactionType.PURCHASE, PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_TRANSACTION_TYPE, new Object[0]));
        assertTrue(PaymentResultInvoker.invoke(result, PaymentResultInvoker.DESCRIBE_CONTENTS, new Object[0]) instanceof Integer);
    }

    @Test
    public void modelDispatcherReadsTheInitState() {
        MTmoneyInitDto dto = new MTmoneyInitDto();
        dto.setSettingInitData("FAIL");
        assertEquals("FAIL", ModelDispatcher.invoke(dto, ModelDispatcher.codeInitState, new Object[0]));
    }
}

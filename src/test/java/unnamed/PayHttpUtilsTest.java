package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The signatures of the pay telegrams: a request's header signs its body under a key chained through the service
 * id, the member and the transaction id; a signed answer is checked against the service id and transaction id.
 */
@RunWith(RobolectricTestRunner.class)
public class PayHttpUtilsTest {

    private static String hmac(String value, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void theRequestAndAnswerSignaturesChainTheTelegramsIds() throws Throwable {
        String body = "{\"serviceid\":\"MPZC1028\",\"reqbody\":{\"chargeDiv\":\"01\"}}";

        String request = PayHttpUtils.buildAppSignature("MPZC1028", "M100", "T200", body);
        String answer = PayHttpUtils.buildCiAuthSignature("MPZC1411", "T300", body);

        String requestKey = hmac("T200", hmac("M100", hmac("MPZC1028", "MPZC1028@:@")));
        assertEquals("EXAMPLECO-APP signature=" + hmac(body, requestKey) + ",serviceid=MPZC1028,uid=M100,txid=T200",
                request);
        String answerKey = hmac("T300", hmac("MPZC1411", "MPZC1411@:@"));
        assertEquals(" EXAMPLECO-CI-AUTH " + hmac(body, answerKey) + ",serviceid=MPZC1411,txid=T300", answer);
    }
}

package unnamed;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The OTA server's answers (its address is hidden, and the request record's fields are copied by a hidden call, so
 * the exchange itself is not run): the product list it answers, read back block by block; an empty answer reported
 * as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class OtaRecordsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void productListAnswerIsReadBlockByBlock() throws Exception {
        String answer = MembershipMessagesTest.pad("DEVICEKEY", 16) + "E" + "TYP" + "000" + MembershipMessagesTest.pad("", 7)
                + "0" + "C" + MembershipMessagesTest.pad("HKEY", 16) + MembershipMessagesTest.pad("USIM01", 20)
                + MembershipMessagesTest.pad("01012345678", 16) + MembershipMessagesTest.pad("SERIAL", 12)
                + MembershipMessagesTest.pad("", 27) + "002"
                + MembershipMessagesTest.pad("P01", 20) + MembershipMessagesTest.pad("bus pass", 240)
                + MembershipMessagesTest.pad("P02", 20) + MembershipMessagesTest.pad("rail pass", 240)
                + "Z123" + MembershipMessagesTest.pad("two products", 300);

        HistoryInfo info = (HistoryInfo) new FixedRecordReader(RecordPacker.frame("OTA", answer.getBytes()).getBytes())
                .buildResponse();

        assertEquals("0", info.getAddress());
        assertEquals("HKEY", info.getHistoryKey());
        assertEquals("USIM01", info.getDeviceId());
        assertEquals("01012345678", info.getPhoneNumber());
        assertEquals("SERIAL", info.getSimSerial());
        assertEquals(2, info.getEntries().size());
        assertEquals("P02", info.getEntries().get(1).getProdCode());
        assertEquals("rail pass", info.getEntries().get(1).getProdName());
        assertEquals("Z123", info.getZip());
        assertEquals("two products", info.getCountry().trim());
    }

    @Test
    public void emptyAnswerIsReportedAsAnError() {
        int[] code = {0};
        OtaClient client = new OtaClient(context);
        client.setListener(new OtaClient.Listener() {
            @Override
            public void onSuccess(HistoryInfo historyInfo) {
                code[0] = 1;
            }

            @Override
            public void onError(int errorCode, String message) {
                code[0] = errorCode;
            }
        });

        client.onResponse("", new byte[0]);

        assertEquals(-3000, code[0]);
    }
}

package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The membership task's messages: the check answer's fields at their offsets, and the requests' fields in order. */
@RunWith(RobolectricTestRunner.class)
public class MembershipMessagesTest {

    /** An answer as the server frames it: 406 header bytes, the body's length in 8 digits, then the body. */
    static byte[] frame(String body) {
        char[] header = new char[406];
        Arrays.fill(header, ' ');
        return (new String(header) + String.format("%08d", body.length()) + body).getBytes();
    }

    static String pad(String text, int width) {
        return String.format("%-" + width + "s", text);
    }

    @Test
    public void checkAnswerGivesItsCodeCountAndMessage() throws Exception {
        String body = pad("LABEL", 16) + "E" + "PHN" + "012" + "URLPATH" + "7" + "C" + "Z123" + pad("no membership", 300);
        FileRequestBuilder answer = (FileRequestBuilder) new ByteRecordParser(frame(body)).buildResponse();
        assertEquals("7", answer.getAddress());
        assertEquals(12, answer.getCount());
        assertEquals("Z123", answer.getZip());
        assertEquals("no membership", answer.getCountry().trim());
    }

    @Test
    public void shortAnswerIsRefused() {
        try {
            new ByteRecordParser(frame(pad("LABEL", 16) + "E" + "PHN" + "012")).buildResponse();
            throw new AssertionError("a short answer parsed");
        } catch (Exception expected) {
            assertTrue(expected instanceof IndexOutOfBoundsException);
        }
    }

    @Test
    public void requestsJoinTheirFieldsAndItemsInOrder() {
        RequestBuilder builder = new RequestBuilder(null);
        assertEquals("1|key|imsi|serial|010", builder.buildCheckRequest("key", "imsi", "serial", "010").build());
        assertEquals("2|key||serial", builder.buildFileRequest("key", null, "serial").build());
        String issue = new RequestFactory(null).createRequest("m", "t", "u", "k", "r", "os", "v", "f", "p", "c",
                Collections.singletonList(new MessageArgs("data", "a", "b"))).build();
        assertEquals("3|m|t|u|k|r|os|v|f|p|c|data^a^b", issue);
    }
}

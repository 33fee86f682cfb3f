package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The membership server's records: a framed check record reads back field by field; a short one is refused. */
@RunWith(RobolectricTestRunner.class)
public class MembershipMessagesTest {

    static String pad(String text, int width) {
        return String.format("%-" + width + "s", text);
    }

    static RecordPacker packer(String record) {
        return new RecordPacker("CHK") {
            @Override
            public byte[] packRecord() {
                return record.getBytes();
            }
        };
    }

    @Test
    public void framedCheckRecordReadsBackAtItsOffsets() throws Exception {
        String record = pad("DEVICEKEY", 16) + "E" + "TYP" + "012" + "URLPATH" + "7" + "C" + pad("01012345678", 16)
                + pad("USIM", 20) + pad("KEY", 16) + pad("SERIAL", 12) + "COD" + "F1" + "F2" + pad("memo", 30)
                + pad("", 10) + pad("", 200) + "Z123" + pad("no membership", 300);
        String framed = packer(record).build();
        assertEquals(414 + record.length(), framed.length());
        assertTrue(framed.startsWith("CHK "));

        FileRequestBuilder answer = (FileRequestBuilder) new ByteRecordParser(framed.getBytes()).buildResponse();
        assertEquals("DEVICEKEY", answer.getLabel().trim());
        assertEquals("7", answer.getAddress());
        assertEquals(12, answer.getCount());
        assertEquals("01012345678", answer.getPhone().trim());
        assertEquals("SERIAL", answer.getBusinessNo().trim());
        assertEquals("COD", answer.getCode());
        assertEquals("Z123", answer.getZip());
        assertEquals("no membership", answer.getCountry().trim());
    }

    @Test
    public void shortRecordIsRefused() {
        try {
            new ByteRecordParser(packer(pad("DEVICEKEY", 16) + "ETYP012").build().getBytes()).buildResponse();
            throw new AssertionError("a short record parsed");
        } catch (Exception expected) {
            assertTrue(expected instanceof IndexOutOfBoundsException);
        }
    }
}

package unnamed;

/**
 * A request record of the membership server (FixedRecordPacker, ExtendedRecordPacker): its record id and its packed
 * bytes. build frames it as the server frames its answers (AbstractDecodedBody): a 406-byte header that starts with
 * the record id, the record's length in 8 digits, then the record.
 */
public abstract class RecordPacker implements Constants {

    static final int HEADER_LENGTH = LENGTH_FOUR_HUNDRED_FOURTEEN - LENGTH_EIGHT;

    public final String recordId;

    public RecordPacker(String recordId) {
        this.recordId = recordId;
    }

    public abstract byte[] packRecord();

    public String build() {
        return frame(recordId, packRecord());
    }

    static String frame(String recordId, byte[] record) {
        StringBuilder header = new StringBuilder(recordId == null ? "" : recordId);
        while (header.length() < HEADER_LENGTH) {
            header.append((char) SPACE_BYTE);
        }
        return header.substring(0, HEADER_LENGTH) + String.format("%08d", record.length) + new String(record);
    }
}

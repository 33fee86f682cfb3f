package unnamed;

/** A request record written whole (ProfileRecord): its record id and bytes, framed as RecordPacker frames them. */
public abstract class FileRecord {

    public final String recordId;

    public FileRecord(String recordId) {
        this.recordId = recordId;
    }

    public abstract byte[] toBytes();

    public String build() {
        return RecordPacker.frame(recordId, toBytes());
    }
}

package unnamed;

import android.content.Context;

/**
 * Builds the membership task's first two requests as the records the server reads: the check (FixedRecordPacker's
 * record) and the file query (ExtendedRecordPacker's), each with the device key as label and the USIM number, phone
 * number and SIM serial in the fields of the widths the issue record (ProfileRecord) keeps them in (20, 16, 12).
 */
public class RequestBuilder {

    public final Context context;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public FixedRecordPacker buildCheckRequest(String deviceKey, String imsi, String simSerial, String phoneNumber) {
        FileRequestBuilder record = new FileRequestBuilder();
        record.setLabel(deviceKey);
        record.setUrl("");
        record.street = imsi;
        record.key = phoneNumber;
        record.businessNo = simSerial;
        return new FixedRecordPacker(record);
    }

    public ExtendedRecordPacker buildFileRequest(String deviceKey, String imsi, String simSerial) {
        MembershipStatusParser record = new MembershipStatusParser();
        record.setLabel(deviceKey);
        record.setUrl("");
        record.setName(imsi);
        record.setDescription(simSerial);
        return new ExtendedRecordPacker(record);
    }
}

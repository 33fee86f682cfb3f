package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the membership task's first two requests as the records the server reads: the check (FixedRecordPacker's
 * record) and the file query (ExtendedRecordPacker's), each with the device key as label and the USIM number, phone
 * number and SIM serial in the fields of the widths the issue record (ProfileRecord) keeps them in (20, 16, 12);
 * and the eSIM download's and OTA server's requests as issue records.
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

    /**
     * The first request of the eSIM download and the OTA product query: an issue record (ProfileRecord) with the
     * label, and the phone number and SIM serial in the places the membership task gives them (16 and 12 wide).
     */
    public ProfileRecord buildRequest(String label, String simSerial, String phoneNumber) {
        EsimProfile profile = new EsimProfile();
        profile.setLabel(label);
        profile.setSerial(phoneNumber);
        profile.setImsi(simSerial);
        return new ProfileRecord(profile);
    }

    /** The OTA state query: the first request's record with the card number as second label (16 wide). */
    public ProfileRecord createFormRequest(String label, String simSerial, String phoneNumber, String cardNo) {
        ProfileRecord record = buildRequest(label, simSerial, phoneNumber);
        record.profile.setLabel2(cardNo);
        return record;
    }

    /**
     * The eSIM download's issue request: labels, USIM number and phone number as the answer gave them, the
     * product's code and name as profile id and profile name, and the steps with their results.
     */
    public ProfileRecord buildFullRequest(String label, String label2, String msisdn, String serial, String profileId,
            String profileName, List<MessageArgs> actions) {
        EsimProfile profile = new EsimProfile();
        profile.setLabel(label);
        profile.setLabel2(label2);
        profile.setMsisdn(msisdn);
        profile.setSerial(serial);
        profile.setIccid(profileId);
        profile.setCarrier(profileName);
        for (MessageArgs action : actions) {
            profile.addItem(action);
        }
        return new ProfileRecord(profile);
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

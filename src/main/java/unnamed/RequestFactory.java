package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the membership issue request: an EsimProfile with the fields the task hands over, in the places the task
 * itself puts them (label, label2, msisdn, serial, imsi, SIM type, operator, country2, iccid, carrier) and its items,
 * written as ProfileRecord's record.
 */
public class RequestFactory {

    public final Context context;

    public RequestFactory(Context context) {
        this.context = context;
    }

    public ProfileRecord createRequest(String memberId, String token, String usim, String key, String rnd,
            String osType, String apiVersion, String familyCode, String personalAccountCode,
            String corporateAccountCode, List items) {
        EsimProfile profile = new EsimProfile();
        profile.setLabel(memberId);
        profile.setLabel2(token);
        profile.setMsisdn(usim);
        profile.setSerial(key);
        profile.setImsi(rnd);
        profile.setSimType(osType);
        profile.setOperator(apiVersion);
        profile.setCountry2(familyCode);
        profile.setIccid(personalAccountCode);
        profile.setCarrier(corporateAccountCode);
        if (items != null) {
            for (Object item : items) {
                profile.addItem((MessageArgs) item);
            }
        }
        return new ProfileRecord(profile);
    }
}

package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.MRKG0001ResponseDTO;

/**
 * The marketing agreements ({@link CardSettings}) as the MRKG server instances keep them, with the
 * postpaid payment notice agreement.
 */
public class AgreementStore extends CardSettings {
    public static AgreementStore agreementStore;

    public AgreementStore(Context context) {
        super(context);
    }

    public static synchronized AgreementStore getInstance(Context context) {
        if (agreementStore == null) {
            agreementStore = new AgreementStore(context.getApplicationContext());
        }
        return agreementStore;
    }

    public void save(MRKG0001ResponseDTO response) {
        saveResponse(response);
    }

    public String getPbtrPymNtfcAgrmYn() {
        return getString(StringDecoder.decodeKeyed(-1480821135, 624903677, new byte[] {}, 1458607466, 1377959508, false));
    }

    public void savePbtrPymNtfcAgrmYn(String value) {
        putString(StringDecoder.decodeKeyed(-1480821135, 624903677, new byte[] {}, 1458607466, 1377959508, false), value);
    }
}

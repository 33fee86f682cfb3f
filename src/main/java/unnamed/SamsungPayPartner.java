/*
 * Builds one shared Samsung Pay PartnerInfo from fixed ServiceUrls values and a bundle holding the
 * service code and the APP2APP service type. getInstance creates it on first use, and later calls
 * return the same object.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class SamsungPayPartner {

    public PartnerInfo partnerInfo;

    private SamsungPayPartner(Context context) {
	    String partnerId = ServiceUrls.placeholder;
	    String serviceCode = ServiceUrls.serviceCode;

        Bundle data = new Bundle();
        data.putString(StringDecoder.decodeString10(-705007405, 665430258, 74263575, new byte[]{}, 112494848, false), serviceCode);
        data.putString(StringDecoder.decodeString6(new byte[]{}, -2057991835, -603329288, 576153749, -615506948, false), SpaySdk.ServiceType.APP2APP.toString());

        partnerInfo = new PartnerInfo(partnerId, data);
    }

    public static SamsungPayPartner instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; once it exists, the
     * context passed by later calls has no effect.
     */
    public static synchronized SamsungPayPartner getInstance(Context context) {
        if (instance == null)
            instance = new SamsungPayPartner(context);

        return instance;
    }

    public PartnerInfo getPartnerInfo() {
        return partnerInfo;
    }

}

package unnamed;

import android.content.Context;

/**
 * The carrier of the USIM line as the USIM keys are chosen by: 1 SK, 2 KT, 3 LG, 0 none.
 */
public final class CarrierPrefs {

    private CarrierPrefs() {
    }

    public static int getCarrierIndex(Context context) {
        ServiceCodes.ESIM_OPERATOR operator = DeviceInfoHelper.resolveOperator(context, UimType.ESIM_TYPE.USIM);
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case SK:
                return 1;
            case KT:
                return 2;
            case LG:
                return 3;
            default:
                return 0;
        }
    }
}

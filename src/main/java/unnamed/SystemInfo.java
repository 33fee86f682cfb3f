package unnamed;

import android.content.Context;

/** The phone's mobile operator code, as the card-app server packets carry it. */
public final class SystemInfo {

    private SystemInfo() {
    }

    public static String getOperatorCode(Context context) {
        return DeviceInfoHelper.resolveOperator(context, EsimType.ESIM_TYPE.USIM).getType();
    }
}

/*
 * Collects device details into a DeviceInfo snapshot, and checks or asks for a given
 * HostApduService to be the default NFC payment service. getDeviceInfo copies each value from an
 * AndroidMobileDeviceInfo built on the context. isDefaultHCEApp queries the system CardEmulation,
 * and setDefaultApp opens the system screen that changes the default. The static methods share no
 * state and need no call order.
 */
package com.obsavan.vcms.mobile.zeros.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.nfc.cardemulation.HostApduService;

import com.obsavan.vcms.mobile.state.DeviceInfo;
import com.obsavan.vcms.mobile.zeros.util.internal.AndroidMobileDeviceInfo;
import com.obsavan.vcms.mobile.zeros.util.internal.MobileDeviceInfo;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

public class DeviceInfoUtil {

    private static final SdkLogger logger = SdkLoggerFactory.getLogger(DeviceInfoUtil.class);

    public static DeviceInfo getDeviceInfo(Context context){
        // A new reader is built on every call, so each call takes fresh readings rather than
        // reusing cached ones.
        MobileDeviceInfo mobileDeviceInfo = new AndroidMobileDeviceInfo(context);
        // The arguments are positional. Their order must match the DeviceInfo constructor's
        // parameters, or values land in the wrong fields.
        DeviceInfo deviceInfo = new DeviceInfo(
                mobileDeviceInfo.getOsName(),
                mobileDeviceInfo.getOsVersion(),
                mobileDeviceInfo.getOsFirmwareBuild(),
                mobileDeviceInfo.getManufacturer(),
                mobileDeviceInfo.getModel(),
                mobileDeviceInfo.getProduct(),
                mobileDeviceInfo.getOsUniqueIdentifier(),
                mobileDeviceInfo.getImei(),
                mobileDeviceInfo.getDeviceId(),
                mobileDeviceInfo.getMacAddress(),
                mobileDeviceInfo.getNfcSupport(),
                mobileDeviceInfo.getScreenSize(),
                mobileDeviceInfo.getSecurityState());
        return deviceInfo;
    }

    public static boolean isDefaultHCEApp(Context context, Class<? extends HostApduService> serviceClass) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        // A device without an NFC adapter reports true, as a device without card emulation does
        // below. That way no change of default is signalled where none is possible.
        if (nfcAdapter == null) {
            return true;
        }
        CardEmulation cardEmulation;
        try {
            cardEmulation = CardEmulation.getInstance(nfcAdapter);
        } catch (UnsupportedOperationException e) {
            // 카드 에뮬레이션을 지원하지 않는 디바이스는 항상 TRUE
            return true;
        }
        ComponentName componentName = new ComponentName(context, serviceClass);
        // True only when this exact service component is the default for the payment category;
        // other categories are not consulted.
        return cardEmulation.isDefaultServiceForCategory(componentName, CardEmulation.CATEGORY_PAYMENT);
    }

    /**
     * 결제 카테고리의 기본 HCE 서비스 변경 화면을 띄운다.
     */
    public static void setDefaultApp(Context context, Class<? extends HostApduService> serviceClass) {
        Intent intent = new Intent();
        intent.setAction(CardEmulation.ACTION_CHANGE_DEFAULT);
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, new ComponentName(context, serviceClass) );
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT );
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}

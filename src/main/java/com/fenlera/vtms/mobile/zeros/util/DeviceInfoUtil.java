/*
 * Device helpers built on Android system services. One copies hardware and build details into a
 * DeviceInfo, one maps PowerManager flags to a PowerStatus, and two check or request this app's
 * HCE service as the default NFC payment handler. Each method is static, and the methods share no
 * state.
 */
package com.fenlera.vtms.mobile.zeros.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.nfc.cardemulation.HostApduService;
import android.os.PowerManager;

import androidx.annotation.Keep;

import com.fenlera.vtms.mobile.state.DeviceInfo;

import device.DeviceInfo2;
import device.DeviceInfoBase;

import log.DelegatingLogger;

import org.slf4j.LoggerFactory;

@Keep
public class DeviceInfoUtil {
    private static final DelegatingLogger logger =
            new DelegatingLogger(LoggerFactory.getLogger(DeviceInfoUtil.class));

    /**
     * Builds a DeviceInfo by copying fields from a freshly constructed DeviceInfo2 for the given
     * context. No value is cached between calls.
     */
    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfoBase baseDeviceInfo = new DeviceInfo2(context);

        String platform = baseDeviceInfo.platform;
        String osVersion = baseDeviceInfo.osVersion;
        String buildIncremental = baseDeviceInfo.buildIncremental;
        String manufacturer = baseDeviceInfo.manufacturer;
        String model = baseDeviceInfo.model;
        String product = baseDeviceInfo.product;
        String fingerprint = baseDeviceInfo.fingerprint;
        // IMEI and serial are never read here, so both always reach DeviceInfo as null.
        String imei = null;
        String serial = null;
        boolean nfcAvailable = baseDeviceInfo.nfcAvailable;
        String resolution = baseDeviceInfo.resolution;
        String androidId = baseDeviceInfo.androidId;
        String customModuleVersion = baseDeviceInfo.moduleVersion;
        // The argument order puts androidId before serial, which differs from the order of the
        // local declarations above.
        return new DeviceInfo(platform,
                osVersion,
                buildIncremental,
                manufacturer,
                model,
                product,
                fingerprint,
                imei,
                androidId,
                serial,
                nfcAvailable,
                resolution,
                customModuleVersion);
    }

    /**
     * Checks run in a fixed order, and the first match wins. A null context or a missing power
     * service gives NO_INFO. If the device is in both doze and power save, the result is
     * DOZE_MODE, because idle mode is tested first.
     */
    public static PowerStatus getDevicePowerStatus(Context context) {
        if (context == null) {
            return PowerStatus.NO_INFO;
        }

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        if (powerManager == null) {
            return PowerStatus.NO_INFO;
        }

        if (powerManager.isDeviceIdleMode()) {
            return PowerStatus.DOZE_MODE;
        }

        if (powerManager.isPowerSaveMode()) {
            return PowerStatus.BATTERY_SAVER;
        }

        return PowerStatus.NORMAL;
    }

    /**
     * service가 default app로 등록된 여부 확인
     * @param context
     * @param service
     * @return 맞는지 아닌지 여부. 카드 에뮬레이션을 지원하지 않으면 true.
     */
    public static boolean isDefaultHCEApp(Context context, Class<? extends HostApduService> service) {
        // Starts as true, so a device with no NFC adapter, or one that throws
        // UnsupportedOperationException for card emulation, counts as already default.
        boolean result = true;
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            return result;
        }
        CardEmulation cardEmulation;
        try {
            cardEmulation = CardEmulation.getInstance(nfcAdapter);
        } catch (UnsupportedOperationException e) {
            return result;
        }

        // Compares against the payment category only. A service that is default for other
        // categories still yields false.
        result = cardEmulation.isDefaultServiceForCategory(
                new ComponentName(context, service),
                CardEmulation.CATEGORY_PAYMENT);

        return result;
    }

    /**
     * Asks the system to make the given HostApduService the default payment service. Android shows
     * its own confirmation screen, and the result is not reported back to the caller.
     */
    public static void setDefaultApp(Context context, Class<? extends HostApduService> service) {
        // default app로 등록하는 경로로 자동 연결 -> 결제를 위해 유저가 디폴트앱으로 등록하려고 할 때 연결될 inten기능
        Intent nfcSettings = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);

        nfcSettings.putExtra(
                CardEmulation.EXTRA_SERVICE_COMPONENT,
                new ComponentName(context, service));

        nfcSettings.putExtra(
                CardEmulation.EXTRA_CATEGORY,
                CardEmulation.CATEGORY_PAYMENT);

        // Needed because the context may not be an Activity, and Android requires a new task to
        // start an activity from a non-Activity context.
        nfcSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(nfcSettings);
    }
}

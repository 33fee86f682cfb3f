/*
 * Keeps the app's persisted settings in Android SharedPreferences and gives typed getters and
 * setters for each one, mostly one preferences file per setting. Every setter writes with apply(),
 * so the in-memory value changes at once and the disk write happens later, and every getter
 * supplies a default when nothing is stored. The tagless and bus tagless configurations are stored
 * as Gson JSON text; their getters rebuild a default object and write it back when the text is
 * missing or malformed. Changing the tagless flag or tagless parameters also reaches other
 * components: scanning is switched on or off, or the flow controller is asked to reload its
 * settings. One shared instance is created lazily through getInstance and keeps the first context
 * it receives.
 */
package com.fenlera.vtms.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenlera.vtms.mobile.entity.PaymentMethod;
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController;
import com.fenlera.vtms.mobile.zeros.feature.TaglessConfig;
import com.fenlera.vtms.mobile.zeros.feature.TaglessGlobalParams;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import app.tagless2.BusTaglessSetting;

import app.timer.BeaconState;

/**
 * Holds no cached values of its own: each getter reads the preferences file again, so a value
 * written by any instance or by apply() is visible on the next read in the same process.
 */
public class VTDataManager {

    private static final String PREFERENCE_STATION_ID = "STATION_ID";
    private static final String KEY_STATION_ID = "stationID";

    /**
     * The plain, ride and alight minimum balances share one preferences file, told apart only by
     * their keys, so clearing that file resets all three to their default of 3000.
     */
    private static final String PREFERENCE_MINIMUM_BALANCE = "MINIMUM_BALANCE";
    private static final String KEY_MINIMUM_BALANCE = "minimumBalance";

    private static final String PREFERENCE_RIDE_MIN_BALANCE = "MINIMUM_BALANCE";
    private static final String KEY_RIDE_MIN_BALANCE = "rideMinBalance";

    private static final String PREFERENCE_ALIGHT_MIN_BALANCE = "MINIMUM_BALANCE";
    private static final String KEY_ALIGHT_MIN_BALANCE = "alightMinBalance";

    public static final String PREFERENCE_USE_VOICE_OPEN_DOOR = "USE_VOICE_OPEN_DOOR";
    public static final String KEY_USE_VOICE_OPEN_DOOR = "useVoiceOpenDoor";

    private static final String PREFERENCE_USE_OPEN_DOOR_SOUND    = "USE_OPEN_DOOR_SOUND";
    private static final String KEY_USE_OPEN_DOOR_SOUND           = "useOpenDoorSound";

    private static final String PREFERENCE_USE_TAGLESS_SERVER_PARAM = "USE_TAGLESS_SERVER_PARAM";
    private static final String KEY_USE_TAGLESS_SERVER_PARAM        = "useTaglessServerParam";

    private static final String PREFERENCE_TAGLESS_TYPE = "TAGLESS_TYPE";
    private static final String KEY_TAGLESS_TYPE = "taglessType";

    private static final String PREFERENCE_USE_ULP_INOUT = "USE_ULP_INOUT";
    private static final String KEY_USE_ULP_INOUT = "useUlpInout";

    private static final String PREFERENCE_USE_TAGLESS            = "USE_TAGLESS";
    private static final String KEY_USE_TAGLESS                   = "useTagless";

    /**
     * This file holds two separate entries, the tagless JSON under "taglessSetting" and the BLE
     * refresh interval under "bleScanRefreshSeconds", so writing one never overwrites the other.
     */
    private static final String PREFERENCE_TAGLESS_SETTING        = "TAGLESS_SETTING";

    private static final String PREFERENCE_DEVICE_NUMBER_IN = "DEVICE_NUMBER_IN";
    private static final String KEY_DEVICE_NUMBER_IN = "deviceNumberIn";

    private static final String PREFERENCE_DEVICE_NUMBER_OUT = "DEVICE_NUMBER_OUT";
    private static final String KEY_DEVICE_NUMBER_OUT = "deviceNumberOut";

    private static final String PREFERENCE_NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE";
    private static final String KEY_NOTIFICATION_MESSAGE = "notificationMessage";

    private static final String PREFERENCE_NOTIFICATION_ICON = "NOTIFICATION_ICON";
    private static final String KEY_NOTIFICATION_ICON = "notificationIcon";

    /**
     * Points at the same file as the notification message; the two messages differ only by key.
     */
    private static final String PREFERENCE_NOTIFICATION_TAGLESS_READY_MESSAGE = PREFERENCE_NOTIFICATION_MESSAGE;
    private static final String KEY_NOTIFICATION_TAGLESS_READY_MESSAGE = "notificationTaglessReadyMessage";

    private static final String PREFERENCE_PAYMENT_METHOD = "PAYMENT_METHOD";
    private static final String KEY_PAYMENT_METHOD = "paymentMethod";

    private static final String PREFERENCE_PAYMENT_CARD_ALIAS = "PAYMENT_CARD_ALIAS";
    private static final String KEY_PAYMENT_CARD_ALIAS = "paymentCardAlias";

    public static final String PREFERENCE_BUS_BEACON_SETTING     = "BUS_BEACON_SETTING";
    public static final String KEY_BUS_BEACON_SETTING            = "busBeaconSetting";

    private static final String PREFERENCE_EXTENDED_PRIMARY = "EXTENDED_PRIMARY";
    private static final String KEY_EXTENDED_PRIMARY = "extendedPrimary";

    private static final String PREFERENCE_EXTENDED_SECONDARY = "EXTENDED_SECONDARY";
    private static final String KEY_EXTENDED_SECONDARY = "extendedSecondary";

    public static final String PREFERENCE_SCAN_STOP_HISTORY = "ScanStopHistory";
    public static final String KEY_SCAN_STOP_HISTORY = "scanStopHistory";

    /**
     * Set on the first getInstance call and kept for the process; because the field and
     * constructor are public, code can also assign or build instances directly, bypassing
     * getInstance.
     */
    public static VTDataManager instance;
    /**
     * Used for every preferences lookup; whatever context the instance was built with stays
     * referenced for as long as the instance lives.
     */
    public final Context context;

    public VTDataManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance only when the field is still null; later calls return it and ignore
     * their context argument, so the first caller's context is the one used from then on.
     */
    public static VTDataManager getInstance(Context context) {
        if (instance == null)
            instance = new VTDataManager(context);

        return instance;
    }

    public void saveStationID(String stationID) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_STATION_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_STATION_ID, stationID);
        edit.apply();
    }

    /**
     * Returns the default "4127" when no station ID has been saved.
     */
    public String getSaveStationID() {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_STATION_ID, Context.MODE_PRIVATE);
        return pref.getString(KEY_STATION_ID, "4127");
    }

    /**
     * Writes only the "minimumBalance" key; the ride and alight keys in the same file keep their
     * own values.
     */
    public void saveMinimumBalance(int minimumBalance) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_MINIMUM_BALANCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(KEY_MINIMUM_BALANCE, minimumBalance);
        edit.apply();
    }

    public void saveRideMinBalance(int minBalance) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_RIDE_MIN_BALANCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(KEY_RIDE_MIN_BALANCE, minBalance);
        edit.apply();
    }

    public void saveAlightMinBalance(int minBalance) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_ALIGHT_MIN_BALANCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(KEY_ALIGHT_MIN_BALANCE, minBalance);
        edit.apply();
    }

    /**
     * Falls back to 3000 when unset; each of the three balance getters uses its own key, so saving
     * one does not change the others.
     */
    public int getMinimumBalance() {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_MINIMUM_BALANCE, Context.MODE_PRIVATE);
        return pref.getInt(KEY_MINIMUM_BALANCE, 3000);
    }

    public int getRideMinBalance() {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_RIDE_MIN_BALANCE, Context.MODE_PRIVATE);
        return pref.getInt(KEY_RIDE_MIN_BALANCE, 3000);
    }

    public int getAlightMinBalance() {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_ALIGHT_MIN_BALANCE, Context.MODE_PRIVATE);
        return pref.getInt(KEY_ALIGHT_MIN_BALANCE, 3000);
    }

    public void setUseVoiceOpenDoor(boolean isUse) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_USE_VOICE_OPEN_DOOR, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(KEY_USE_VOICE_OPEN_DOOR, isUse);
        edit.apply();
    }

    /**
     * Defaults to true, so voice on door opening is active until it is explicitly turned off.
     */
    public boolean getUseVoiceOpenDoor() {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_USE_VOICE_OPEN_DOOR, Context.MODE_PRIVATE);
        return pref.getBoolean(KEY_USE_VOICE_OPEN_DOOR, true);
    }

    public void setUseOpenDoorSound(boolean isUse) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFERENCE_USE_OPEN_DOOR_SOUND, Context.MODE_PRIVATE).edit();
        edit.putBoolean(KEY_USE_OPEN_DOOR_SOUND, isUse);
        edit.apply();
    }

    /**
     * Defaults to false, unlike the voice setting above, so the door sound stays off until it is
     * enabled.
     */
    public boolean isUseOpenDoorSound() {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_USE_OPEN_DOOR_SOUND, Context.MODE_PRIVATE);
        return pref.getBoolean(KEY_USE_OPEN_DOOR_SOUND, false);
    }

    /**
     * Takes a boxed Boolean that is unboxed for putBoolean, so passing null throws a
     * NullPointerException before anything is written.
     */
    public void setUseTaglessServerParam(Boolean isUse) {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_USE_TAGLESS_SERVER_PARAM, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(KEY_USE_TAGLESS_SERVER_PARAM, isUse);
        edit.apply();
    }

    /**
     * Defaults to true when the flag has never been written.
     */
    public boolean getUseTaglessServerParam() {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_USE_TAGLESS_SERVER_PARAM, Context.MODE_PRIVATE);
        return pref.getBoolean(KEY_USE_TAGLESS_SERVER_PARAM, true);
    }

    //get UlpInout
    public boolean isUseUlpInout() {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_USE_ULP_INOUT, Context.MODE_PRIVATE);
        return pref.getBoolean(KEY_USE_ULP_INOUT, false);
    }

    //set UlpInout
    public void setUseUlpInout(boolean isUse) {
        SharedPreferences.Editor edit = context.
                getSharedPreferences(PREFERENCE_USE_ULP_INOUT, Context.MODE_PRIVATE).edit();
        edit.putBoolean(KEY_USE_ULP_INOUT, isUse);
        edit.apply();
    }

    /**
     * The flag is written before scanning is toggled, so any read of isUseTagless made while
     * scanning starts or stops already returns the new value. Both calls go to
     * TaglessApplication's shared instance, which must already exist.
     */
    public void setUseTagless(boolean isUse) {
        final SharedPreferences.Editor edit = context
                .getSharedPreferences(PREFERENCE_USE_TAGLESS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(KEY_USE_TAGLESS, isUse);
        edit.apply(); // writing to SharedPreference

        if (isUse) {
            TaglessApplication.Companion.getInstance().enableScanning();
        } else {
            TaglessApplication.Companion.getInstance().disableScanning();
        }
    }

    /**
     * Defaults to false, so tagless stays off on a fresh install until setUseTagless(true) is
     * called.
     */
    public boolean isUseTagless() {
        final SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_USE_TAGLESS, Context.MODE_PRIVATE);
        return pref.getBoolean(KEY_USE_TAGLESS, false);
    }

    /**
     * Stores the text as given without parsing it; if it is not valid JSON, the next
     * getTaglessSetting replaces it with a default config and writes that back.
     */
    public void saveTaglessSetting(String jsonTaglessSetting) {
        final SharedPreferences.Editor edit = context
                .getSharedPreferences(PREFERENCE_TAGLESS_SETTING, Context.MODE_PRIVATE).edit();
        edit.putString("taglessSetting", jsonTaglessSetting);
        edit.apply();
    }

    /**
     * Serialises the config with Gson and writes it to the same key as the string overload, so
     * either overload replaces what the other stored.
     */
    public void saveTaglessSetting(TaglessConfig taglessSetting) {
        final Gson gson = new Gson();

        final SharedPreferences.Editor edit = context.
                getSharedPreferences(PREFERENCE_TAGLESS_SETTING, Context.MODE_PRIVATE).edit();
        edit.putString("taglessSetting", gson.toJson(taglessSetting));
        edit.apply();
    }

    /**
     * Never returns null. When nothing is stored, Gson is handed null and returns null, so a
     * default TaglessConfig is built and saved; malformed JSON takes the catch branch and ends the
     * same way. Example: stored text "{" throws JsonSyntaxException, the exception is logged, and
     * a fresh default is persisted and returned.
     */
    public TaglessConfig getTaglessSetting() {
        final Gson gson = new Gson();

        final SharedPreferences pref = context
                .getSharedPreferences(PREFERENCE_TAGLESS_SETTING, Context.MODE_PRIVATE);
        final String json = pref.getString("taglessSetting", null);

        TaglessConfig taglessSetting;

        try {
            taglessSetting = gson.fromJson(
                    json,
                    TaglessConfig.class
            );

            if (taglessSetting == null) {
                taglessSetting = new TaglessConfig();
                saveTaglessSetting(taglessSetting);
            }
        } catch (JsonSyntaxException e) {
            Logger2.logException(e);
            taglessSetting = new TaglessConfig();
            saveTaglessSetting(taglessSetting);
        }

        return taglessSetting;
    }

    /**
     * Kept in the tagless settings file but outside the JSON, so it survives when the tagless
     * config is replaced.
     */
    public void saveBleScanRefreshSeconds(int refreshSeconds) {
        final SharedPreferences.Editor edit = context.
                getSharedPreferences(PREFERENCE_TAGLESS_SETTING, Context.MODE_PRIVATE).edit();
        edit.putInt("bleScanRefreshSeconds", refreshSeconds);
        edit.apply();
    }

    /**
     * Returns 240 when no interval has been saved.
     */
    public int getBleScanRefreshSeconds() {
        final SharedPreferences pref = context
                .getSharedPreferences(PREFERENCE_TAGLESS_SETTING, Context.MODE_PRIVATE);

        return pref.getInt("bleScanRefreshSeconds", 240);
    }

    //set Bus taglessSetting
    public void saveBusTaglessSetting(BusTaglessSetting busBeaconSetting) {
        final Gson gson = new Gson();

        final SharedPreferences.Editor edit = context.
                getSharedPreferences(PREFERENCE_BUS_BEACON_SETTING, Context.MODE_PRIVATE).edit();
        edit.putString(KEY_BUS_BEACON_SETTING, gson.toJson(busBeaconSetting));
        edit.apply();
    }

    /**
     * Stores the text as given without parsing it; getBusTaglessSetting deals with bad or missing
     * text later.
     */
    public void saveBusTaglessSetting(String jsonBusTaglessSetting) {
        final SharedPreferences.Editor edit = context
                .getSharedPreferences(PREFERENCE_BUS_BEACON_SETTING, Context.MODE_PRIVATE).edit();
        edit.putString(KEY_BUS_BEACON_SETTING, jsonBusTaglessSetting);
        edit.apply();
    }

    //get Bus taglessSetting
    public BusTaglessSetting getBusTaglessSetting() {
        final Gson gson = new Gson();

        final SharedPreferences pref = context
                .getSharedPreferences(PREFERENCE_BUS_BEACON_SETTING, Context.MODE_PRIVATE);
        final String json = pref.getString(KEY_BUS_BEACON_SETTING, null);

        BusTaglessSetting taglessSetting;

        try {
            taglessSetting = gson.fromJson(
                    json,
                    BusTaglessSetting.class
            );

            if (taglessSetting == null) {
                taglessSetting = new BusTaglessSetting();
                saveBusTaglessSetting(taglessSetting);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            taglessSetting = new BusTaglessSetting();
            saveBusTaglessSetting(taglessSetting);
        }

        return taglessSetting;
    }

    public void setDeviceNumberIn(String deviceNumberIn) {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_DEVICE_NUMBER_IN, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_DEVICE_NUMBER_IN, deviceNumberIn);
        edit.apply();
    }

    /**
     * Returns "1" when no entry device number has been saved; the exit number below uses the same
     * default.
     */
    public String getDeviceNumberIn() {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_DEVICE_NUMBER_IN, Context.MODE_PRIVATE);
        return pref.getString(KEY_DEVICE_NUMBER_IN, "1");
    }

    public void setDeviceNumberOut(String deviceNumberOut) {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_DEVICE_NUMBER_OUT, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_DEVICE_NUMBER_OUT, deviceNumberOut);
        edit.apply();
    }

    public String getDeviceNumberOut() {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_DEVICE_NUMBER_OUT, Context.MODE_PRIVATE);
        return pref.getString(KEY_DEVICE_NUMBER_OUT, "1");
    }

    /**
     * Does nothing unless both arguments are non-empty. The parsed config gets the given version
     * written into it, is saved, and only then is the flow controller told to reload, so a reload
     * that reads this store sees the new config because apply() updates memory at once. Any
     * exception, such as a parse failure, is logged and swallowed, leaving the stored config
     * unchanged when it happens before the save.
     */
    public void updateTaglessParam(
            String taglessParamVersion,
            String taglessParam
    ) {
        if (TextUtils.isEmpty(taglessParam) || TextUtils.isEmpty(taglessParamVersion)) {
            return;
        }

        try {
            Logger2.logDebug("TaglessParam Version : " + taglessParamVersion);
            Logger2.logDebug("TaglessParam : " + taglessParam);

            final Gson gson = new Gson();
            final TaglessConfig taglessConfig = gson.fromJson(taglessParam, TaglessConfig.class);
            taglessConfig.version = taglessParamVersion;

            saveTaglessSetting(taglessConfig);

            TaglessFlowController.Companion.getInstance(context).loadTaglessSetting();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Changes only globalParams: the current config is read first (or created as a default by
     * getTaglessSetting), so every other field keeps its stored value. Unlike updateTaglessParam,
     * nothing here catches exceptions.
     */
    public void updateGlobalTaglessParams(final TaglessGlobalParams globalParams) {
        final TaglessConfig taglessConfig = getTaglessSetting();
        taglessConfig.globalParams = globalParams;

        saveTaglessSetting(taglessConfig);

        TaglessFlowController.Companion.getInstance(context).loadTaglessSetting();
    }

    public final void saveNotificationMessage(String notificationMessage) {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_NOTIFICATION_MESSAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_NOTIFICATION_MESSAGE, notificationMessage);
        edit.apply();
    }

    /**
     * Returns a built-in Korean message when none has been saved.
     */
    public String getNotificationMessage() {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_NOTIFICATION_MESSAGE, Context.MODE_PRIVATE);
        return pref.getString(KEY_NOTIFICATION_MESSAGE, "Tagless 서비스를 사용중입니다.");
    }

    public final void saveNotificationIcon(int notificationIcon) {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_NOTIFICATION_ICON, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(KEY_NOTIFICATION_ICON, notificationIcon);
        edit.apply();
    }

    /**
     * Returns 0 when unset, which is not a valid Android resource ID, so callers need to check for
     * it before using the value as an icon.
     */
    public int getNotificationIcon() {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_NOTIFICATION_ICON, Context.MODE_PRIVATE);
        return pref.getInt(KEY_NOTIFICATION_ICON, 0);
    }

    public final void saveNotificationTaglessReadyMessage(String value) {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_NOTIFICATION_TAGLESS_READY_MESSAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_NOTIFICATION_TAGLESS_READY_MESSAGE, value);
        edit.apply();
    }

    /**
     * Falls back to its own Korean default; it shares a file with the notification message but not
     * the key.
     */
    public String getNotificationTaglessReadyMessage() {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_NOTIFICATION_TAGLESS_READY_MESSAGE, Context.MODE_PRIVATE);
        return pref.getString(KEY_NOTIFICATION_TAGLESS_READY_MESSAGE, "태그리스 결제가 준비되었습니다.");
    }

    /**
     * Passes an empty string when nothing is stored, so the result for a fresh install is whatever
     * PaymentMethod.find gives for "".
     */
    public PaymentMethod getPaymentMethod() {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_PAYMENT_METHOD, Context.MODE_PRIVATE);
        return PaymentMethod.find(pref.getString(KEY_PAYMENT_METHOD, ""));
    }

    /**
     * Stores the enum constant's name(), the text that getPaymentMethod later passes to find; a
     * null argument throws a NullPointerException.
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_PAYMENT_METHOD, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_PAYMENT_METHOD, paymentMethod.name());
        edit.apply();
    }

    public String getPaymentCardAlias() {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_PAYMENT_CARD_ALIAS, Context.MODE_PRIVATE);
        // Returns an empty string rather than null when no alias has been saved.
        return pref.getString(KEY_PAYMENT_CARD_ALIAS, "");
    }

    public void setPaymentCardAlias(String paymentCardAlias) {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_PAYMENT_CARD_ALIAS, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_PAYMENT_CARD_ALIAS, paymentCardAlias);
        edit.apply();
    }

    public String getTaglessType() {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_TAGLESS_TYPE, Context.MODE_PRIVATE);
        // Defaults to "RAIL" when no type has been saved.
        return pref.getString(KEY_TAGLESS_TYPE, "RAIL");
    }

    public void setTaglessType(String taglessType) {
        SharedPreferences pref =
                context.getSharedPreferences(PREFERENCE_TAGLESS_TYPE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_TAGLESS_TYPE, taglessType);
        edit.apply();
    }

    /**
     * Returns 1 when unset; getSecondary uses the same default.
     */
    public int getPrimary() {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_EXTENDED_PRIMARY, Context.MODE_PRIVATE);
        return pref.getInt(KEY_EXTENDED_PRIMARY, 1);
    }

    public void setPrimary(int primary) {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_EXTENDED_PRIMARY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(KEY_EXTENDED_PRIMARY, primary);
        edit.apply();
    }

    public int getSecondary() {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_EXTENDED_SECONDARY, Context.MODE_PRIVATE);
        return pref.getInt(KEY_EXTENDED_SECONDARY, 1);
    }

    public void setSecondary(int secondary) {
        SharedPreferences pref = context.
                getSharedPreferences(PREFERENCE_EXTENDED_SECONDARY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(KEY_EXTENDED_SECONDARY, secondary);
        edit.apply();
    }

    /**
     * Reads no preferences: it hands back the single shared BeaconState object, so every caller
     * sees the same state.
     */
    public BeaconState getProcessorStateFlowBundle() {
        return BeaconState.INSTANCE;
    }

    public void saveScanStopHistory(String history) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_SCAN_STOP_HISTORY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(KEY_SCAN_STOP_HISTORY, history);
        edit.apply();
    }

    /**
     * Returns an empty string when no history has been saved, so callers can treat "" as no
     * recorded stops.
     */
    public String getScanStopHistory() {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_SCAN_STOP_HISTORY, Context.MODE_PRIVATE);
        return pref.getString(KEY_SCAN_STOP_HISTORY, "");
    }
}

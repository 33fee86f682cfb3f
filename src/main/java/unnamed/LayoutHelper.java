package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;

/**
 * The app's look and its app-wide parts as the screens reach them: FontApplier's fonts put on views (every name the
 * screens use for it), the app's version, display and store, the notification icons and colour, the scheme router and
 * the device info, and the settings the T-money manager hands over.
 */
public class LayoutHelper extends FontApplier {

    /** The kinds of build; a release build is none of the debug ones. */
    public enum EBUILD_TYPE {
        EBUILD_TYPE_00_DEBUG
    }

    static final String PREFS_NAME = "LayoutHelper";
    /** The installer of apps from the ONE store. */
    static final String ONE_STORE_INSTALLER = "com.skt.skaf.A000Z00040";

    private static LayoutHelper instance;

    private final Context context;
    private final SharedPreferences preferences;

    protected LayoutHelper(Context context) {
        super(context, context.getAssets());
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized LayoutHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LayoutHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static LayoutHelper forContext(Context context) { return getInstance(context); }
    public static LayoutHelper forActivity(Context context) { return getInstance(context); }
    public static LayoutHelper from(Context context) { return getInstance(context); }
    public static LayoutHelper with(Context context) { return getInstance(context); }
    public static LayoutHelper of(Context context) { return getInstance(context); }
    public static LayoutHelper get(Context context) { return getInstance(context); }
    public static LayoutHelper create(Context context) { return getInstance(context); }
    public static LayoutHelper obtain(Context context) { return getInstance(context); }
    public static LayoutHelper layoutFor(Context context) { return getInstance(context); }
    public static LayoutHelper attach(Context context) { return getInstance(context); }
    public static LayoutHelper getConfig(Context context) { return getInstance(context); }
    public static LayoutHelper getLayout(Context context) { return getInstance(context); }
    public static LayoutHelper getSession(Context context) { return getInstance(context); }
    public static LayoutHelper getSettings(Context context) { return getInstance(context); }
    public static LayoutHelper getStoreInfo(Context context) { return getInstance(context); }

    // ----------------------------------------------------------------------------------------------------------
    // fonts

    /** The app's fonts on a view: every text of a group, or the one text view. */
    private void font(View view) {
        if (view instanceof ViewGroup) {
            applyFontRecursively((ViewGroup) view);
        } else if (view instanceof TextView) {
            applyMainFont((TextView) view);
        }
    }

    public void apply(View view) { font(view); }
    public void applyFont(View view) { font(view); }
    public void applyGroup(View view) { font(view); }
    public void applyLayout(View view) { font(view); }
    public void applyScale(View view) { font(view); }
    public void applyScaleRecursive(View view) { font(view); }
    public void applyStyle(View view) { font(view); }
    public void applyTitle(View view) { font(view); }
    public void applyTo(View view) { font(view); }
    public void applyToView(View view) { font(view); }
    public void assignFont(View view) { font(view); }
    public void addButton(View view) { font(view); }
    public void addHeader(View view) { font(view); }
    public void addToParent(View view) { font(view); }
    public void adjust(View view) { font(view); }
    public void attach(View view) { font(view); }
    public void attachHeader(View view) { font(view); }
    public void attachTo(View view) { font(view); }
    public void bindBottomButton(View view) { font(view); }
    public void bindInput(View view) { font(view); }
    public void fit(View view) { font(view); }
    public void fitText(View view) { font(view); }
    public void into(View view) { font(view); }
    public void setContentRoot(View view) { font(view); }
    public void setRootView(View view) { font(view); }
    public void setup(View view) { font(view); }
    public void setupEditText(View view) { font(view); }
    public void wrap(View view) { font(view); }

    /** Back to the regular font. */
    public void clear(TextView view) { view.setTypeface(regularFont); }
    public void release(TextView view) { view.setTypeface(regularFont); }

    /** The system font again on every text of the group. */
    public void detach(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                detach((ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public void hideKeyboard(EditText input) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    // ----------------------------------------------------------------------------------------------------------
    // the app: version, display, store

    public LayoutHelper getConfig() { return this; }
    public LayoutHelper getInfo() { return this; }
    public LayoutHelper getPrefs() { return this; }
    public LayoutHelper getSettings() { return this; }
    public LayoutHelper getDisplay() { return this; }
    public LayoutHelper getLayout() { return this; }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's version: its code (true) or its name. */
    private String version(boolean code) {
        PackageInfo info = packageInfo();
        if (info == null) {
            return "";
        }
        return code ? String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode()
                : info.versionCode) : info.versionName;
    }

    public String getVersion() { return version(false); }
    public String getAppCode(boolean code) { return version(code); }
    public String getCodeFor(boolean code) { return version(code); }
    public String getScale(boolean code) { return version(code); }
    public String getValue(boolean code) { return version(code); }
    public String withDefaults(boolean code) { return version(code); }

    /** The screen's size in pixels and density ("1080x1920@420"), or its density alone. */
    public String getDisplayInfo(boolean densityOnly) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return densityOnly ? String.valueOf(metrics.densityDpi)
                : metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi;
    }

    /** The address parts of the product search: the server's path before and after the query. */
    public String getPathPrefix() { return preferences.getString("PathPrefix", ""); }
    public String getPathSuffix() { return preferences.getString("PathSuffix", ""); }

    public String getName() { return context.getPackageName(); }
    public String getLabel() { return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())); }
    public String getDescription() { return getLabel() + " " + getVersion(); }

    public boolean isDebugMode() { return BuildConfig.DEBUG; }

    /** Installed from the ONE store (rather than Google Play). */
    public boolean isOneStore() {
        return ONE_STORE_INSTALLER.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }

    /** Asks the open screens to load their data again. */
    public void refresh() {
        AppHelper.getInstance().notifyWidgetUpdate(context);
    }

    /** Forgets the settings kept here. */
    public void reset() {
        preferences.edit().clear().apply();
    }

    public void setTermsAgreed(Boolean agreed) { preferences.edit().putBoolean("TermsAgreed", agreed).apply(); }
    public void setPushEnabled(Boolean enabled) { preferences.edit().putBoolean("PushEnabled", enabled).apply(); }

    /** Whether T-mileage transfer is paused (the server's notice), or the USIM card check stops the screen. */
    public boolean isTransferBlocked(Context context, boolean defaultValue) {
        return preferences.getBoolean("TransferBlocked", defaultValue);
    }

    public boolean checkLayout(Context context, boolean defaultValue) {
        return preferences.getBoolean("UsimCardBlocked", defaultValue);
    }

    /** Joined through T pay, which the USIM activation then goes through. */
    public boolean isTpayRequired() {
        return CardManager2.getInstance(context).isPartner(ServiceCodes.EPARTNER_CODE.TPAY);
    }

    public boolean isUsimReady() {
        return DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM);
    }

    /** The intent as given when an app takes it; otherwise without its fixed package, for any app that can. */
    public Intent resolveIntent(Context context, Intent intent) {
        if (intent.getPackage() != null && intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        return intent;
    }

    /** Writes a log line of a screen's result with the card it was for. */
    public void sendLog(String name, String tag, String message, String extra, CardManager2 store) {
        AppLog.logInfo(tag, name + " " + message + " " + extra + " " + store.getCardNo());
    }

    // ----------------------------------------------------------------------------------------------------------
    // notifications

    public int getSmallIcon() { return R.drawable.icon_noti; }
    public int getSmallIconResId() { return R.drawable.icon_noti; }
    public int getNotificationIconId() { return R.drawable.icon_noti; }
    public int getLargeIconId() { return R.drawable.icon; }
    public int getLargeIconResId() { return R.drawable.icon; }
    public int getAccentColor() { return ContextCompat.getColor(context, R.color.color_4786ee); }

    // ----------------------------------------------------------------------------------------------------------
    // app-wide parts

    public AdvertiseSchemeRouter getSchemeRouter() { return new AdvertiseSchemeRouter(context); }
    public AdvertiseSchemeRouter getRouter() { return getSchemeRouter(); }
    public AdvertiseSchemeRouter getAdvertiseRouter() { return getSchemeRouter(); }
    public AdvertiseSchemeRouter getAdvertiseSchemeRouter() { return getSchemeRouter(); }
    public AdvertiseSchemeRouter getNavigator() { return getSchemeRouter(); }
    public AdvertiseSchemeRouter getDelegate() { return getSchemeRouter(); }
    public AdvertiseSchemeRouter getDisplayHelper() { return getSchemeRouter(); }
    public AdvertiseSchemeRouter getChecker() { return getSchemeRouter(); }
    public AdLinkHandler getAdLinkHandler() { return new AdLinkHandler(); }
    public EventDetailIntentBuilder getIntentBuilder() { return new EventDetailIntentBuilder(); }
    public UrlActionHandler getUrlHandler() { return new UrlActionHandler(context); }
    public UrlParamSource getUrlParamSource() { return new UrlParamSource(context); }

    public AppDeviceInfo getDeviceInfo() { return new AppDeviceInfo(context); }
    public AppDeviceInfo getLayoutInfo() { return getDeviceInfo(); }
    public AppDeviceInfo getAppDeviceInfo() { return getDeviceInfo(); }
    public AppDeviceInfo getCardInfoProvider() { return getDeviceInfo(); }
}

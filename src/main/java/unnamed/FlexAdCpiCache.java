package unnamed;

import android.content.Context;

import com.google.gson.Gson;

/**
 * The install (CPI) adverts the member opened, kept per app package until the install is reported
 * (AdInstalledWorker): the advertiser's id and the advert's id.
 */
public class FlexAdCpiCache extends BasePreferences {

    public static final String PREFERENCES_NAME = "flex_ad_cpi_cache";

    public FlexAdCpiCache(Context context) {
        super(context);
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Keeps the advert under its app's package; whether it was stored. */
    public boolean addEntry(String frcId, String advrId, String packageName) {
        if (packageName == null) {
            return false;
        }
        return preferences.edit().putString(packageName, new Gson().toJson(new String[]{frcId, advrId})).commit();
    }

    /** The advertiser's id and the advert's id kept for the package; two nulls when none is. */
    public String[] findByPackage(String packageName) {
        String entry = packageName == null ? null : getString(packageName);
        return entry == null ? new String[2] : new Gson().fromJson(entry, String[].class);
    }

    /** Forgets the package's advert once its install is reported. */
    public void removeEntry(String packageName, String referrer) {
        if (packageName != null) {
            remove(packageName);
        }
    }
}

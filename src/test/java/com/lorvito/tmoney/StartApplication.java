package com.lorvito.tmoney;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.shadows.ShadowContentResolver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The manifest's Application as the start command and the start-path tests boot it: TmoneyApplication itself, whose
 * onCreate is run in full; where it stops (a hidden value, see the README), the stop is kept for the caller to say,
 * and the screens go on with the Application as far as it got. Before that onCreate it creates the manifest's content
 * providers, attached to this Application and found under their authorities, as the system does at process start.
 */
public class StartApplication extends TmoneyApplication {

    static Throwable stop;
    /** Each manifest provider's class name and where its onCreate stopped (null where it returned), in manifest order. */
    static final Map<String, Throwable> providers = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        stop = null;
        providers.clear();
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                providers.put(info.name, createProvider(info));
            }
            super.onCreate();
        } catch (Throwable t) {
            stop = t;
        }
    }

    /** Registers the provider under its authorities and attaches it to this Application with its info, which runs its onCreate. */
    private Throwable createProvider(ProviderInfo info) {
        try {
            ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
            for (String authority : info.authority.split(";")) ShadowContentResolver.registerProviderInternal(authority, provider);
            provider.attachInfo(this, info);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }
}

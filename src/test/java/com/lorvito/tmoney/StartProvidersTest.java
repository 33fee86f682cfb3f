package com.lorvito.tmoney;

import android.app.Application;
import android.content.ContentProviderClient;

import com.fenlera.content.provider.SettingsProvider;
import com.fenlera.v3.internal.manage.provider.TmoneyInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start creates the manifest's providers on the Application, found under their authorities, as a phone does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class StartProvidersTest {

    @Test
    public void providersAreAttachedToTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, TmoneyInitProvider.Companion.getAppContext());
        try (ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(SettingsProvider.AUTHORITY)) {
            assertTrue(client.getLocalContentProvider() instanceof SettingsProvider);
            assertSame(app, client.getLocalContentProvider().getContext());
        }
    }
}

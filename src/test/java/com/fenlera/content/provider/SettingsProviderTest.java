package com.fenlera.content.provider;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings provider, as the platform starts it from the manifest: a URI names its table (content://authority/
 * table) or one row of it (.../table/id); the type names the table (its two prefixes are hidden strings). Its tables
 * are made by hidden SQL, so reads and writes stop at the database's creation (see the report).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsProviderTest {

    private ContentResolver resolver;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(SettingsProvider.class, SettingsProvider.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void typeOfATableAndOfOneRow() {
        String table = resolver.getType(Uri.parse("content://" + SettingsProvider.AUTHORITY + "/favorites"));
        String row = resolver.getType(Uri.parse("content://" + SettingsProvider.AUTHORITY + "/favorites/7"));
        assertTrue(table.endsWith("favorites"));
        assertTrue(row.endsWith("favorites"));
    }

    @Test
    public void aDeeperPathIsRefused() {
        try {
            resolver.getType(Uri.parse("content://" + SettingsProvider.AUTHORITY + "/favorites/7/more"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}

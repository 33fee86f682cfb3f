package com.fenlera.preferences;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The shared preferences instance that the app initializes once and then reads and writes through. */
@RunWith(RobolectricTestRunner.class)
public class TmoneyPreferencesTest {

    @After
    public void forgetSharedInstance() {
        ReflectionHelpers.setStaticField(TmoneyPreferences.class, "sharedInstance", null);
    }

    @Test
    public void aValuePutThroughTheSharedInstanceIsReadBack() {
        TmoneyPreferences.initializeInstance(RuntimeEnvironment.getApplication());

        TmoneyPreferences.getInstance().putString("lastCard", "1010");

        assertEquals("1010", TmoneyPreferences.getInstance().getString("lastCard"));
    }
}

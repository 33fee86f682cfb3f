package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiConfig;

/** The admin requests take their server settings from the context that they are made with. */
@RunWith(RobolectricTestRunner.class)
public class AdminInterfaceTest {

    @After
    public void forgetServerConfig() {
        ApiConfig.instance = null;
    }

    @Test
    public void firstAdminInterfaceLeavesTheServerConfigWithItsContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiConfig.instance = null;

        new AdminInterface(app);

        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(versionName, ApiConfig.getInstance(app).getVersionName());
    }
}

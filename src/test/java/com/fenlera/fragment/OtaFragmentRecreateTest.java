package com.fenlera.fragment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * When its activity is recreated (rotation, process restore), the framework makes each attached fragment again by
 * its class name through the FragmentFactory, as here.
 */
@RunWith(RobolectricTestRunner.class)
public class OtaFragmentRecreateTest {

    private static Fragment recreate(Class<? extends Fragment> type) {
        return new FragmentFactory().instantiate(type.getClassLoader(), type.getName());
    }

    @Test
    public void sktOtaFragmentIsMadeAgainOnRecreate() {
        assertTrue(recreate(SktOtaFragment.class) instanceof SktOtaFragment);
    }

    @Test
    public void tmoneyOtaFragmentIsMadeAgainOnRecreate() {
        assertTrue(recreate(TmoneyOtaFragment.class) instanceof TmoneyOtaFragment);
    }
}

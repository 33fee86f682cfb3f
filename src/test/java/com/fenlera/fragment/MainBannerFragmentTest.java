package com.fenlera.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appiron.BannerItem;

/** The main screen's banners: the first banner that the server fills sits in the banner layer of the layout. */
@RunWith(RobolectricTestRunner.class)
public class MainBannerFragmentTest {

    @Test
    public void theFirstServerBannerHasItsLayer() {
        MainBannerFragment fragment = new MainBannerFragment();
        View layout = fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);

        BannerItem first = fragment.getBannerListGetAt(0);

        assertNotNull(first);
        assertSame(layout.findViewById(R.id.banner_02_layer), first.getLayer());
    }
}

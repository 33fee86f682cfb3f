package com.fenlera.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenlera.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner popup, built with the context alone and shown: it opens with no point text. */
@RunWith(RobolectricTestRunner.class)
public class BannerTmoneyDialogPopTest {

    @Test
    public void builtWithTheContextAloneItShowsWithoutPointText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the app's Application sets up the image loader at its start
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        try {
            BannerTmoneyDialogPop dialog = new BannerTmoneyDialogPop(activity);

            dialog.show();

            assertTrue(dialog.isShowing());
            assertEquals(View.GONE, dialog.findViewById(R.id.point_text_layout).getVisibility());
        } finally {
            ImageLoader.getInstance().destroy();
        }
    }
}

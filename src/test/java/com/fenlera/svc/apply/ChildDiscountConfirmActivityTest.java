package com.fenlera.svc.apply;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountConfirmActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The child discount confirmation on a postpaid card: it tells the member the discount is not for this card. */
@RunWith(RobolectricTestRunner.class)
public class ChildDiscountConfirmActivityTest {

    @Test
    public void postpaidCardIsToldTheDiscountDoesNotApply() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setPlatform("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildDiscountConfirmActivity.class);
        ChildDiscountConfirmActivity activity =
                Robolectric.buildActivity(ChildDiscountConfirmActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.msg_info_80_01), ShadowToast.getTextOfLatestToast());
    }
}

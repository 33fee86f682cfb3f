package com.fenlera.svc.apply;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.fenlera.dto.CardGroup;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardTermAgreeActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringDecoder;

/** The conversion service's screens: what they hand on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class ConversionServiceScreensTest {

    /** Agreeing to the postpaid card terms hands the card group on to the card input screen, as back does. */
    @Test
    public void agreeingHandsTheCardGroupOn() {
        PostPaidCardTermAgreeActivity activity = Robolectric.buildActivity(PostPaidCardTermAgreeActivity.class).get();
        activity.cardGroup = new CardGroup();
        activity.agreeCheckBox = new CheckBox(activity);
        activity.agreeCheckBox.setChecked(true);
        View agree = new View(activity);
        agree.setId(R.id.btn_agree);

        activity.onClick(agree);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertSame(activity.cardGroup,
                next.getSerializableExtra(StringDecoder.decodeString5(new byte[] {}, 1958095538, 1352704408, false)));
    }
}

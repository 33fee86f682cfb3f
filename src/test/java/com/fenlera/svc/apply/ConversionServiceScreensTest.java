package com.fenlera.svc.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardTermAgreeActivity;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidIntroduceActivity;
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

    /** Back from the prepaid introduction, reached from the join flow, returns the service item it was given. */
    @Test
    public void backFromTheJoinFlowReturnsTheServiceItem() {
        ServiceJoinData item = new ServiceJoinData();
        item.setGubun("5");
        Intent intent = new Intent().putExtra("ServiceJoinItem", item).putExtra("ServiceJoinFrom", 1);
        PrePaidIntroduceActivity activity =
                Robolectric.buildActivity(PrePaidIntroduceActivity.class, intent).create().get();

        activity.onBackPressed();

        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceSelectFromIntroActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("5", ((ServiceJoinData) back.getSerializableExtra("ServiceJoinItem")).getGubun());
    }
}

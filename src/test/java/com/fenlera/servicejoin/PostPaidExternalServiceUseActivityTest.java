package com.fenlera.servicejoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.servicejoin.activity.PostPaidExternalServiceUseActivity;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The post-paid service terms, opened with the join data under "ServiceJoinItem" as the join screens pass it: the
 * join data takes the member's card, and "don't agree" hands it back to the post-paid service list.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPaidExternalServiceUseActivityTest {

    @Test
    public void notAgreeingReturnsTheJoinDataWithTheCardToTheServiceList() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setCardNumber("1010202030304040");
        ServiceJoinData join = new ServiceJoinData();
        join.setBirth("19800101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostPaidExternalServiceUseActivity.class)
                .putExtra("ServiceJoinItem", join);
        PostPaidExternalServiceUseActivity activity =
                Robolectric.buildActivity(PostPaidExternalServiceUseActivity.class, intent).create().get();

        assertEquals(activity.getString(R.string.category_conversion_service_use),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.btn_no_agree).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostPaidServiceActivity.class.getName(), next.getComponent().getClassName());
        ServiceJoinData back = (ServiceJoinData) next.getSerializableExtra("ServiceJoinItem");
        assertEquals("19800101", back.getBirth());
        assertEquals("1010202030304040", back.getCardNumber());
        assertTrue(activity.isFinishing());
    }
}

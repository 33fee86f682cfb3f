package com.fenlera.svc.mypage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My page, for the member's card: its number shows group by group; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {

    @Test
    public void showsTheMembersCardNumberByGroups() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setCardNumber("1010202030304040");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPageActivity.class);
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class, intent).create().get();

        String shown = ((TextView) activity.findViewById(R.id.card_num)).getText().toString();
        assertTrue(shown, shown.matches("1010.*2020.*3030.*4040"));

        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
    }
}

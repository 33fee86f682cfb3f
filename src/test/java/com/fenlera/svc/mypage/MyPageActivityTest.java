package com.fenlera.svc.mypage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenlera.dto.AdminResult;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.AdminData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.google.gson.Gson;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My page, for the member's card: its number shows group by group; back closes it; a sender with an empty send list opens. */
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

    @Test
    public void senderWithAnEmptySendListOpens() {
        TmoneyData.getInstance(RuntimeEnvironment.getApplication()).setCardNumber("1010202030304040");
        AdminResult card = new AdminResult();
        card.deductionYn = "N";
        AdminData.getInstance(RuntimeEnvironment.getApplication()).setCardData(card);
        SimpleSetupData simpleSetupData = SimpleSetupData.getInstance(RuntimeEnvironment.getApplication());
        SimpleSetupInfoResult status = new SimpleSetupInfoResult();
        SimpleSetupInfoResultData sender = new SimpleSetupInfoResultData();
        sender.sendRecvStatusCode = "10";
        status.setResultData(sender);
        simpleSetupData.setSimpleSetupMyStatus(status);
        // the stored send list: a count from the server, but no entries
        simpleSetupData.setSimpleSetupKingData(new Gson().fromJson("{\"RESULT_LIST_CNT\":1,\"RESULT_LIST\":[]}",
                SimpleSetupInfoResult.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPageActivity.class);
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class, intent).create().start().get();

        assertFalse(activity.isFinishing());
    }
}

package com.fenlera.content;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.preferences.MemberData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The member info check: card look-up, beta-tester check, then the member's and the simple setup's state. */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoCheckTest {

    /** Runs the check up to the beta-tester check's answer for a user who is no tester; gives the server steps taken. */
    private List<String> stepsAfterTheBetaTesterCheck(Application app) {
        List<String> steps = new ArrayList<>();
        // each server step is noted and not sent (no server here)
        MemberInfoCheck check = new MemberInfoCheck(app) {
            @Override
            public void findMemberId() {
                steps.add("card look-up");
            }

            @Override
            public void updateMemberInfo() {
                steps.add("member info");
            }

            @Override
            public void updateSimpleSetupInfo() {
                steps.add("simple setup info");
            }
        };
        check.start(new MemberInfoCheck.OnMemberInfoCheckCheckListener() {
            @Override
            public void OnMemberInfoCheckResultSuccess() {
            }

            @Override
            public void OnMemberInfoCheckResultFail(int resultCode, String result) {
            }
        });
        // the beta-tester check's answer (its command and tester flag are hidden strings, "" here): no tester
        MemberInfoResult answer = new MemberInfoResult();
        answer.setCommand("");
        answer.setIsBetaTester("");
        answer.setResultCode("0");
        check.onReceivedMemberInfoResult(answer);
        return steps;
    }

    @Test
    public void anOrdinaryUserGoesOnFromTheBetaTesterCheckToTheMemberOrSetupInfo() {
        Application app = RuntimeEnvironment.getApplication();

        storeManageNumber(app, "");
        assertEquals(List.of("card look-up", "simple setup info"), stepsAfterTheBetaTesterCheck(app));

        storeManageNumber(app, "M0001");
        assertEquals(List.of("card look-up", "member info"), stepsAfterTheBetaTesterCheck(app));
    }

    /** Stores the member's manage number as a member query's answer does (empty: no member). */
    private static void storeManageNumber(Application app, String manageNumber) {
        MemberInfoResultData data = new MemberInfoResultData();
        data.setManageNumber(manageNumber);
        MemberInfoResult result = new MemberInfoResult();
        result.setResultData(data);
        MemberData.getInstance(app).setMemberData(result);
    }
}

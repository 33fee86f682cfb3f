package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenlera.dto.MemberInfoRequestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.TmoneyManager3;

/** The member requests name the member by the manage number that the member server gave the app. */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoInterfaceTest {

    @Test
    public void queryMemberAsksForTheStoredManageNumber() {
        Application app = RuntimeEnvironment.getApplication();
        MemberPrefs.instance = null;
        MemberSettings.instance = null;
        MemberPrefs.getInstance(app).setManageNumber("M20240001");

        MemberInfoInterface memberInfo = new MemberInfoInterface(app, null);
        MemberInfoRequestData data = new MemberInfoRequestData();
        try {
            memberInfo.requestQueryMember(data, TmoneyManager3.ETMONEY_TYPE.CI);
        } catch (ArrayIndexOutOfBoundsException stoppedInGetParamMap) {
            // the request stops after the data is filled, where a hidden value picks an argument's slot
        }

        assertEquals("M20240001", data.getMemberManageNo());
    }
}

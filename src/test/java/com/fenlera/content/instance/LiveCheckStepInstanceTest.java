package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The live check runs the steps that its caller lists, one after the other, and then tells the listener. */
@RunWith(RobolectricTestRunner.class)
public class LiveCheckStepInstanceTest {

    @Test
    public void stepFourteenGoesOnToTheEndOfTheCheck() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> heard = new ArrayList<>();
        LiveCheckStepInstance check = new LiveCheckStepInstance(app);
        check.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
            @Override
            public void onLiveCheckStepSuccess(String replCode) {
                heard.add("success " + replCode);
            }

            @Override
            public void onLiveCheckStepFail(String replCode, int errCode, String message) {
                heard.add("fail " + errCode);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putIntArray(LiveCheckStepInstance.STEP_KEY, new int[]{14});
        bundle.putString(LiveCheckStepInstance.REPL_CD_KEY, "01");
        check.userCheck(bundle);

        assertEquals(1, heard.size());
        assertEquals("success 01", heard.get(0));
    }
}

package unnamed;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The USIM tasks when the phone gives no card service: each tells its listener code 31 (no USIM). */
@RunWith(RobolectricTestRunner.class)
public class NoCardServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void realTimeHistoryReadTellsNoUsim() {
        String[] error = new String[2];
        DeviceInfoRequest request = new DeviceInfoRequest(context);
        request.setCallback(new LoadCallback() {
            @Override
            public void onSuccess(String title, String content, int count, ArrayList<TransactionItem> rows) {
                error[0] = "success";
            }

            @Override
            public void onError(String title, String message) {
                error[0] = title;
                error[1] = message;
            }
        });

        request.process(null, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("31", error[0]);
        assertEquals("", error[1]);
    }

    @Test
    public void membershipIssueWithoutUsimManagerTellsNoUsim() {
        int[] code = {-1};
        MembershipTask task = new MembershipTask(context, "M1", "01012345678", "S1", "1", "C1", "01", null);
        task.setListener(new ResultCallback3() {
            @Override
            public void onSuccess() {
                code[0] = 0;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                code[0] = errorCode;
            }
        });

        task.process(null, 0);

        assertEquals(31, code[0]);
    }
}

package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlera.dialog.TmoneyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The buttons of the certificate warning that AppHelper shows for the app's web views. */
@RunWith(RobolectricTestRunner.class)
public class SslListenersTest {

    @Test
    public void theWarningsOkButtonCancelsTheLoadAndLeavesThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper helper = AppHelper.getInstance();
        helper.certDialog = new TmoneyDialog(activity, "certificate", null, null, "cancel", "ok");
        RecordingSslErrorHandler handler = new RecordingSslErrorHandler();

        new SslProceedListener(helper, handler, activity).onClick(null);

        assertFalse(handler.proceeded);
        assertTrue(handler.cancelled);
        assertNull(helper.certDialog);
        assertTrue(activity.isFinishing());
    }
}

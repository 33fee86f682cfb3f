package net.melvivio.droidx3.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;

import static org.robolectric.Shadows.shadowOf;

/** The remove dialog over a malware file found (the file's path as the intent's action, as a notification sends it). */
@RunWith(RobolectricTestRunner.class)
public class DialogRemoveFileTest {

    @Test
    public void confirmingDeletesTheFileAndClosesTheScreen() throws Exception {
        File malware = File.createTempFile("malware", ".apk", RuntimeEnvironment.getApplication().getCacheDir());
        ScanResult found = new ScanResult();
        found.setTargetPath(malware.getPath());
        GlobalValues.setMalwareStore(found, 2);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogRemoveFile.class).setAction(malware.getPath());
        DialogRemoveFile activity = Robolectric.buildActivity(DialogRemoveFile.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) activity.getDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(malware.exists());
        assertFalse(GlobalValues.getMalwareStore(2).containsKey(malware.getPath()));
        assertTrue(activity.isFinishing());
    }
}

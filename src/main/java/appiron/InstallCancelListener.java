package appiron;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenlera.utils.V3PackageHelper;

/**
 * "Cancel" on the V3 Mobile Plus install question: the app does not run without it, so it tells so and closes.
 */
public class InstallCancelListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public InstallCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        V3PackageHelper.setIsV3Popup(false);
        dialog.dismiss();
        V3PackageHelper.exitIfNotInstalled(activity);
    }
}

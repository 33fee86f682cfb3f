package appiron;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenlera.utils.V3Interface;
import com.fenlera.utils.V3PackageHelper;

/**
 * "OK" on the V3 Mobile Plus install question: opens the store to install it.
 */
public class InstallConfirmListener implements DialogInterface.OnClickListener {

    private final V3Interface v3Interface;
    private final Activity activity;

    public InstallConfirmListener(V3Interface v3Interface, Activity activity) {
        this.v3Interface = v3Interface;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        V3PackageHelper.setIsV3Popup(false);
        dialog.dismiss();
        if (v3Interface.installV3MobilePlus(activity, false) != 0) {
            V3PackageHelper.exitIfNotInstalled(activity);
        }
    }
}

package appiron;

import android.app.Activity;

import com.fenlera.utils.V3Interface;
import com.fenlera.utils.V3PackageHelper;

/**
 * On the UI thread, when the store could not be opened to install V3 Mobile Plus: tells so and closes the screen.
 */
public class InstallErrorTask implements Runnable {

    private final V3Interface v3Interface;
    private final Activity activity;

    public InstallErrorTask(V3Interface v3Interface, Activity activity) {
        this.v3Interface = v3Interface;
        this.activity = activity;
    }

    @Override
    public void run() {
        V3PackageHelper.exitIfNotInstalled(activity);
    }
}

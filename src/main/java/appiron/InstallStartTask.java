package appiron;

import android.app.Activity;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.utils.V3Interface;

/**
 * On the UI thread, when the V3 Mobile Plus install starts: tells the user it is being installed.
 */
public class InstallStartTask implements Runnable {

    private final V3Interface v3Interface;
    private final Activity activity;

    public InstallStartTask(V3Interface v3Interface, Activity activity) {
        this.v3Interface = v3Interface;
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity.getString(R.string.msg_v3_install_confirm), Toast.LENGTH_LONG).show();
    }
}

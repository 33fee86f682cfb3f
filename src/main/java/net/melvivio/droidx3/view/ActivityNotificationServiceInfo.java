/*
 * Shows the installed pattern information screen and leaves its content to the ServiceCallback.
 * onCreate looks up the layout, logo and text views by resource name, sets the logo image and
 * hands the views to the callback. If no callback exists, it cancels notification -60876 and
 * closes. onResume asks the callback to fill the text view using the pattern version from
 * GlobalValues and an empty engine version, and onDestroy drops the view references.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class ActivityNotificationServiceInfo extends Activity {
    private final String tag = "";
    private ImageView logoImage = null;
    private TextView notificationView = null;

    @Override
    public void onDestroy(){
        super.onDestroy();
        logoImage = null;
        notificationView = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        showInstalledPatternInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is checked before any layout is set up, so the early finish leaves the activity
        // with no content view.
        if (ServiceCallbackController.getServiceCallback() == null) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(DroidXLibraryManager.decodeString(""));
            if (notificationManager != null) {
                notificationManager.cancel(-60876);
            }
            finish();
            return;
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int layoutId = getResources().getIdentifier(Constants.DX_NOTIFICATION_LAYOUT_ID, DroidXLibraryManager.decodeString(""), getPackageName());
        setContentView(layoutId);

        // Both fields start null and onDestroy resets them, so these lookups run on each creation.
        if(logoImage == null){
            int imageId = getResources().getIdentifier(Constants.DX_INTRO_LOGO_IMG_ID, DroidXLibraryManager.decodeString(""), getPackageName());
            logoImage = (ImageView) findViewById(imageId);
        }

        if(notificationView == null){
            int id = getResources().getIdentifier(Constants.DX_NOTIFICATION_VIEW_ID, DroidXLibraryManager.decodeString(""), getPackageName());
            notificationView = (TextView) findViewById(id);
        }

        // If getIdentifier finds no logo view, findViewById returns null and this call throws.
        logoImage.setImageResource(getResources().getIdentifier(Constants.DX_ABOUT_DRAW_RES_NAME, DroidXLibraryManager.decodeString(""), getPackageName()));
        ServiceCallbackController.getServiceCallback().onActivityNotificationInfoOnCreate(this,
                notificationView, logoImage, null);
    }

    private void showInstalledPatternInfo() {
        String patternVer = GlobalValues.getInstalledPatternVersion();
        String engineVer = "";

        // The check is repeated because onResume runs each time the activity comes back, and the
        // callback is read from static state each time.
        if(ServiceCallbackController.getServiceCallback() != null)
            ServiceCallbackController.getServiceCallback().onActivityNotificationInfoGetInfo(this, patternVer, engineVer, notificationView);
    }
}

package appiron;

import android.view.View;

import com.fenlera.content.instance.AdManagerInstance;

/** An ad's button: starts the ad's browser (as an ad opened in the app, intent code 1). */
public class AdButtonClickListener implements View.OnClickListener {

    private final AdManagerInstance host;

    public AdButtonClickListener(AdManagerInstance host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.callAdBrower(1);
    }
}

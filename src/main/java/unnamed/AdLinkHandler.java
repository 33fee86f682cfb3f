package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenlera.dto.AdminResultData;

/**
 * Opens an advert's link (a push's link page) as the event detail screen, through MenuNavigator.
 */
public class AdLinkHandler extends MenuNavigator {

    public Intent openLink(Activity activity, AdminResultData linkData, DisplayConstants.EDISPLAY_FROM displayFrom,
            String linkParam) {
        return buildEventDetailIntent(activity, linkData, displayFrom, linkParam);
    }
}

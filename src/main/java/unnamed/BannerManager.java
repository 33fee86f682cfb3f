package unnamed;

import android.app.Activity;
import android.content.Context;

import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerRequest;

/**
 * The banners of a screen ({@link DisplayTypes} says which): counts their views and hits with the admin server
 * and opens a banner's detail (its advertised link) where the user picked it.
 */
public class BannerManager extends DisplayTypes {

    public final Context context;
    public final EDISPLAY_FROM displayFrom;
    public final AdminInterface adminInterface;
    public String status;

    public BannerManager(Context context, EDISPLAY_FROM displayFrom, AdminInterface adminInterface) {
        this.context = context;
        this.displayFrom = displayFrom;
        this.adminInterface = adminInterface;
    }

    /** The state text the banners are shown under (the screen's status). */
    public void updateStatus(String text) {
        this.status = text;
    }

    /** Counts a view (or hit, by the command) of a banner with the admin server. */
    public void requestTotalView(TotalBannerRequest request, ServiceCodes.MKTP_CMD command) {
        adminInterface.requestTotalStatisticsBannerView(request, command);
    }

    /** Opens what the banner advertises. */
    public void showBannerDetail(Activity activity, AdminResultData banner, String[] values) {
        new AdvertiseSchemeRouter(activity).applyAdvertiseData(displayFrom, activity, banner, values);
    }
}

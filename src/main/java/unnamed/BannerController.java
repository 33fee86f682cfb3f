package unnamed;

import android.app.Activity;
import android.content.Context;

import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerRequest;

/** The banners of a screen ({@link BannerManager}) under the name the admin banner view gives them. */
public class BannerController extends BannerManager {

    public BannerController(Context context, EDISPLAY_FROM displayFrom, AdminInterface adminInterface) {
        super(context, displayFrom, adminInterface);
    }

    public void sendRequest(TotalBannerRequest request, ServiceCodes.MKTP_CMD command) {
        requestTotalView(request, command);
    }

    public void openDetail(Activity activity, AdminResultData banner, String[] values) {
        showBannerDetail(activity, banner, values);
    }
}

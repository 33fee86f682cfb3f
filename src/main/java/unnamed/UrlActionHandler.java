package unnamed;

import android.content.Context;

/** The advertisement and link router ({@link AdvertiseSchemeRouter}) as the web screens ask it to handle a URL. */
public class UrlActionHandler extends AdvertiseSchemeRouter {

    public UrlActionHandler(Context context) {
        super(context);
    }

    public boolean handleUrl(Context context, String url, int actionType) {
        return handleUrlAction(context, url, actionType);
    }
}

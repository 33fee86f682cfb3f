package unnamed;

import android.content.Context;

import com.taltarel.preferences.VCardInfo;

/**
 * The pay session ({@link SessionManager}) under the name the tagless settings call: its main account is the pay
 * card's account, and its phone number is the USIM line's.
 */
public class TmoneyAccountManager extends SessionManager {

    private static TmoneyAccountManager instance;

    protected TmoneyAccountManager(Context context) {
        super(context);
    }

    public static synchronized TmoneyAccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new TmoneyAccountManager(context.getApplicationContext());
        }
        return instance;
    }

    public VCardInfo getMainAccount() {
        return getAccount();
    }

    public String getPhoneNumber() {
        return SimHelper.getPhoneNumber(context, UimType.ESIM_TYPE.USIM);
    }
}

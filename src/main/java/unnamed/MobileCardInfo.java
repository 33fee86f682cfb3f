package unnamed;

import android.content.Context;

/** The member's T-money types (TmoneyManager3) seen from the gift simple setup screen. */
public class MobileCardInfo extends TmoneyManager3 {

    protected MobileCardInfo(Context context) {
        super(context);
    }

    public static MobileCardInfo getInstance(Context context) {
        return new MobileCardInfo(context);
    }

    /** Whether the member has only the mobile (MFTC) T-money. */
    public boolean isMtMoneyOnly() {
        return hasType(ETMONEY_TYPE.CI_MFTC) && !hasType(ETMONEY_TYPE.USIM);
    }

    /** The name of the member's T-money type, as the screens show it. */
    public String getCardName() {
        return getTmoneyType().getName();
    }
}

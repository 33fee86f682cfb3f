package unnamed;

import android.content.Context;

/**
 * The card settings' agreement flags ({@link CardSettings#saveAgreements}) as the join terms screen hands them: checked
 * or not, kept as "Y"/"N".
 */
public class AgreeSettings extends CardSettings {

    private static AgreeSettings instance;

    public AgreeSettings(Context context) {
        super(context);
    }

    public static synchronized AgreeSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AgreeSettings(context.getApplicationContext());
        }
        return instance;
    }

    public void saveAgreements(boolean marketingAgreed, boolean pushOn, boolean nightMarketingAgreed) {
        saveAgreements(marketingAgreed ? "Y" : "N", pushOn ? "Y" : "N", nightMarketingAgreed ? "Y" : "N");
    }
}

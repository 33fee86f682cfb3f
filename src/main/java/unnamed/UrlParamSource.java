package unnamed;

import android.content.Context;

/**
 * The member's values ({@link AppDeviceInfo}) as a web page's URL takes them, each as its parameter name (true) or
 * value (false): id, management number, gender (with its text), birth (with its age group), area and app version.
 */
public class UrlParamSource extends AppDeviceInfo {

    public UrlParamSource(Context context) {
        super(context);
    }

    public String getPrimaryValue(boolean name) {
        return getId(name);
    }

    public String getSecondaryValue(boolean name) {
        return getMgrNo(name);
    }

    public String getTertiaryValue(boolean name) {
        return getGender(name);
    }

    public String getStatusValue() {
        return getStatusText();
    }

    public String getExtendedValue(boolean name) {
        return getBirth(name);
    }

    public String getModeValue() {
        return getGenerationName();
    }

    public String getOptionValue(boolean name) {
        return getArea(name);
    }

    public String getExtraValue(boolean name) {
        return getAppVersion(name);
    }
}

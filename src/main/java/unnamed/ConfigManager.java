package unnamed;

import android.content.Context;

/**
 * Where the T-money manager setup stands: NONE while the intro checks it, GO once the manager's permission is granted (the intro then sets the
 * T-money configuration when it comes back to the front), COMPLETE when nothing is left to set.
 */
public class ConfigManager {

    public enum SET_TMONEY_CONFIG {
        NONE, GO, COMPLETE
    }

    private static ConfigManager instance;

    private SET_TMONEY_CONFIG configState = SET_TMONEY_CONFIG.NONE;

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public SET_TMONEY_CONFIG getConfig() {
        return configState;
    }

    public void setConfigState(SET_TMONEY_CONFIG state) {
        configState = state;
    }
}

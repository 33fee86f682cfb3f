package unnamed;

/**
 * Outcomes of the intro's checks: the app update check and the USIM antenna check.
 */
public interface IntroStatusHolder {

    enum EINTRO_UPDATE_STATUS {
        NEXT, UPDATE_OR_CONTINUE, JUST_UPDATE
    }

    enum EINTRO_ANTENNA_STATUS {
        SUCCESS, NOT_SUPPORT, ERROR
    }
}

package unnamed;

/**
 * The user's setup state answered by the status query: the error class, the SE user state and the
 * virtual card's service status.
 */
public class UserStateResultDTO {

    public int errorClassCode;
    public int se_userState;
    public int vc_serviceStatus;

    public int getErrorClassCode() {
        return errorClassCode;
    }

    public int getSe_userState() {
        return se_userState;
    }

    public int getVc_serviceStatus() {
        return vc_serviceStatus;
    }
}

package unnamed;

/**
 * State of the certification screens: the extra telling that the certification follows a sign-up, and the page
 * of the certification the user is on.
 */
public final class AppState {

    public static final String IS_POST_REGISTER_KEY = "IsPostRegister";

    public static int currentPage = 0;

    private AppState() {
    }
}

package unnamed;

/** Whether the card-app widgets are turned off (then they show no data and run no refresh). */
public final class WidgetFlags {

    public static boolean isDisabled = false;

    private WidgetFlags() {
    }
}

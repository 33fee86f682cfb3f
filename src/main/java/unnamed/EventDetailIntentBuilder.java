package unnamed;

/**
 * MenuNavigator under the name the routers reach it by: builds (and starts) the event detail screen's intent.
 */
public class EventDetailIntentBuilder extends MenuNavigator {
}

package unnamed;

/** The Airbridge tracker ({@link AirbridgeTracker}) under the name the join terms screen and member store give it. */
public class AnalyticsTracker extends AirbridgeTracker {

    public static void track(AirbridgeEvents.AIRBRIDGE_LIST event) {
        trackEventTaxonomy(event);
    }
}

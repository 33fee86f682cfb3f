package unnamed;

/** The app's Airbridge events ({@link AirbridgeEvents}) under the name its caller uses. */
public interface AirbridgeEventCodes extends AirbridgeEvents {
}

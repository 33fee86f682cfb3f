package unnamed;

/** AirbridgeEvents under the name some callers use. */
public interface AirbridgeConstants extends AirbridgeEvents {
}

package unnamed;

/** The byte and hex helpers ({@link CodecUtils}) under another name. */
public class HexUtil extends CodecUtils {
}

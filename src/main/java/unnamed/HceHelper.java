package unnamed;

/** The card emulation state ({@link HceUtil}) under the name SIN0001 uses. */
public class HceHelper extends HceUtil {
}

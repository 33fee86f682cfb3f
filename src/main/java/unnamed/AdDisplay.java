package unnamed;

/** Where a banner, notice or event screen was opened from ({@link DisplayTypes}) under the name its callers use. */
public class AdDisplay extends DisplayTypes {
}

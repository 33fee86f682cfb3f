package unnamed;

/**
 * Where a banner or screen was opened from (DisplayTypes), under the name its callers use.
 */
public class BannerDisplays extends DisplayTypes {
}

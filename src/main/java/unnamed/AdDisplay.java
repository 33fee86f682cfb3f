package unnamed;

/** DisplayConstants (where a screen was opened from) under the name the advert router uses. */
public class AdDisplay extends DisplayConstants {
}

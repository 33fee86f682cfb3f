/*
 * Shared singleton BaseFeature whose 0 marker BaseFeature ignores.
 */
package app.feature.base;

public final class IdleFeature extends BaseFeature {
    public IdleFeature() {
        super(0);
    }

    public static final IdleFeature instance = new IdleFeature();
}

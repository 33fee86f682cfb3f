/*
 * Empty abstract base for FeatureCallback implementations to extend.
 */
package app.timer;

public abstract class AbstractFeatureCallback implements FeatureCallback {
}

package unnamed;

/**
 * The point channel codes (PointConstants) under the name its callers use.
 */
public interface ChannelSource extends PointConstants {
}

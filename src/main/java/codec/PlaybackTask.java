package codec;

/**
 * A piece of work that TaglessManager hands to its executor through ActionRunner.
 */
public interface PlaybackTask {
    void execute();
}

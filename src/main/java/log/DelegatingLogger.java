package log;

import org.slf4j.Logger;

/**
 * A class's logger that hands its lines to the slf4j logger it wraps.
 */
public class DelegatingLogger {
    private final Logger delegate;

    public DelegatingLogger(Logger delegate) {
        this.delegate = delegate;
    }
}

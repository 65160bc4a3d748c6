package analytics;

import util.TimeSource;

/**
 * Tracks time on the given source.
 */
public final class ClockTracker {
    public final TimeSource timeSource;

    public ClockTracker(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}

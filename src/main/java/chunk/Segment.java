package chunk;

/**
 * A segment of media, from its start time to its end time.
 */
public final class Segment {
    public final long startTime;
    public final long endTime;

    public Segment(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

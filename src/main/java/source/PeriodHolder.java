package source;

/**
 * Holds a media period's track groups.
 */
public final class PeriodHolder {
    private final TrackGroups trackGroups;

    public PeriodHolder(TrackGroups trackGroups) {
        this.trackGroups = trackGroups;
    }

    public TrackGroups getTrackGroups() {
        return trackGroups;
    }
}

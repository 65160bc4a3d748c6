package renderer;

import source.TrackGroups;

import support.Helpers;

/**
 * A renderer's state; its track groups may be read once it is prepared.
 */
public final class RendererState {
    public final TrackGroups trackGroups;
    public boolean prepared;

    public RendererState(TrackGroups trackGroups) {
        this.trackGroups = trackGroups;
    }

    public void ensurePrepared() {
        Helpers.check(prepared);
    }
}

package source;

import common.GroupEntry;

import java.util.List;

/**
 * The groups of tracks of a media period.
 */
public final class TrackGroups {
    public final List<GroupEntry> groups;

    public TrackGroups(List<GroupEntry> groups) {
        this.groups = groups;
    }
}

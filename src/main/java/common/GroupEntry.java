package common;

/**
 * One group of tracks; value is what it holds.
 */
public final class GroupEntry {
    public final Object value;

    public GroupEntry(Object value) {
        this.value = value;
    }
}

package track;

import app.media.DispatchAdapter;

import collect.SortOrder;

/**
 * Sorts segments.
 */
public final class SegmentSorter {
    // By start time, then by end time.
    public static final SortOrder ORDER = new SortOrder(new DispatchAdapter(7), new DispatchAdapter(8));
}

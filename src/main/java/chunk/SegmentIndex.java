package chunk;

import app.media.DispatchAdapter;

import collect.SortedView;

/**
 * Indexes segments by start time.
 */
public final class SegmentIndex {
    // By start time, an unset start read as 0.
    public static final SortedView ORDER = new SortedView(new DispatchAdapter(12));
}

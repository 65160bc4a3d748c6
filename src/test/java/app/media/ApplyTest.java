/*
 * Robolectric tests of DispatchAdapter's apply for several kinds and of two segment orders:
 * sorting segments, reading track groups from a prepared renderer state or a period, copying a raw
 * entry's values, and passing objects through or wrapping them. Results that are lists must equal
 * the expected values and refuse additions.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import adapter.MediaAdapter;

import analytics.ClockTracker;

import chunk.Segment;
import chunk.SegmentIndex;

import common.GroupEntry;

import data.RawEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.MediaItemSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renderer.RendererState;

import selection.Selection;

import source.PeriodHolder;
import source.TrackGroups;

import track.SegmentSorter;

import ui.Item;

import util.TimeSource;

@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    /**
     * The kind 2 and kind 5 results are expected to list these group names in this order.
     */
    private static final TrackGroups GROUPS = new TrackGroups(List.of(new GroupEntry("audio"), new GroupEntry("video")));

    private static List<Long> starts(List<Segment> segments) {
        List<Long> starts = new ArrayList<>();
        segments.forEach(segment -> starts.add(segment.startTime));
        return starts;
    }

    /**
     * The cast exists only so add can be called on an Object; any list that accepts the add fails
     * the test.
     */
    @SuppressWarnings("unchecked")
    private static void assertImmutable(Object list, List<?> expected) {
        assertEquals(expected, list);
        assertThrows(UnsupportedOperationException.class, () -> ((List<Object>) list).add("more"));
    }

    @Test
    public void segmentsSortByStartThenEnd() {
        // Two segments share start 10, so their ends decide between them: 15 comes before 40, and
        // the segment starting at 20 comes last.
        Segment late = new Segment(20, 30);
        Segment longer = new Segment(10, 40);
        Segment shorter = new Segment(10, 15);
        List<Segment> segments = new ArrayList<>(List.of(late, longer, shorter));
        segments.sort(SegmentSorter.ORDER);
        assertEquals(List.of(shorter, longer, late), segments);
    }

    @Test
    public void segmentIndexReadsAnUnsetStartAsZero() {
        // Long.MIN_VALUE + 1 is read as a start of 0, so it sorts between -3 and 5 instead of
        // first.
        List<Segment> segments = new ArrayList<>(List.of(new Segment(5, 6), new Segment(Long.MIN_VALUE + 1, 1), new Segment(-3, 0)));
        segments.sort(SegmentIndex.ORDER);
        assertEquals(List.of(-3L, Long.MIN_VALUE + 1, 5L), starts(segments));
    }

    @Test
    public void trackGroupValuesComeFromPreparedStatesAndPeriods() {
        RendererState state = new RendererState(GROUPS);
        // Before prepared is set, the call must throw IllegalStateException, the exception
        // Helpers.check raises.
        assertThrows(IllegalStateException.class, () -> new DispatchAdapter(2).apply(state));
        state.prepared = true;
        assertImmutable(new DispatchAdapter(2).apply(state), List.of("audio", "video"));
        assertImmutable(new DispatchAdapter(5).apply(new PeriodHolder(GROUPS)), List.of("audio", "video"));
    }

    @Test
    public void rawEntryValuesAreCopied() {
        List<String> values = new ArrayList<>(Arrays.asList("#EXTINF:10", "segment.ts"));
        Object first = new DispatchAdapter(1).apply(new RawEntry(values));
        Object third = new DispatchAdapter(3).apply(new RawEntry(values));
        // Clearing the source list after both calls proves each result is a copy and not a view of
        // it.
        values.clear();
        assertImmutable(first, List.of("#EXTINF:10", "segment.ts"));
        assertImmutable(third, List.of("#EXTINF:10", "segment.ts"));
    }

    @Test
    public void wrappersKeepWhatTheyAreHanded() {
        TimeSource timeSource = new TimeSource() {};
        MediaItemSource itemSource = new MediaItemSource() {};
        Selection selection = new Selection() {};
        Item item = new Item() {};
        // Kinds 0 and 13 wrap the argument and keep it in a field, while kinds 9 and 99 return the
        // argument itself.
        assertSame(timeSource, ((ClockTracker) new DispatchAdapter(0).apply(timeSource)).timeSource);
        assertSame(itemSource, ((MediaAdapter) new DispatchAdapter(13).apply(itemSource)).source);
        assertSame(selection, new DispatchAdapter(9).apply(selection));
        assertSame(item, new DispatchAdapter(99).apply(item));
    }
}

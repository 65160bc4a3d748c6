/*
 * Tests that DispatchAdapter's consume and accept make the callback chosen by kind on player
 * listeners, player events and session listeners, or release a held resource. Every callback
 * appends to one shared list, so each test checks both which calls came and their order.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.protobuf.ErrorCause;

import common.PlayerListener;

import drm.SessionListener;

import java.util.ArrayList;
import java.util.List;

import mediaplayer.PlaybackFailure;
import mediaplayer.PlayerEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.PlaybackError;

import source.ResourceHolder;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * JUnit makes a new test instance per test method, so this list starts empty in each test.
     */
    private final List<Object> calls = new ArrayList<>();

    private final PlayerListener playerListener = new PlayerListener() {
        @Override
        public void onError(PlaybackError error) {
            calls.add(error);
        }

        @Override
        public void onSettled() {
            calls.add("settled");
        }
    };

    private final PlayerEvents playerEvents = new PlayerEvents() {
        @Override
        public void onError(PlaybackFailure failure) {
            calls.add(failure);
        }

        @Override
        public void onStopped() {
            calls.add("stopped");
        }

        @Override
        public void onSettled() {
            calls.add("settled");
        }
    };

    /**
     * Checks the fixed parts of the reported error, type 2 and code 1003 with a cause whose first
     * is 1; only the cause's second differs between kinds.
     */
    private static void assertError(Object call, int causeSecond) {
        PlaybackError error = (PlaybackError) call;
        assertEquals(2, error.type);
        assertEquals(1003, error.errorCode);
        ErrorCause cause = (ErrorCause) error.getCause();
        assertEquals(1, cause.first);
        assertEquals(causeSecond, cause.second);
    }

    @Test
    public void consumeReportsToPlayerListeners() {
        // Kind 3 reports the error with cause second 0, and kind 4 reports settled.
        new DispatchAdapter(3).consume(playerListener);
        new DispatchAdapter(4).consume(playerListener);
        assertError(calls.get(0), 0);
        assertEquals("settled", calls.get(1));
    }

    @Test
    public void consumeReportsToPlayerEvents() {
        // Kind 21 reports the error as a PlaybackFailure with cause second 1, kind 22 reports
        // stopped and kind 0 reports settled.
        new DispatchAdapter(21).consume(playerEvents);
        new DispatchAdapter(22).consume(playerEvents);
        new DispatchAdapter(0).consume(playerEvents);
        assertError(calls.get(0), 1);
        assertEquals(PlaybackFailure.class, calls.get(0).getClass());
        assertEquals(List.of("stopped", "settled"), calls.subList(1, 3));
    }

    @Test
    public void acceptForwardsSessionEventsOrReleases() {
        SessionListener listener = new SessionListener() {
            @Override
            public void onLoaded() {
                calls.add("loaded");
            }

            @Override
            public void onRestored() {
                calls.add("restored");
            }

            @Override
            public void onRemoved() {
                calls.add("removed");
            }
        };
        // Kinds 6, 7 and 8 give loaded, restored and removed, in that order.
        for (int kind = 6; kind <= 8; kind++) {
            new DispatchAdapter(kind).accept(listener);
        }
        // Given a ResourceHolder, kind 0 releases its resource, which here records released.
        new DispatchAdapter(0).accept(new ResourceHolder(() -> calls.add("released")));
        assertEquals(List.of("loaded", "restored", "removed", "released"), calls);
    }
}

package callback;

import common.EventFlags;

/**
 * Receives an event object with its flags.
 */
public interface Listener {
    void process(Object obj, EventFlags flags);
}

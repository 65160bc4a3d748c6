package common;

/**
 * Marker for the flags that come with an event.
 */
public interface EventFlags {
}

package util;

/**
 * Marker for a source of time.
 */
public interface TimeSource {
}

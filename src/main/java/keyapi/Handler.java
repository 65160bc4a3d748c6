package keyapi;

/**
 * Marker for a key handler.
 */
public interface Handler {
}

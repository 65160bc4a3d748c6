package keyapi;

/**
 * Marker for a key provider.
 */
public interface Provider {
}

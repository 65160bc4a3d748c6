package ia;

/**
 * Marker for a stream.
 */
public interface Stream {
}

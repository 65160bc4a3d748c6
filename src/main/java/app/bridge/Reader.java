package app.bridge;

/**
 * Marker for a reader.
 */
public interface Reader {
}

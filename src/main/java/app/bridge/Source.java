package app.bridge;

/**
 * Marker for a media source.
 */
public interface Source {
}

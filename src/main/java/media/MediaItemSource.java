package media;

/**
 * Marker for a source of media items.
 */
public interface MediaItemSource {
}

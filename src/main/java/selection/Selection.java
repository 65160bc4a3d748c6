package selection;

/**
 * Marker for a track selection.
 */
public interface Selection {
}

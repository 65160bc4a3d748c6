package mediaplayer;

/**
 * Marker for an object that a BundleCreator restores from a Bundle.
 */
public interface BundleValue {
}

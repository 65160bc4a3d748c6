package ta;

/**
 * Marker for a listener.
 */
public interface Listener {
}

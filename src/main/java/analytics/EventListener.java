package analytics;

/**
 * Marker for an analytics listener.
 */
public interface EventListener {
}

package keyserial;

/**
 * Marker for a serialized key or parameters.
 */
public interface Serialization {
}

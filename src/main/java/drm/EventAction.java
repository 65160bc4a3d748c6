package drm;

/**
 * Takes a DRM event's object and acts on it.
 */
public interface EventAction {
    void accept(Object obj);
}

package drm;

/**
 * Hears of a DRM session's keys being loaded, restored and removed.
 */
public interface SessionListener {
    void onLoaded();

    void onRestored();

    void onRemoved();
}

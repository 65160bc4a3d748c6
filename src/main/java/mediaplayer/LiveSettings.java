/*
 * Keeps three offsets and two speeds as final values. The Bundle keys "0" to "4" follow the order
 * of the constructor's parameters, and BUNDLE_CREATOR rebuilds settings from a Bundle.
 */
package mediaplayer;

import app.media.DispatchAdapter;

/**
 * The target and bounds of a live stream's offset and playback speed. Offsets read
 * Long.MIN_VALUE + 1 and speeds -Float.MAX_VALUE when unset.
 */
public final class LiveSettings implements BundleValue {
    /**
     * Each offset holds Long.MIN_VALUE + 1 and each speed holds -Float.MAX_VALUE, so a test for an
     * unset value must compare with those exact sentinels.
     */
    public static final LiveSettings UNSET = new LiveSettings(Long.MIN_VALUE + 1, Long.MIN_VALUE + 1, Long.MIN_VALUE + 1, -Float.MAX_VALUE, -Float.MAX_VALUE);
    public static final String KEY_TARGET_OFFSET = "0";
    public static final String KEY_MIN_OFFSET = "1";
    public static final String KEY_MAX_OFFSET = "2";
    public static final String KEY_MIN_SPEED = "3";
    public static final String KEY_MAX_SPEED = "4";
    public static final BundleCreator BUNDLE_CREATOR = new DispatchAdapter(28);

    public final long targetOffset;
    public final long minOffset;
    public final long maxOffset;
    public final float minSpeed;
    public final float maxSpeed;

    /**
     * Values are stored as given; nothing here checks that min, target and max are in order.
     */
    public LiveSettings(long targetOffset, long minOffset, long maxOffset, float minSpeed, float maxSpeed) {
        this.targetOffset = targetOffset;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }
}

/*
 * Keeps an immutable copy of a ClipBuilder's five fields. Each KEY_ string names the Bundle key of
 * one field, and BUNDLE_CREATOR rebuilds a clip from a Bundle. DEFAULT copies a fresh builder, so
 * it starts at 0 and ends at Long.MIN_VALUE.
 */
package mediaplayer;

import app.media.DispatchAdapter;

import common.ClipBuilder;

/**
 * The part of a media item that is played.
 */
public class ClipConfig implements BundleValue {
    public static final ClipConfig DEFAULT = new ClipConfig(new ClipBuilder());
    public static final String KEY_START = "0";
    public static final String KEY_END = "1";
    public static final String KEY_RELATIVE_TO_LIVE = "2";
    public static final String KEY_RELATIVE_TO_DEFAULT = "3";
    public static final String KEY_STRICT = "4";
    public static final BundleCreator BUNDLE_CREATOR = new DispatchAdapter(27);

    public final long startPosition;
    public final long endPosition;
    public final boolean relativeToLive;
    public final boolean relativeToDefault;
    public final boolean strict;

    /**
     * Every field is a primitive read once, so later changes to the builder do not reach this
     * object.
     */
    public ClipConfig(ClipBuilder builder) {
        this.startPosition = builder.startPosition;
        this.endPosition = builder.endPosition;
        this.relativeToLive = builder.relativeToLive;
        this.relativeToDefault = builder.relativeToDefault;
        this.strict = builder.strict;
    }
}

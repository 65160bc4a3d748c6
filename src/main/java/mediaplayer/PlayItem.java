/*
 * Joins a media ID, two ClipSpec values, live settings, metadata and request info into one
 * immutable item. The keys "0" to "4" name its Bundle entries, and BUNDLE_CREATOR rebuilds an item
 * from a Bundle.
 */
package mediaplayer;

import app.media.DispatchAdapter;

/**
 * An item to play: its media ID, clips, live settings, metadata and request.
 */
public final class PlayItem implements BundleValue {
    public static final String KEY_MEDIA_ID = "0";
    public static final String KEY_LIVE_SETTINGS = "1";
    public static final String KEY_METADATA = "2";
    public static final String KEY_CLIP = "3";
    public static final String KEY_REQUEST = "4";
    public static final BundleCreator BUNDLE_CREATOR = new DispatchAdapter(26);

    public final String mediaId;
    public final ClipSpec clip;
    public final ClipSpec second;
    public final LiveSettings liveSettings;
    public final ItemMetadata metadata;
    public final RequestInfo request;

    /**
     * References are stored as given, with no null check. ClipSpec.UNSET, LiveSettings.UNSET,
     * ItemMetadata.EMPTY and RequestInfo.EMPTY exist as ready values for parts that are not set.
     */
    public PlayItem(String mediaId, ClipSpec clip, ClipSpec second, LiveSettings liveSettings, ItemMetadata metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clip = clip;
        this.second = second;
        this.liveSettings = liveSettings;
        this.metadata = metadata;
        this.request = request;
    }
}

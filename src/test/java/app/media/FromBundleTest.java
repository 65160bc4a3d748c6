/*
 * Robolectric tests that read media objects back from Bundles through their BUNDLE_CREATOR: a
 * track format, a binary rating, a play item with its nested bundles, a clip, live settings and a
 * request. Each test fills only some keys and checks both the stored values and what absent keys
 * turn into, along with the inputs a reader must reject with IllegalArgumentException.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import metadata.MetadataList;

import mediaplayer.BinaryRating;
import mediaplayer.ClipConfig;
import mediaplayer.ClipSpec;
import mediaplayer.ItemMetadata;
import mediaplayer.LiveSettings;
import mediaplayer.PlayItem;
import mediaplayer.Rating;
import mediaplayer.RequestInfo;
import mediaplayer.TrackFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FromBundleTest {
    /**
     * The offset LiveSettings reports for an offset that was never stored.
     */
    private static final long UNSET_OFFSET = Long.MIN_VALUE + 1;

    @Test
    public void trackFormatReadsEveryStoredField() {
        Bundle bundle = new Bundle();
        bundle.putString(TrackFormat.KEY_ID, "track");
        bundle.putInt(TrackFormat.KEY_WIDTH, 640);
        bundle.putFloat(TrackFormat.KEY_FRAME_RATE, 30f);
        bundle.putLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, 5L);
        // MetadataList writes nothing to a parcel and its creator makes a new empty one, so only
        // the type of the value read back can be checked.
        bundle.putParcelable(TrackFormat.KEY_METADATA, new MetadataList());
        // Indices 0 to 10 ("0" to "a" in base 36), then 36 ("10") after the gap at 11.
        for (int index : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 36}) {
            bundle.putByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36), new byte[] {(byte) index});
        }
        Bundle color = new Bundle();
        color.putInt("space", 6);
        // ColorDetails keeps a copy of this nested colour bundle, read back below by its key.
        bundle.putBundle(TrackFormat.KEY_COLOR_INFO, color);
        TrackFormat format = (TrackFormat) TrackFormat.BUNDLE_CREATOR.fromBundle(bundle);
        assertEquals("track", format.id);
        assertEquals(640, format.width);
        assertEquals(30f, format.frameRate, 0f);
        assertEquals(5L, format.subsampleOffsetUs);
        assertTrue(format.metadata instanceof MetadataList);
        // The gap at index 11 ends the list, so the entry stored at index 36 is never read and 11
        // entries remain.
        assertEquals(11, format.initializationData.size());
        // Index 10 is stored under the base 36 key "a", so reading its byte 10 back shows the keys
        // are named in base 36.
        assertArrayEquals(new byte[] {10}, format.initializationData.get(10));
        assertEquals(6, format.colorInfo.bundle.getInt("space"));
        // Absent keys take the defaults: the DEFAULT label, height -1, a ratio of 1 and no DRM
        // data, the same starting height and ratio TrackFormatBuilder uses.
        assertEquals(TrackFormat.DEFAULT.label, format.label);
        assertEquals(-1, format.height);
        assertEquals(1f, format.pixelWidthHeightRatio, 0f);
        assertNull(format.drmInitData);
    }

    @Test
    public void binaryRatingNeedsItsType() {
        Bundle bundle = new Bundle();
        // With type 0 and a value but no rated flag, the rating reads as not rated.
        bundle.putInt(Rating.KEY_TYPE, 0);
        bundle.putBoolean(BinaryRating.KEY_VALUE, true);
        assertFalse(((BinaryRating) BinaryRating.BUNDLE_CREATOR.fromBundle(bundle)).rated);
        bundle.putBoolean(BinaryRating.KEY_RATED, true);
        BinaryRating rating = (BinaryRating) BinaryRating.BUNDLE_CREATOR.fromBundle(bundle);
        assertTrue(rating.rated);
        assertTrue(rating.value);
        // Type 1, and a bundle with no type at all, must both be rejected.
        bundle.putInt(Rating.KEY_TYPE, 1);
        assertThrows(IllegalArgumentException.class, () -> BinaryRating.BUNDLE_CREATOR.fromBundle(bundle));
        assertThrows(IllegalArgumentException.class, () -> BinaryRating.BUNDLE_CREATOR.fromBundle(new Bundle()));
    }

    @Test
    public void playItemReadsItsNestedBundles() {
        Bundle clip = new Bundle();
        clip.putLong(ClipConfig.KEY_START, 100L);
        Bundle live = new Bundle();
        live.putLong(LiveSettings.KEY_TARGET_OFFSET, 2000L);
        Bundle metadata = new Bundle();
        metadata.putString("title", "song");
        Bundle request = new Bundle();
        request.putString(RequestInfo.KEY_QUERY, "query");
        Bundle bundle = new Bundle();
        bundle.putString(PlayItem.KEY_MEDIA_ID, "media");
        bundle.putBundle(PlayItem.KEY_CLIP, clip);
        bundle.putBundle(PlayItem.KEY_LIVE_SETTINGS, live);
        bundle.putBundle(PlayItem.KEY_METADATA, metadata);
        bundle.putBundle(PlayItem.KEY_REQUEST, request);
        PlayItem item = (PlayItem) PlayItem.BUNDLE_CREATOR.fromBundle(bundle);
        assertEquals("media", item.mediaId);
        assertEquals(100L, item.clip.startPosition);
        assertEquals(2000L, item.liveSettings.targetOffset);
        assertEquals("song", item.metadata.bundle.getString("title"));
        assertEquals("query", item.request.query);
        // From an empty bundle the item gets an empty media id and the shared UNSET or EMPTY
        // constants themselves, not new equal objects.
        PlayItem empty = (PlayItem) PlayItem.BUNDLE_CREATOR.fromBundle(new Bundle());
        assertEquals("", empty.mediaId);
        assertSame(ClipSpec.UNSET, empty.clip);
        assertSame(LiveSettings.UNSET, empty.liveSettings);
        assertSame(ItemMetadata.EMPTY, empty.metadata);
        assertSame(RequestInfo.EMPTY, empty.request);
    }

    @Test
    public void clipChecksItsPositions() {
        Bundle bundle = new Bundle();
        bundle.putLong(ClipConfig.KEY_START, 10L);
        bundle.putLong(ClipConfig.KEY_END, 20L);
        bundle.putBoolean(ClipConfig.KEY_STRICT, true);
        ClipSpec clip = (ClipSpec) ClipConfig.BUNDLE_CREATOR.fromBundle(bundle);
        assertEquals(10L, clip.startPosition);
        assertEquals(20L, clip.endPosition);
        assertTrue(clip.strict);
        assertFalse(clip.relativeToLive);
        // An end of Long.MIN_VALUE is accepted and kept, while an end of -1 or a start of -1 must
        // be rejected.
        bundle.putLong(ClipConfig.KEY_END, Long.MIN_VALUE);
        assertEquals(Long.MIN_VALUE, ((ClipSpec) ClipConfig.BUNDLE_CREATOR.fromBundle(bundle)).endPosition);
        bundle.putLong(ClipConfig.KEY_END, -1L);
        assertThrows(IllegalArgumentException.class, () -> ClipConfig.BUNDLE_CREATOR.fromBundle(bundle));
        bundle.putLong(ClipConfig.KEY_END, 20L);
        bundle.putLong(ClipConfig.KEY_START, -1L);
        assertThrows(IllegalArgumentException.class, () -> ClipConfig.BUNDLE_CREATOR.fromBundle(bundle));
    }

    @Test
    public void liveSettingsReadAbsentValuesAsUnset() {
        Bundle bundle = new Bundle();
        // Only the minimum offset and maximum speed are stored; the other offsets read as
        // UNSET_OFFSET and the minimum speed as -Float.MAX_VALUE.
        bundle.putLong(LiveSettings.KEY_MIN_OFFSET, 1000L);
        bundle.putFloat(LiveSettings.KEY_MAX_SPEED, 1.5f);
        LiveSettings settings = (LiveSettings) LiveSettings.BUNDLE_CREATOR.fromBundle(bundle);
        assertArrayEquals(new long[] {UNSET_OFFSET, 1000L, UNSET_OFFSET}, new long[] {settings.targetOffset, settings.minOffset, settings.maxOffset});
        assertArrayEquals(new float[] {-Float.MAX_VALUE, 1.5f}, new float[] {settings.minSpeed, settings.maxSpeed}, 0f);
    }

    @Test
    public void requestInfoReadsUriQueryAndExtras() {
        Bundle extras = new Bundle();
        extras.putInt("page", 2);
        Bundle bundle = new Bundle();
        // The URI goes in as a Parcelable and must come back equal, along with the query and the
        // extras bundle's values.
        bundle.putParcelable(RequestInfo.KEY_URI, Uri.parse("https://example.com/item"));
        bundle.putString(RequestInfo.KEY_QUERY, "query");
        bundle.putBundle(RequestInfo.KEY_EXTRAS, extras);
        RequestInfo request = (RequestInfo) RequestInfo.BUNDLE_CREATOR.fromBundle(bundle);
        assertEquals(Uri.parse("https://example.com/item"), request.uri);
        assertEquals("query", request.query);
        assertEquals(2, request.extras.getInt("page"));
    }
}

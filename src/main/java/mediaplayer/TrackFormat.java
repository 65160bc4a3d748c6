/*
 * Holds a media track's format as 32 final fields copied from a TrackFormatBuilder. They cover
 * identity and labels, flags, bitrates and codecs, MIME types, initialization and DRM data, video
 * size, rotation, projection and color, audio channels, rate and encoding, and tile counts. Each
 * KEY_ constant gives one field's Bundle key, and BUNDLE_CREATOR rebuilds a format from a Bundle.
 * DEFAULT is built from a fresh builder, so it holds whatever that builder starts with.
 */
package mediaplayer;

import app.media.DispatchAdapter;

import drmdata.DrmInitInfo;

import java.util.List;

import metadata.MetadataList;

import video.ColorDetails;

/**
 * The format of a media track.
 */
public final class TrackFormat implements BundleValue {
    /**
     * DEFAULT is declared above the KEY_ strings. Those strings are compile-time constants, so the
     * order of static initialization does not affect them.
     */
    public static final TrackFormat DEFAULT = new TrackFormat(new TrackFormatBuilder());
    public static final BundleCreator BUNDLE_CREATOR = new DispatchAdapter(24);

    /**
     * The keys run from "0" to "31" with no gaps, in the same order as the fields declared below,
     * so "13" belongs to drmInitData and "22" to colorInfo.
     */
    public static final String KEY_ID = "0";
    public static final String KEY_LABEL = "1";
    public static final String KEY_LANGUAGE = "2";
    public static final String KEY_SELECTION_FLAGS = "3";
    public static final String KEY_ROLE_FLAGS = "4";
    public static final String KEY_AVERAGE_BITRATE = "5";
    public static final String KEY_PEAK_BITRATE = "6";
    public static final String KEY_CODECS = "7";
    public static final String KEY_METADATA = "8";
    public static final String KEY_CONTAINER_MIME_TYPE = "9";
    public static final String KEY_SAMPLE_MIME_TYPE = "10";
    public static final String KEY_MAX_INPUT_SIZE = "11";
    public static final String KEY_INITIALIZATION_DATA = "12";
    public static final String KEY_DRM_INIT_DATA = "13";
    public static final String KEY_SUBSAMPLE_OFFSET_US = "14";
    public static final String KEY_WIDTH = "15";
    public static final String KEY_HEIGHT = "16";
    public static final String KEY_FRAME_RATE = "17";
    public static final String KEY_ROTATION_DEGREES = "18";
    public static final String KEY_PIXEL_WIDTH_HEIGHT_RATIO = "19";
    public static final String KEY_PROJECTION_DATA = "20";
    public static final String KEY_STEREO_MODE = "21";
    public static final String KEY_COLOR_INFO = "22";
    public static final String KEY_CHANNEL_COUNT = "23";
    public static final String KEY_SAMPLE_RATE = "24";
    public static final String KEY_PCM_ENCODING = "25";
    public static final String KEY_ENCODER_DELAY = "26";
    public static final String KEY_ENCODER_PADDING = "27";
    public static final String KEY_ACCESSIBILITY_CHANNEL = "28";
    public static final String KEY_TILE_COUNT_HORIZONTAL = "29";
    public static final String KEY_TILE_COUNT_VERTICAL = "30";
    public static final String KEY_CRYPTO_TYPE = "31";

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codecs;
    public final MetadataList metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    /**
     * The list and the byte arrays inside it are shared with the builder, not copied.
     */
    public final List<byte[]> initializationData;
    /**
     * DrmInitInfo has no fields and writes nothing to a parcel, and its CREATOR returns a new
     * empty object.
     */
    public final DrmInitInfo drmInitData;
    /**
     * The only long among the numeric fields; frameRate and pixelWidthHeightRatio are floats, and
     * the other numbers are ints.
     */
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    /**
     * Shared with the builder's array, not cloned, so writes to either array are seen by both.
     */
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorDetails colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;

    /**
     * Copies each builder field one to one. Primitives are copied by value, while metadata,
     * initializationData, drmInitData, projectionData and colorInfo still point at the builder's
     * objects. The strings are immutable, so sharing them has no effect. Nothing is checked or
     * normalized, so a width or a sample rate of 0 stays 0.
     */
    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.initializationData = builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.rotationDegrees = builder.rotationDegrees;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
        this.cryptoType = builder.cryptoType;
    }
}

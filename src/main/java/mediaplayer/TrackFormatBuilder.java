/*
 * Holds every field of a track format as a public, mutable field with a starting value, so a
 * reader can set just the fields it finds and leave the rest unknown. Unknown sizes, rates and
 * counts start at -1, while flag sets, rotation, encoder delay and padding, and the crypto type
 * start at 0.
 */
package mediaplayer;

import drmdata.DrmInitInfo;

import java.util.ArrayList;
import java.util.List;

import metadata.MetadataList;

import video.ColorDetails;

/**
 * The fields of a TrackFormat, each at its "unknown" value until set.
 */
public final class TrackFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags = 0;
    public int roleFlags = 0;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public MetadataList metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    /**
     * Starts as an empty, growable list so initialization entries can be appended one by one.
     */
    public List<byte[]> initializationData = new ArrayList<>();
    public DrmInitInfo drmInitData;
    /**
     * Unlike the other numbers, an unknown offset is Long.MAX_VALUE rather than -1.
     */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1;
    public int rotationDegrees = 0;
    /**
     * A ratio of 1 means square pixels, the value to assume when none is given.
     */
    public float pixelWidthHeightRatio = 1;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorDetails colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay = 0;
    public int encoderPadding = 0;
    public int accessibilityChannel = -1;
    public int tileCountHorizontal = -1;
    public int tileCountVertical = -1;
    public int cryptoType = 0;
}

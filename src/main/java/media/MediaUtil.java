package media;

import util.Platform;

/**
 * Facts that media code reads.
 */
public final class MediaUtil {
    // The SDK level of the running platform.
    public static final int API_LEVEL = Platform.SDK_INT;
}

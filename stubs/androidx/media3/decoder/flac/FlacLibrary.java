// Stand-in for the optional FLAC decoder module's native library, which no registry serves.
package androidx.media3.decoder.flac;

/**
 * Tells whether the FLAC library is loaded; available unless a test sets it otherwise.
 */
public final class FlacLibrary {
    public static boolean available = true;

    public static boolean isAvailable() {
        return available;
    }
}

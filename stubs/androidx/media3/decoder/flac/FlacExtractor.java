// Stand-in for the optional FLAC decoder module's extractor, which no registry serves.
package androidx.media3.decoder.flac;

import extractor.StreamExtractor;

/**
 * Extracts FLAC streams, with the given flags.
 */
public final class FlacExtractor extends StreamExtractor {
    public final int flags;

    public FlacExtractor(int flags) {
        this.flags = flags;
    }
}

// Stand-in for the optional MIDI decoder module's extractor, which no registry serves.
package androidx.media3.decoder.midi;

import extractor.StreamExtractor;

/**
 * Extracts MIDI streams.
 */
public final class MidiExtractor extends StreamExtractor {
}

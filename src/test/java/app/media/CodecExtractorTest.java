/*
 * Tests DispatchAdapter's ranking of codecs by name, the extractor constructor it offers for FLAC
 * and MIDI, and the name it reports for an extractor.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.decoder.flac.FlacExtractor;
import androidx.media3.decoder.flac.FlacLibrary;
import androidx.media3.decoder.midi.MidiExtractor;

import codec.CodecInfo;

import extractor.StreamExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecExtractorTest {
    /**
     * Ranks come back in the order of the names, from one compare call per codec name.
     */
    private static int[] ranks(DispatchAdapter adapter, String... names) {
        int[] ranks = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ranks[i] = adapter.compare(new CodecInfo(names[i]));
        }
        return ranks;
    }

    @Test
    public void codecsRankByName() {
        String[] names = {"OMX.google.aac.decoder", "c2.android.aac.decoder", "OMX.qcom.video.decoder", "OMX.MTK.AUDIO.DECODER.RAW"};
        // Kind 12 ranks both the OMX.google and the c2.android names 1, while kind 0 ranks only
        // the OMX.google name 1; the other two names rank 0 under both kinds.
        assertArrayEquals(new int[] {1, 1, 0, 0}, ranks(new DispatchAdapter(12), names));
        assertArrayEquals(new int[] {1, 0, 0, 0}, ranks(new DispatchAdapter(0), names));
    }

    @Test
    public void flacExtractorOnlyWhileItsLibraryIsAvailable() throws Exception {
        DispatchAdapter flac = new DispatchAdapter(15);
        assertTrue(flac.getExtractorConstructor().newInstance(0) instanceof FlacExtractor);
        // FlacLibrary.available is static state shared by every test, so it is restored in finally
        // even when the assertion fails.
        FlacLibrary.available = false;
        try {
            assertNull(flac.getExtractorConstructor());
        } finally {
            FlacLibrary.available = true;
        }
    }

    @Test
    public void midiExtractorByDefault() throws Exception {
        assertTrue(new DispatchAdapter(0).getExtractorConstructor().newInstance() instanceof MidiExtractor);
    }

    @Test
    public void extractorNamesItsDelegate() {
        // Kind 4 gives the delegate's simple class name whether the extractor comes wrapped in a
        // StreamExtractor or alone.
        assertEquals("MidiExtractor", new DispatchAdapter(4).apply(new StreamExtractor(new MidiExtractor())));
        assertEquals("FlacExtractor", new DispatchAdapter(4).apply(new FlacExtractor(0)));
    }
}

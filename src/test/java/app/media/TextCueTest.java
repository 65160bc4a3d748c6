/*
 * Checks that a TextCue survives conversion to a Bundle and back, both directly and through a
 * Parcel as it would between processes. The DispatchAdapter built with 11 turns a cue into a
 * Bundle and the one built with 10 reads it back, and roundTrip chains them with a Parcel between.
 * The tests cover custom spans with their ranges and flags, a bitmap's size, positional fields
 * both set and unset, fields that only count when their paired key is present, and the rules for
 * the custom span list.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.EmphasisSpan;
import text.RubyTextSpan;
import text.SpanBundler;
import text.TextCue;
import text.UprightSpan;

@RunWith(RobolectricTestRunner.class)
public class TextCueTest {
    /**
     * Sentinels marking a float or int field as unset; the tests expect an unset field to come
     * back holding exactly these values.
     */
    private static final float UNSET_FLOAT = -Float.MAX_VALUE;
    private static final int UNSET_INT = Integer.MIN_VALUE;

    private static TextCue cue(CharSequence text, Bitmap bitmap) {
        return new TextCue(text, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, bitmap, 0.5f, 1, 2, 0.25f, 0, 1, 12f, 0.8f, 0.1f, true, 0xFF00FF00, 2, 15f);
    }

    private static Bundle toBundle(TextCue cue) {
        return (Bundle) new DispatchAdapter(11).apply(cue);
    }

    private static TextCue fromBundle(Bundle bundle) {
        return (TextCue) new DispatchAdapter(10).apply(bundle);
    }

    // Through a Parcel, as a cue crosses processes: plain spans do not survive it on their own.
    private static TextCue roundTrip(TextCue cue) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(toBundle(cue));
        // Rewinds to the start so the read sees what was just written; without it the read would
        // begin after the data.
        parcel.setDataPosition(0);
        // The bundle is read before recycle, since recycle returns the parcel to the pool, and the
        // test class's loader lets the bundle's contents be unparcelled.
        Bundle bundle = parcel.readBundle(TextCueTest.class.getClassLoader());
        parcel.recycle();
        return fromBundle(bundle);
    }

    @Test
    public void spansComeBackOverTheSameRanges() {
        SpannableString text = new SpannableString("kanji upright");
        text.setSpan(new RubyTextSpan("ruby", 1), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Emphasis uses INCLUSIVE_INCLUSIVE while the other spans use EXCLUSIVE_EXCLUSIVE, so
        // checking its flags shows that flags are carried across rather than reset.
        text.setSpan(new EmphasisSpan(1, 2, 3), 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(new UprightSpan(), 6, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spanned back = (Spanned) roundTrip(cue(text, null)).text;
        assertEquals("kanji upright", back.toString());
        // Each span type is set once, so taking the first match over the whole text finds that one
        // span.
        RubyTextSpan ruby = back.getSpans(0, back.length(), RubyTextSpan.class)[0];
        assertEquals("ruby", ruby.text);
        assertEquals(1, ruby.position);
        assertArrayEquals(new int[] {0, 5}, new int[] {back.getSpanStart(ruby), back.getSpanEnd(ruby)});
        EmphasisSpan emphasis = back.getSpans(0, back.length(), EmphasisSpan.class)[0];
        assertArrayEquals(new int[] {1, 2, 3}, new int[] {emphasis.markShape, emphasis.markFill, emphasis.position});
        assertArrayEquals(new int[] {1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE}, new int[] {back.getSpanStart(emphasis), back.getSpanEnd(emphasis), back.getSpanFlags(emphasis)});
        UprightSpan upright = back.getSpans(0, back.length(), UprightSpan.class)[0];
        assertArrayEquals(new int[] {6, 13}, new int[] {back.getSpanStart(upright), back.getSpanEnd(upright)});
    }

    @Test
    public void bitmapComesBackWithItsSize() {
        // Only the bitmap's width and height are compared, not its pixels.
        Bitmap bitmap = roundTrip(cue(null, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888))).bitmap;
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }

    @Test
    public void positionalFieldsComeBackAsSetOrUnset() {
        TextCue back = roundTrip(cue("text", null));
        assertEquals(Layout.Alignment.ALIGN_CENTER, back.textAlignment);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, back.multiRowAlignment);
        assertArrayEquals(new float[] {0.5f, 0.25f, 12f, 0.8f, 0.1f, 15f}, new float[] {back.line, back.position, back.textSize, back.size, back.bitmapHeight, back.shearDegrees}, 0f);
        assertArrayEquals(new int[] {1, 2, 0, 1, 0xFF00FF00, 2}, new int[] {back.lineType, back.lineAnchor, back.positionAnchor, back.textSizeType, back.windowColor, back.verticalType});
        assertEquals(true, back.windowColorSet);
        // Every optional field is unset and both alignments are null; shearDegrees goes in as 0
        // and is expected back as 0, not as the float sentinel.
        TextCue unset = roundTrip(new TextCue("text", null, null, null, UNSET_FLOAT, UNSET_INT, UNSET_INT, UNSET_FLOAT, UNSET_INT, UNSET_INT, UNSET_FLOAT, UNSET_FLOAT, UNSET_FLOAT, false, 0xFF000000, UNSET_INT, 0f));
        assertArrayEquals(new float[] {UNSET_FLOAT, UNSET_FLOAT, UNSET_FLOAT, UNSET_FLOAT, UNSET_FLOAT, 0f}, new float[] {unset.line, unset.position, unset.textSize, unset.size, unset.bitmapHeight, unset.shearDegrees}, 0f);
        assertArrayEquals(new int[] {UNSET_INT, UNSET_INT, UNSET_INT, UNSET_INT, UNSET_INT}, new int[] {unset.lineType, unset.lineAnchor, unset.positionAnchor, unset.textSizeType, unset.verticalType});
        assertEquals(null, unset.textAlignment);
    }

    @Test
    public void pairedValuesCountOnlyTogether() {
        // Starts from a bundle where every field is set, then drops one key from each of three
        // pairs.
        Bundle bundle = toBundle(cue("text", null));
        bundle.remove(TextCue.KEY_LINE_TYPE);
        bundle.remove(TextCue.KEY_TEXT_SIZE_TYPE);
        bundle.remove(TextCue.KEY_WINDOW_COLOR);
        TextCue back = fromBundle(bundle);
        // Without its type key, line reads back unset as well, and textSize likewise without its
        // type key.
        assertArrayEquals(new float[] {UNSET_FLOAT, UNSET_FLOAT}, new float[] {back.line, back.textSize}, 0f);
        assertArrayEquals(new int[] {UNSET_INT, UNSET_INT}, new int[] {back.lineType, back.textSizeType});
        // The flag is still stored as true, but without a colour the window colour is not set.
        assertFalse(back.windowColorSet);
        // With the colour key gone, the read falls back to 0xFF000000, the same value the unset
        // cue above passed in.
        assertEquals(0xFF000000, back.windowColor);
    }

    @Test
    public void spanListRules() {
        // Text with no custom spans writes no span list key at all.
        assertFalse(toBundle(cue("plain", null)).containsKey(TextCue.KEY_CUSTOM_SPANS));
        // For types 1 and 2, a span bundle holding only its type lacks the rest of the span's
        // data, and reading the cue fails with NullPointerException.
        for (int type : new int[] {1, 2}) {
            Bundle spanBundle = new Bundle();
            spanBundle.putInt(SpanBundler.KEY_TYPE, type);
            ArrayList<Bundle> spans = new ArrayList<>();
            spans.add(spanBundle);
            Bundle bundle = new Bundle();
            bundle.putCharSequence(TextCue.KEY_TEXT, "text");
            bundle.putParcelableArrayList(TextCue.KEY_CUSTOM_SPANS, spans);
            assertThrows(NullPointerException.class, () -> fromBundle(bundle));
        }
    }
}

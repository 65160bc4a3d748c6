/*
 * Robolectric tests of DispatchAdapter's static image decoding, for real PNG bytes and for bytes
 * that are no image, and of its focus check on views.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import decoder.ImageDecodeException;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasicsTest {
    @Test
    public void decodeImageReadsPngBytes() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The quality 0 is ignored because PNG is lossless; only the 5 by 7 size is checked after
        // decoding.
        Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, png);
        byte[] bytes = png.toByteArray();
        Bitmap bitmap = DispatchAdapter.decodeImage(bytes.length, bytes);
        assertEquals(5, bitmap.getWidth());
        assertEquals(7, bitmap.getHeight());
    }

    @Test
    public void decodeImageNamesBothLengthsForBytesThatAreNoImage() {
        // Six bytes are passed with a length of 4, so the message must report both numbers to tell
        // them apart.
        ImageDecodeException e = assertThrows(ImageDecodeException.class, () -> DispatchAdapter.decodeImage(4, new byte[] {1, 2, 3, 4, 5, 6}));
        assertTrue(e.getMessage(), e.getMessage().contains("data.length = 6, input length = 4"));
    }

    @Test
    public void isFocusedTellsAViewsFocus() {
        View focused = new View(RuntimeEnvironment.getApplication());
        // Without focusableInTouchMode, requestFocus would not give the view focus and both checks
        // would read false.
        focused.setFocusableInTouchMode(true);
        focused.requestFocus();
        DispatchAdapter adapter = new DispatchAdapter(0);
        assertTrue(adapter.isFocused(focused));
        assertFalse(adapter.isFocused(new View(RuntimeEnvironment.getApplication())));
    }
}

package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import common.MalformedDataException;

import java.io.IOException;

/**
 * Small helpers shared by the media code.
 */
public final class Helpers {
    /**
     * Decodes the first length bytes of data; bytes that are no image throw MalformedDataException.
     */
    public static Bitmap decodeBitmap(byte[] data, int length) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new MalformedDataException("BitmapFactory could not decode the data");
        }
        return bitmap;
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

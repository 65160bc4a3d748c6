/*
 * Holds one cue's content and placement in final fields set once by the constructor, along with a
 * string key for each field under which it can be stored in a Bundle. Of the 19 keys, two belong
 * to the bitmap and one, for custom spans, has no field of its own.
 */
package text;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * A text cue: its text or bitmap and where and how it is shown. Float fields read -Float.MAX_VALUE
 * and int fields Integer.MIN_VALUE when unset.
 */
public final class TextCue {
    /**
     * Each key is a short, distinct decimal string; a Bundle written with these keys can only be
     * read with the same ones, so none should be renumbered or reused.
     */
    public static final String KEY_TEXT = "0";
    public static final String KEY_CUSTOM_SPANS = "1";
    public static final String KEY_TEXT_ALIGNMENT = "2";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "3";
    public static final String KEY_BITMAP_PARCELABLE = "4";
    public static final String KEY_BITMAP_BYTES = "5";
    public static final String KEY_LINE = "6";
    public static final String KEY_LINE_TYPE = "7";
    public static final String KEY_LINE_ANCHOR = "8";
    public static final String KEY_POSITION = "9";
    public static final String KEY_POSITION_ANCHOR = "10";
    public static final String KEY_TEXT_SIZE = "11";
    public static final String KEY_TEXT_SIZE_TYPE = "12";
    public static final String KEY_SIZE = "13";
    public static final String KEY_BITMAP_HEIGHT = "14";
    public static final String KEY_WINDOW_COLOR = "15";
    public static final String KEY_WINDOW_COLOR_SET = "16";
    public static final String KEY_VERTICAL_TYPE = "17";
    public static final String KEY_SHEAR_DEGREES = "18";

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    /**
     * A separate flag is needed because every int is a valid ARGB colour, Integer.MIN_VALUE
     * included, so windowColor alone cannot mark that no colour was set.
     */
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    /**
     * Stores each argument unchanged and checks nothing, so the caller must pass the unset markers
     * named above for any value it lacks.
     */
    public TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}

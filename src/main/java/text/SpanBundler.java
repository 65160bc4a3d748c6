package text;

import android.os.Bundle;
import android.text.Spanned;

/**
 * Writes a span of a text into a Bundle, as DispatchAdapter's kind 10 reads it back.
 */
public final class SpanBundler {
    public static final String KEY_START = "0";
    public static final String KEY_END = "1";
    public static final String KEY_FLAGS = "2";
    public static final String KEY_TYPE = "3";
    public static final String KEY_PARAMS = "4";

    /**
     * The span's start, end and flags in text, its type code and, when not null, its params.
     */
    public static Bundle bundle(Spanned text, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START, text.getSpanStart(span));
        bundle.putInt(KEY_END, text.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, text.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        if (params != null) {
            bundle.putBundle(KEY_PARAMS, params);
        }
        return bundle;
    }
}

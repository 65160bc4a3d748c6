package mediaplayer;

import app.media.DispatchAdapter;

/**
 * A rating of one of two values; rated is false until a value is given.
 */
public final class BinaryRating extends Rating {
    public static final String KEY_RATED = "1";
    public static final String KEY_VALUE = "2";
    public static final BundleCreator BUNDLE_CREATOR = new DispatchAdapter(25);

    public final boolean rated;
    public final boolean value;

    public BinaryRating() {
        this.rated = false;
        this.value = false;
    }

    public BinaryRating(boolean value) {
        this.rated = true;
        this.value = value;
    }
}

package mediaplayer;

/**
 * The base of ratings; a rating's Bundle names its type under KEY_TYPE.
 */
public abstract class Rating implements BundleValue {
    public static final String KEY_TYPE = "0";
}

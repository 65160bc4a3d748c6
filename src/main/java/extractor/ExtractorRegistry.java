package extractor;

/**
 * Knows the extractors and the order they are tried in.
 */
public final class ExtractorRegistry {
    public static final int[] ORDER = {};
}

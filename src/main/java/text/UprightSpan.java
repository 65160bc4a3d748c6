package text;

/**
 * Marks text that stays upright in vertical writing.
 */
public final class UprightSpan {
}

package codec;

import java.util.regex.Pattern;

/**
 * Knows the codecs of the platform.
 */
public final class CodecRegistry {
    // Matches any codec name.
    public static final Pattern pattern = Pattern.compile(".*");
}

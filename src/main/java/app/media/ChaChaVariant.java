package app.media;

/**
 * How a key's output is prefixed.
 */
public enum ChaChaVariant {
    PREFIXED,
    LEGACY_PREFIXED,
    UNPREFIXED
}

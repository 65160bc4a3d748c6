package common;

/**
 * The fields of a clip; an end of Long.MIN_VALUE plays to the end.
 */
public final class ClipBuilder {
    public long startPosition = 0;
    public long endPosition = Long.MIN_VALUE;
    public boolean relativeToLive;
    public boolean relativeToDefault;
    public boolean strict;
}

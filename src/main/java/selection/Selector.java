package selection;

/**
 * Selects tracks.
 */
public final class Selector {
    public static final int FLAGS = 0;
}

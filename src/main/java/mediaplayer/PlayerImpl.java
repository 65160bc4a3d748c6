package mediaplayer;

/**
 * A player.
 */
public final class PlayerImpl {
    public static final int STATE = 0;
}

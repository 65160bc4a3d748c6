package player;

/**
 * The core of a player.
 */
public final class PlayerCore {
    public static final int STATE = 0;
}

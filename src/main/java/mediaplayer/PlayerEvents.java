package mediaplayer;

/**
 * Hears of a player's errors, of when it stops and of when it has settled.
 */
public interface PlayerEvents {
    void onError(PlaybackFailure failure);

    void onStopped();

    void onSettled();
}

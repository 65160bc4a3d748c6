package common;

import player.PlaybackError;

/**
 * Hears of a player's errors and of when it has settled.
 */
public interface PlayerListener {
    void onError(PlaybackError error);

    void onSettled();
}

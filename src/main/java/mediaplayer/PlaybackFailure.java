package mediaplayer;

import androidx.datastore.preferences.protobuf.k1_2;

import player.PlaybackError;

/**
 * A playback error as PlayerEvents report it.
 */
public class PlaybackFailure extends PlaybackError {
    public PlaybackFailure(int type, k1_2 cause, int errorCode) {
        super(type, cause, errorCode);
    }
}

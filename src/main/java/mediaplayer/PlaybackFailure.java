package mediaplayer;

import androidx.datastore.preferences.protobuf.ErrorCause;

import player.PlaybackError;

/**
 * A playback error as PlayerEvents report it.
 */
public class PlaybackFailure extends PlaybackError {
    public PlaybackFailure(int type, ErrorCause cause, int errorCode) {
        super(type, cause, errorCode);
    }
}

package player;

import androidx.datastore.preferences.protobuf.ErrorCause;

/**
 * An error that stopped playback: its type, its error code and its cause.
 */
public class PlaybackError extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackError(int type, ErrorCause cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}

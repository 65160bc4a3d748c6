package androidx.datastore.preferences.protobuf;

/**
 * The cause of a playback error, keeping both of its numbers.
 */
public class ErrorCause extends RuntimeException {
    public final int first;
    public final int second;

    public ErrorCause(int first, int second) {
        super(first + ", " + second);
        this.first = first;
        this.second = second;
    }
}

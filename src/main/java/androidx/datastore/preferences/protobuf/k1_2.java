package androidx.datastore.preferences.protobuf;

/**
 * The cause of a playback error, keeping both of its numbers.
 */
public class k1_2 extends RuntimeException {
    public final int first;
    public final int second;

    public k1_2(int first, int second) {
        super(first + ", " + second);
        this.first = first;
        this.second = second;
    }
}

package bytes;

/**
 * An immutable string of bytes.
 */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    // A copy of the bytes.
    public byte[] o() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}

package bytes;

/**
 * Secret key material, kept in a copy of its own.
 */
public final class SecretBytes {
    private final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyOf(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}

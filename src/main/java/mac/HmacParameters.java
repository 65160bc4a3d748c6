package mac;

import app.media.ChaChaVariant;

/**
 * The parameters of an HMAC key: key size and tag size in bytes, hash type and variant.
 */
public final class HmacParameters {
    public final int keySize;
    public final int tagSize;
    public final String hashType;
    public final ChaChaVariant variant;

    public HmacParameters(int keySize, int tagSize, String hashType, ChaChaVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}

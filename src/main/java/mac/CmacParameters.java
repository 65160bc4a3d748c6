package mac;

import app.media.ChaChaVariant;

/**
 * The parameters of an AES-CMAC key: key size and tag size in bytes, and the variant.
 */
public final class CmacParameters {
    public final int keySize;
    public final int tagSize;
    public final ChaChaVariant variant;

    public CmacParameters(int keySize, int tagSize, ChaChaVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}

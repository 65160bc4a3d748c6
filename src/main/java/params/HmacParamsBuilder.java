package params;

import app.media.ChaChaVariant;

import mac.HmacParameters;

/**
 * The fields of HmacParameters. kind is kept as the caller gives it.
 */
public final class HmacParamsBuilder {
    public final int kind;
    public int keySize;
    public int tagSize;
    public String hashType;
    public ChaChaVariant variant;

    public HmacParamsBuilder(int kind) {
        this.kind = kind;
    }

    public HmacParameters build() {
        return new HmacParameters(keySize, tagSize, hashType, variant);
    }
}

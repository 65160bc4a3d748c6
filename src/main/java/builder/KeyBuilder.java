package builder;

import app.media.ChaChaVariant;

import base.Validated;

import mac.CmacParameters;

import pair.TaggedValue;

/**
 * Builds AES-CMAC parameters and AES-CMAC or HMAC keys; the tag handed to the constructor tells
 * which. variantOrId is the variant for parameters and the ID requirement for a key.
 */
public final class KeyBuilder {
    public Object variantOrId;
    public Object parameters;
    public TaggedValue secret;
    private int keySize;
    private int tagSize;

    public KeyBuilder(CmacParamsTag tag) {
    }

    public KeyBuilder(CmacKeyTag tag) {
    }

    public KeyBuilder(HmacKeyTag tag) {
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    public CmacParameters buildCmacParameters() {
        return new CmacParameters(keySize, tagSize, (ChaChaVariant) variantOrId);
    }

    public Validated buildCmacKey() {
        return new Validated(parameters, secret, (Integer) variantOrId);
    }

    public Validated buildHmacKey() {
        return new Validated(parameters, secret, (Integer) variantOrId);
    }
}

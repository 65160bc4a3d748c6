/*
 * Returns a Validated key holding the variant, secret and ID requirement exactly as given, with no
 * checks.
 */
package app.media;

import base.Validated;

import pair.TaggedValue;

/**
 * Makes XChaCha20-Poly1305 keys.
 */
public final class ChaChaKeys {
    public static Validated create(ChaChaVariant variant, TaggedValue secret, Integer idRequirement) {
        return new Validated(variant, secret, idRequirement);
    }
}

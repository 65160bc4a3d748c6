/*
 * Binds the AES-CMAC key type URL to its parser in one registry entry, and maps a stored output
 * prefix type to a ChaChaVariant.
 */
package mac;

import app.media.ChaChaVariant;
import app.media.DispatchAdapter;

import java.security.GeneralSecurityException;

import keyproto.PrefixType;

import keyserial.ParserEntry;

/**
 * Reads serialized AES-CMAC keys.
 */
public final class CmacSerialization {
    public static final ParserEntry PARSER = new ParserEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", new DispatchAdapter(5));

    /**
     * Goes by ordinal: PREFIXED (1) gives PREFIXED, LEGACY (2) and CRUNCHY (4) give
     * LEGACY_PREFIXED, RAW (3) gives UNPREFIXED, and UNKNOWN (0) throws. Reordering PrefixType
     * changes this mapping.
     */
    public static ChaChaVariant toVariant(PrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType.ordinal()) {
            case 1:
                return ChaChaVariant.PREFIXED;
            case 2:
            case 4:
                return ChaChaVariant.LEGACY_PREFIXED;
            case 3:
                return ChaChaVariant.UNPREFIXED;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.label());
        }
    }
}

/*
 * Binds the HMAC key type URL to its parser in one registry entry, and turns stored HMAC fields
 * into values: the prefix type through the AES-CMAC mapping, and the hash number into a name.
 */
package mac;

import app.media.ChaChaVariant;
import app.media.DispatchAdapter;

import java.security.GeneralSecurityException;

import keyproto.PrefixType;

import keyserial.ParserEntry;

/**
 * Reads serialized HMAC keys.
 */
public final class HmacSerialization {
    public static final ParserEntry PARSER = new ParserEntry("type.googleapis.com/google.crypto.tink.HmacKey", new DispatchAdapter(1));

    /**
     * The same mapping as AES-CMAC, so UNKNOWN throws here too.
     */
    public static ChaChaVariant toVariant(PrefixType prefixType) throws GeneralSecurityException {
        return CmacSerialization.toVariant(prefixType);
    }

    /**
     * The hash type of the hash enum's wire value.
     */
    public static String toHashType(int hash) throws GeneralSecurityException {
        // The numbers do not follow hash size: 2 is SHA384 and 3 is SHA256. Both 0 and values
        // above 5 throw, so a params message with no hash field fails here.
        switch (hash) {
            case 1:
                return "SHA1";
            case 2:
                return "SHA384";
            case 3:
                return "SHA256";
            case 4:
                return "SHA512";
            case 5:
                return "SHA224";
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }
}

package keyserial;

import base.Validated;

import java.security.GeneralSecurityException;

/**
 * Turns a serialized key into a key.
 */
public interface KeyParser {
    Validated parseKey(Serialization serialization) throws GeneralSecurityException;
}

package keyserial;

import base.Validated;

import java.security.GeneralSecurityException;

/**
 * Turns a serialization into validated parameters or a key.
 */
public interface ParametersParser {
    Validated parseKey(Serialization serialization) throws GeneralSecurityException;
}

package common;

import java.io.IOException;

/**
 * Data that can't be parsed.
 */
public class MalformedDataException extends IOException {
    public MalformedDataException(String message) {
        super(message);
    }
}

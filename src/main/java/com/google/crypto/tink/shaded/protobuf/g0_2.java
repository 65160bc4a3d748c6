package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

/**
 * Bytes that are not the protobuf message they were parsed as.
 */
public class g0_2 extends IOException {
    public g0_2(Throwable cause) {
        super(cause);
    }
}

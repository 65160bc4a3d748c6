package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Gives the extension registry that key protos are parsed with.
 */
public final class r_2 {
    // The empty registry: key protos have no extensions.
    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}

/*
 * Parses an XChaCha20Poly1305Key message through KeyProto, reading version from field 1 and
 * key_value from field 3.
 */
package keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * An XChaCha20Poly1305Key message: 1 version, 3 key_value.
 */
public final class XChaChaKeyProto extends KeyProto {
    private XChaChaKeyProto(ByteString value) throws InvalidProtocolBufferException {
        super(value, 3);
    }

    /**
     * registry is not used; malformed bytes throw InvalidProtocolBufferException.
     */
    public static XChaChaKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaChaKeyProto(value);
    }
}

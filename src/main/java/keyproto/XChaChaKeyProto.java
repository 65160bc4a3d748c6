package keyproto;

import bytes.ByteString;

import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * An XChaCha20Poly1305Key message: 1 version, 3 key_value.
 */
public final class XChaChaKeyProto extends KeyProto {
    private XChaChaKeyProto(ByteString value) throws g0_2 {
        super(value, 3);
    }

    public static XChaChaKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws g0_2 {
        return new XChaChaKeyProto(value);
    }
}

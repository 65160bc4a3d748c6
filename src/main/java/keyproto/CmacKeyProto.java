/*
 * Parses an AesCmacKey message with KeyProto's three-field reader, taking key_value from field 2
 * and parsing field 3 again as a one-field params message.
 */
package keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * An AesCmacKey message: 1 version, 2 key_value, 3 params.
 */
public final class CmacKeyProto extends KeyProto {
    private final Params params;

    private CmacKeyProto(ByteString value) throws InvalidProtocolBufferException {
        super(value, 2);
        // message(3, 1) keeps only number 1 of the nested message. A missing params field parses
        // as empty bytes, so getTagSize then gives 0.
        this.params = new Params(message(3, 1));
    }

    /**
     * registry is not used; malformed bytes throw InvalidProtocolBufferException.
     */
    public static CmacKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new CmacKeyProto(value);
    }

    public Params getParams() {
        return params;
    }

    /**
     * An AesCmacParams message: 1 tag_size.
     */
    public static final class Params {
        private final Wire fields;

        private Params(Wire fields) {
            this.fields = fields;
        }

        public int getTagSize() {
            return fields.getInt(1);
        }
    }
}

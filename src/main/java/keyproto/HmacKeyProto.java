/*
 * Parses an HmacKey message: the outer reader keeps fields 1 to 3, key_value comes from field 3,
 * and field 2 is parsed again as a two-field params message holding hash and tag_size.
 */
package keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * An HmacKey message: 1 version, 2 params, 3 key_value.
 */
public final class HmacKeyProto extends KeyProto {
    private final Params params;

    private HmacKeyProto(ByteString value) throws InvalidProtocolBufferException {
        super(value, 3);
        // If field 2 is absent, the nested message parses from empty bytes, so both getHash and
        // getTagSize give 0.
        this.params = new Params(message(2, 2));
    }

    public static HmacKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new HmacKeyProto(value);
    }

    public Params getParams() {
        return params;
    }

    /**
     * An HmacParams message: 1 hash (the enum's wire value), 2 tag_size.
     */
    public static final class Params {
        private final Wire fields;

        private Params(Wire fields) {
            this.fields = fields;
        }

        /**
         * A raw enum number, such as 3; HmacSerialization.toHashType turns it into a hash name, so
         * 3 becomes SHA256, and 0 throws there.
         */
        public int getHash() {
            return fields.getInt(1);
        }

        public int getTagSize() {
            return fields.getInt(2);
        }
    }
}

package keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * A key message of at most three fields: 1 version, the key bytes at keyField and, for MAC keys,
 * a params message.
 */
public abstract class KeyProto {
    private final Wire fields;
    private final int keyField;

    KeyProto(ByteString value, int keyField) throws InvalidProtocolBufferException {
        this.fields = new Wire(value.toByteArray(), 3);
        this.keyField = keyField;
    }

    // The message at the given field, with its field count.
    Wire message(int field, int fieldCount) throws InvalidProtocolBufferException {
        return new Wire(fields.getBytes(field), fieldCount);
    }

    public int getVersion() {
        return fields.getInt(1);
    }

    public ByteString getKeyValue() {
        return ByteString.copyFrom(fields.getBytes(keyField));
    }
}

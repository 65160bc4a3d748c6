package keyproto;

import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.WireFormat;

import java.io.IOException;

/**
 * The fields of one protobuf message, read with protobuf's wire reader. A field that is
 * absent, or that came with another wire type than its getter reads, gives the proto default.
 */
final class Wire {
    private final Object[] fields;

    Wire(byte[] data, int fieldCount) throws InvalidProtocolBufferException {
        fields = new Object[fieldCount + 1];
        try {
            CodedInputStream input = CodedInputStream.newInstance(data);
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                int number = WireFormat.getTagFieldNumber(tag);
                int wireType = WireFormat.getTagWireType(tag);
                if (number <= fieldCount && wireType == WireFormat.WIRETYPE_VARINT) {
                    fields[number] = input.readUInt32();
                } else if (number <= fieldCount && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    fields[number] = input.readByteArray();
                } else {
                    input.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    int getInt(int number) {
        return fields[number] instanceof Integer ? (Integer) fields[number] : 0;
    }

    byte[] getBytes(int number) {
        return fields[number] instanceof byte[] ? (byte[]) fields[number] : new byte[0];
    }
}

package keyserial;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import keyproto.PrefixType;

/**
 * A key as it is stored: the type URL, the protobuf bytes of the key, its output prefix type and
 * its ID requirement (null when it has none).
 */
public final class SerializedKey implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    public SerializedKey(String typeUrl, ByteString value, PrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}

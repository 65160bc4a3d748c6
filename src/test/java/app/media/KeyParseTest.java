/*
 * Checks that the key parsers turn protobuf-encoded key bytes plus an output prefix type into
 * validated keys, and that they reject bad input. Each test builds the serialized value with
 * message, wraps it through parse in a SerializedKey whose id is always 7, then reads the
 * parameters, secret bytes and id off the result. The XChaCha20Poly1305 parser comes from a
 * DispatchAdapter built with 0, while the CMAC and HMAC parsers come from their serialization
 * classes.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import base.Validated;

import bytes.SecretBytes;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import keyproto.PrefixType;

import keyserial.KeyParser;
import keyserial.SerializedKey;

import mac.CmacParameters;
import mac.CmacSerialization;
import mac.HmacParameters;
import mac.HmacSerialization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyParseTest {
    private static final String CHACHA_URL = "type.googleapis.com/google.crypto.tink.XCplXvu91Ffjl9855Peu";
    private static final String CMAC_URL = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    private static final String HMAC_URL = "type.googleapis.com/google.crypto.tink.HmacKey";
    /**
     * Sixteen bytes long, so every parsed key here is expected to report a keySize of 16.
     */
    private static final byte[] KEY = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    // A message of the given fields: field number, then an Integer (uint32) or a byte[] (bytes).
    private static byte[] message(Object... fields) throws IOException {
        // Arguments come in pairs, so an odd count runs past the array at fields[i + 1]. Example:
        // message(1, 0, 3, KEY) writes field 1 as varint 0 (0x08 0x00), then field 3 as a
        // length-prefixed array (0x1a, 0x10, then the 16 key bytes), 20 bytes in all.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Integer) {
                out.writeUInt32((Integer) fields[i], (Integer) fields[i + 1]);
            } else {
                out.writeByteArray((Integer) fields[i], (byte[]) fields[i + 1]);
            }
        }
        // CodedOutputStream buffers its writes, so without this flush the returned array could be
        // short or empty.
        out.flush();
        return bytes.toByteArray();
    }

    private static Validated parse(KeyParser parser, String typeUrl, byte[] value, PrefixType prefixType) throws GeneralSecurityException {
        // The value is copied into a ByteString, and the id requirement 7 set here is what the
        // tests expect back as idRequirement.
        return parser.parseKey(new SerializedKey(typeUrl, ByteString.copyFrom(value), prefixType, 7));
    }

    private static Validated parseHmac(int hash) throws Exception {
        // Version 0 in field 1, a nested parameters message with the hash in its field 1 and 20 in
        // its field 2, which is read back as the tag size, then KEY in field 3, with the RAW
        // prefix type.
        return parse(HmacSerialization.PARSER.parser, HMAC_URL, message(1, 0, 2, message(1, hash, 2, 20), 3, KEY), PrefixType.RAW);
    }

    @Test
    public void chaChaKeyKeepsVariantBytesAndId() throws Exception {
        // Field 1 carries version 0 and field 3 the key bytes, and the PREFIXED prefix type is
        // expected to become the PREFIXED variant.
        Validated key = parse(new DispatchAdapter(0), CHACHA_URL, message(1, 0, 3, KEY), PrefixType.PREFIXED);
        assertEquals(ChaChaVariant.PREFIXED, key.parameters);
        assertArrayEquals(KEY, ((SecretBytes) key.secret.value).toByteArray());
        assertEquals(Integer.valueOf(7), key.idRequirement);
    }

    @Test
    public void cmacKeyHoldsKeySizeTagSizeAndVariant() throws Exception {
        // Here the key bytes sit in field 2 and field 3 holds a nested parameters message whose
        // field 1 gives the tag size 10; the LEGACY prefix type yields LEGACY_PREFIXED.
        Validated key = parse(CmacSerialization.PARSER.parser, CMAC_URL, message(1, 0, 2, KEY, 3, message(1, 10)), PrefixType.LEGACY);
        CmacParameters parameters = (CmacParameters) key.parameters;
        assertEquals(16, parameters.keySize);
        assertEquals(10, parameters.tagSize);
        assertEquals(ChaChaVariant.LEGACY_PREFIXED, parameters.variant);
        assertArrayEquals(KEY, ((SecretBytes) key.secret.value).toByteArray());
        assertEquals(Integer.valueOf(7), key.idRequirement);
    }

    @Test
    public void hmacKeyHoldsItsHashType() throws Exception {
        // Hash value 3 is expected to read back as SHA256, and the RAW prefix type gives
        // UNPREFIXED.
        Validated key = parseHmac(3);
        HmacParameters parameters = (HmacParameters) key.parameters;
        assertEquals(16, parameters.keySize);
        assertEquals(20, parameters.tagSize);
        assertEquals("SHA256", parameters.hashType);
        assertEquals(ChaChaVariant.UNPREFIXED, parameters.variant);
        assertArrayEquals(KEY, ((SecretBytes) key.secret.value).toByteArray());
        // Hash value 6 is refused, and the error message names the rejected number.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> parseHmac(6));
        assertEquals("Unable to parse HashType: 6", e.getMessage());
    }

    @Test
    public void parsersRejectWrongUrlsVersionsAndBytes() throws Exception {
        KeyParser[] parsers = {new DispatchAdapter(0), CmacSerialization.PARSER.parser, HmacSerialization.PARSER.parser};
        String[] urls = {CHACHA_URL, CMAC_URL, HMAC_URL};
        String[] names = {"XCplXvu91Ffjl9855Peu", "AesCmacKey", "HmacKey"};
        for (int i = 0; i < parsers.length; i++) {
            KeyParser parser = parsers[i];
            String url = urls[i];
            // (i + 1) % 3 pairs each parser with the next parser's URL, so the HMAC parser wraps
            // round to the XChaCha20Poly1305 URL.
            String otherUrl = urls[(i + 1) % 3];
            // A foreign URL fails with IllegalArgumentException, not GeneralSecurityException,
            // even though the bytes hold a valid version 0.
            assertThrows(IllegalArgumentException.class, () -> parse(parser, otherUrl, message(1, 0), PrefixType.RAW));
            // The message holds only version 1 and no key, and the asserted message shows the
            // version check is what fails.
            GeneralSecurityException version = assertThrows(GeneralSecurityException.class, () -> parse(parser, url, message(1, 1), PrefixType.RAW));
            assertEquals("Only version 0 keys are accepted", version.getMessage());
            // A length-delimited field that claims more bytes than there are.
            GeneralSecurityException bytes = assertThrows(GeneralSecurityException.class, () -> parse(parser, url, new byte[] {0x1a, 0x05, 1}, PrefixType.RAW));
            // The failure message names the key type, taken from names at the same index as the
            // parser.
            assertEquals("Parsing " + names[i] + " failed", bytes.getMessage());
        }
    }

    @Test
    public void prefixTypesMapToVariants() throws Exception {
        ChaChaVariant[] expected = {ChaChaVariant.PREFIXED, ChaChaVariant.LEGACY_PREFIXED, ChaChaVariant.UNPREFIXED, ChaChaVariant.LEGACY_PREFIXED};
        // Only ordinals 1 to 4 are walked; UNKNOWN is checked on its own below.
        for (int ordinal = 1; ordinal <= 4; ordinal++) {
            PrefixType prefixType = PrefixType.values()[ordinal];
            assertEquals(expected[ordinal - 1], parse(new DispatchAdapter(0), CHACHA_URL, message(1, 0, 3, KEY), prefixType).parameters);
            // HmacSerialization.toVariant is expected to give the same mapping as the
            // XChaCha20Poly1305 parser for each prefix type.
            assertEquals(expected[ordinal - 1], HmacSerialization.toVariant(prefixType));
        }
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> parse(new DispatchAdapter(0), CHACHA_URL, message(1, 0, 3, KEY), PrefixType.UNKNOWN));
        assertEquals("Unable to parse OutputPrefixType: UNKNOWN", e.getMessage());
        // The CMAC parser rejects UNKNOWN too; only the exception type is checked here.
        assertThrows(GeneralSecurityException.class, () -> parse(CmacSerialization.PARSER.parser, CMAC_URL, message(1, 0, 2, KEY, 3, message(1, 10)), PrefixType.UNKNOWN));
    }
}

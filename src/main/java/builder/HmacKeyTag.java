package builder;

/**
 * Picks KeyBuilder's constructor for an HMAC key.
 */
public class HmacKeyTag {
}

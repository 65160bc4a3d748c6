package builder;

/**
 * Picks KeyBuilder's constructor for an AES-CMAC key.
 */
public class CmacKeyTag {
}

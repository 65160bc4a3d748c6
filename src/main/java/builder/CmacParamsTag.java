package builder;

/**
 * Picks KeyBuilder's constructor for AES-CMAC parameters.
 */
public class CmacParamsTag {
}

package keyproto;

/**
 * The output prefix type of a key, in wire order.
 */
public enum PrefixType {
    UNKNOWN,
    PREFIXED,
    LEGACY,
    RAW,
    CRUNCHY;

    public String label() {
        return name();
    }
}

package pair;

/**
 * A value with a tag that tells what it is.
 */
public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}

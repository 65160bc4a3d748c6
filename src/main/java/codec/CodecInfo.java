package codec;

/**
 * A codec, known by its name.
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}

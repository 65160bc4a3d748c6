package base;

import pair.TaggedValue;

/**
 * A key that a parser has read and checked: its parameters, its secret and its ID requirement
 * (null when it has none).
 */
public final class Validated {
    public final Object parameters;
    public final TaggedValue secret;
    public final Integer idRequirement;

    public Validated(Object parameters, TaggedValue secret, Integer idRequirement) {
        this.parameters = parameters;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }

    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

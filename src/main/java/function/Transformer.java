package function;

/**
 * Turns one object into another.
 */
public interface Transformer {
    Object apply(Object obj);
}

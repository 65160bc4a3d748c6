package util;

/**
 * Maps one object to another.
 */
public interface Mapper {
    Object apply(Object obj);
}

package util;

/**
 * Something that holds a resource until it is released.
 */
public interface Disposable {
    void release();
}

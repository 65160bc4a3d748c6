package util;

/**
 * Takes an object and acts on it.
 */
public interface Action {
    void accept(Object obj);
}

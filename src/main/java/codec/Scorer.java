package codec;

/**
 * Ranks an object; a higher score ranks first.
 */
public interface Scorer {
    int compare(Object obj);
}

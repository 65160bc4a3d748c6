package collect;

import java.util.Comparator;

import util.Mapper;

/**
 * Orders objects by the keys that the given mappers return, in turn: a later key decides only
 * where the earlier ones tie.
 */
public class SortOrder implements Comparator<Object> {
    private final Mapper[] keys;

    public SortOrder(Mapper... keys) {
        this.keys = keys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        for (Mapper key : keys) {
            int result = ((Comparable<Object>) key.apply(first)).compareTo(key.apply(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}

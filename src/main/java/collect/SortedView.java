package collect;

import util.Mapper;

/**
 * Orders objects by the one key that the given mapper returns.
 */
public final class SortedView extends SortOrder {
    public SortedView(Mapper key) {
        super(key);
    }
}

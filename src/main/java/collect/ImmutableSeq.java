/*
 * Items are kept in the private array that the source collection's toArray returns, so later
 * changes to that collection do not show here. Null items are kept. AbstractList supplies the
 * rest, and its add, set and remove throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * An immutable list of items, in the order they were given.
 */
public final class ImmutableSeq<E> extends AbstractList<E> {
    private final Object[] items;

    private ImmutableSeq(Object[] items) {
        this.items = items;
    }

    public static <E> ImmutableSeq<E> copyOf(Collection<? extends E> items) {
        return new ImmutableSeq<>(items.toArray());
    }

    /**
     * Iterable has no toArray, so the items are gathered into an ArrayList first and then copied
     * again by copyOf.
     */
    public static <E> ImmutableSeq<E> fromIterable(Iterable<? extends E> items) {
        ArrayList<E> list = new ArrayList<>();
        items.forEach(list::add);
        return copyOf(list);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

package ui;

/**
 * A list of items.
 */
public final class ItemList {
    public static final int VIEW_TYPE = 0;
}

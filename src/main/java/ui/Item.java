package ui;

/**
 * Marker for an item shown in a list.
 */
public interface Item {
}

package loader;

/**
 * Anchors the class loader that bundles of this library are read with.
 */
public class LoaderAnchor {
}

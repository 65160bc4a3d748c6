package source;

import util.Disposable;

/**
 * Holds a resource until it is released.
 */
public final class ResourceHolder {
    public final Disposable resource;

    public ResourceHolder(Disposable resource) {
        this.resource = resource;
    }
}

package mediaplayer;

import android.os.Bundle;

/**
 * The metadata of a play item, kept as the Bundle it was read from; EMPTY holds none.
 */
public final class ItemMetadata implements BundleValue {
    public static final ItemMetadata EMPTY = new ItemMetadata(null);
    public static final BundleCreator BUNDLE_CREATOR = bundle -> new ItemMetadata(new Bundle(bundle));

    public final Bundle bundle;

    public ItemMetadata(Bundle bundle) {
        this.bundle = bundle;
    }
}

package mediaplayer;

import android.os.Bundle;

/**
 * Restores an object from the Bundle it was stored in.
 */
public interface BundleCreator {
    BundleValue fromBundle(Bundle bundle);
}

package video;

import android.os.Bundle;

import mediaplayer.BundleCreator;
import mediaplayer.BundleValue;

/**
 * The colour information of a video track, kept as the Bundle it was read from.
 */
public final class ColorDetails implements BundleValue {
    public static final BundleCreator BUNDLE_CREATOR = bundle -> new ColorDetails(new Bundle(bundle));

    public final Bundle bundle;

    public ColorDetails(Bundle bundle) {
        this.bundle = bundle;
    }
}

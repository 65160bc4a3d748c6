package util;

import android.os.Build;

/**
 * Facts about the platform this runs on.
 */
public final class Platform {
    // The SDK level of the running platform.
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}

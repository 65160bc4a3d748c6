package common;

import android.net.Uri;
import android.os.Bundle;

/**
 * The fields of a RequestInfo.
 */
public final class RequestInfoBuilder {
    public Uri uri;
    public String query;
    public Bundle extras;
}

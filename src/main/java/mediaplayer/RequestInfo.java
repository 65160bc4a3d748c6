/*
 * Keeps a RequestInfoBuilder's URI, query and extras as final fields. EMPTY copies a fresh
 * builder, so all three of its fields are null.
 */
package mediaplayer;

import android.net.Uri;
import android.os.Bundle;

import app.media.DispatchAdapter;

import common.RequestInfoBuilder;

/**
 * What a play item was requested with: a URI, a search query and extras.
 */
public final class RequestInfo implements BundleValue {
    public static final RequestInfo EMPTY = new RequestInfo(new RequestInfoBuilder());
    public static final String KEY_URI = "0";
    public static final String KEY_QUERY = "1";
    public static final String KEY_EXTRAS = "2";
    public static final BundleCreator BUNDLE_CREATOR = new DispatchAdapter(29);

    public final Uri uri;
    public final String query;
    public final Bundle extras;

    /**
     * The extras Bundle is kept by reference, not copied, so later changes made through the
     * builder's Bundle also show here.
     */
    public RequestInfo(RequestInfoBuilder builder) {
        this.uri = builder.uri;
        this.query = builder.query;
        this.extras = builder.extras;
    }
}

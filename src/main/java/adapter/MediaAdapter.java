package adapter;

import media.MediaItemSource;

/**
 * Adapts the given source of media items.
 */
public final class MediaAdapter {
    public final MediaItemSource source;

    public MediaAdapter(MediaItemSource source) {
        this.source = source;
    }
}

package mediaplayer;

import common.ClipBuilder;

/**
 * A clip as a play item holds it; UNSET plays the whole item.
 */
public final class ClipSpec extends ClipConfig {
    public static final ClipSpec UNSET = new ClipSpec(new ClipBuilder());

    public ClipSpec(ClipBuilder builder) {
        super(builder);
    }
}

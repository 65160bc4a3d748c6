package parser;

import java.util.regex.Pattern;

/**
 * Parses playlists.
 */
public final class PlaylistParser {
    // Matches one line.
    public static final Pattern linePattern = Pattern.compile(".*");
}

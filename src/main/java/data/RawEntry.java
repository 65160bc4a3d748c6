package data;

import java.util.List;

/**
 * One entry of a playlist, as its raw values.
 */
public final class RawEntry {
    public final List<String> values;

    public RawEntry(List<String> values) {
        this.values = values;
    }
}

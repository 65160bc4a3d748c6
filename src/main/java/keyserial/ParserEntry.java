package keyserial;

/**
 * A registry entry: the type URL of a key and the parser that parses it.
 */
public final class ParserEntry {
    public final String typeUrl;
    public final KeyParser parser;

    public ParserEntry(String typeUrl, KeyParser parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}

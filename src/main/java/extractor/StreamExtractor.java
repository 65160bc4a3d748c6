package extractor;

/**
 * The base of extractors. An extractor made to wrap another hands the work to it.
 */
public class StreamExtractor {
    private final StreamExtractor delegate;

    public StreamExtractor() {
        this.delegate = this;
    }

    public StreamExtractor(StreamExtractor delegate) {
        this.delegate = delegate;
    }

    // The extractor that does the work: the wrapped one, or this one.
    public StreamExtractor getDelegate() {
        return delegate;
    }
}

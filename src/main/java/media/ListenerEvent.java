package media;

/**
 * An event that is delivered to the listener handed in.
 */
public interface ListenerEvent {
    void consume(Object listener);
}

package app.stream;

/**
 * The link between a stream and its Subscriber, handed over in onSubscribe.
 */
public interface Subscription {
}

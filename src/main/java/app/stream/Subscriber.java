/*
 * Callback contract for receiving a subscription, elements, and completion or failure signals.
 */
package app.stream;

public interface Subscriber<T> {

    void onSubscribe(Subscription sub);

    void onComplete();

    void onError(Throwable reason);

    void onNext(T element);
}

/*
 * A releasable handle that reports whether it has already been released.
 */
package rx;

/**
 * A subscription: isUnsubscribed() tells whether it is unsubscribed, unsubscribe() unsubscribes.
 */
public interface Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}

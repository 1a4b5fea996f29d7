/*
 * Factory for subscriptions: create wraps an action in a BooleanSubscription, and UNSUBSCRIBED is
 * a stateless subscription that reports itself released from the start.
 */
package rx.subscriptions;

import rx.Subscription;
import rx.functions.Action0;

public final class Subscriptions {
    /**
     * Shared instance whose isUnsubscribed() always returns true and whose unsubscribe() does
     * nothing.
     */
    public static final Unsubscribed UNSUBSCRIBED = new Unsubscribed();

    /**
     * A null action is allowed and gives a subscription with no cleanup to run.
     */
    public static Subscription create(Action0 action) {
        return new BooleanSubscription(action);
    }

    public static final class Unsubscribed implements Subscription {
        public Unsubscribed() {
        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }
}

/*
 * Guards one optional cleanup action behind an atomic flag. The first unsubscribe() wins a
 * compare-and-set and runs the action. Every later or concurrent call finds the flag already set
 * and returns without doing anything.
 */
package rx.subscriptions;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Wraps an optional action so it runs at most once: unsubscribed is 0 until the first
 * unsubscribe() and 1 afterwards.
 */
public final class BooleanSubscription implements Subscription {
    /**
     * The updater is bound to the field by its name. The field must stay a volatile int called
     * unsubscribed, or creating the updater fails when the class is initialised.
     */
    public static final AtomicIntegerFieldUpdater<BooleanSubscription> UNSUBSCRIBED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BooleanSubscription.class, "unsubscribed");
    public final Action0 action;
    public volatile int unsubscribed;

    /**
     * With no action, unsubscribe() only flips unsubscribed.
     */
    public BooleanSubscription() {
        action = null;
    }

    public BooleanSubscription(Action0 action) {
        this.action = action;
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed != 0;
    }

    @Override
    public final void unsubscribe() {
        // unsubscribed moves from 0 to 1 only once, so the action runs at most once
        if (UNSUBSCRIBED_UPDATER.compareAndSet(this, 0, 1) && action != null) {
            action.call();
        }
    }
}

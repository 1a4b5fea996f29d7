/*
 * Checks that a created subscription runs its action only once across two unsubscribes and then
 * reports itself released. It also checks that the shared UNSUBSCRIBED reports itself released.
 */
package rx.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import rx.Subscription;

import org.junit.Test;

public class SubscriptionTest {
    @Test
    public void actionRunsOnceOnUnsubscribe() {
        // A one-element array lets the lambda change the count, which a plain local variable would
        // not allow under the effectively-final rule.
        int[] runs = {0};
        Subscription subscription = Subscriptions.create(() -> runs[0]++);
        assertFalse(subscription.isUnsubscribed());
        subscription.unsubscribe();
        subscription.unsubscribe();
        assertEquals(1, runs[0]);
        assertTrue(subscription.isUnsubscribed());
        assertTrue(Subscriptions.UNSUBSCRIBED.isUnsubscribed());
    }
}

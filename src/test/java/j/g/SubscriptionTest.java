package j.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import j.e_2;

import org.junit.Test;

public class SubscriptionTest {
    @Test
    public void actionRunsOnceOnUnsubscribe() {
        int[] runs = {0};
        e_2 subscription = c_2.a(() -> runs[0]++);
        assertFalse(subscription.a());
        subscription.b();
        subscription.b();
        assertEquals(1, runs[0]);
        assertTrue(subscription.a());
        assertTrue(c_2.a.a());
    }
}

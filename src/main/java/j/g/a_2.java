package j.g;

import j.e_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Wraps an optional action so it runs at most once: c is 0 until the first b() and 1 afterwards.
 */
public final class a_2 implements e_2 {
    public static final AtomicIntegerFieldUpdater<a_2> a = AtomicIntegerFieldUpdater.newUpdater(a_2.class, "c");
    public final j.b.a_2 b;
    public volatile int c;

    /**
     * With no action, b() only flips c.
     */
    public a_2() {
        b = null;
    }

    public a_2(j.b.a_2 action) {
        this.b = action;
    }

    @Override
    public boolean a() {
        return c != 0;
    }

    @Override
    public final void b() {
        // c moves from 0 to 1 only once, so the action runs at most once
        if (a.compareAndSet(this, 0, 1) && b != null) {
            b.call();
        }
    }
}

package j;

/**
 * A subscription: a() tells whether it is unsubscribed, b() unsubscribes.
 */
public interface e_2 {
    boolean a();

    void b();
}

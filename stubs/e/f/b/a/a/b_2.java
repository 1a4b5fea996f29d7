package e.f.b.a.a;

/**
 * Stand-in for the ad SDK's listener: a() the ad closed, a(int) it failed to load, d() it loaded.
 */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}

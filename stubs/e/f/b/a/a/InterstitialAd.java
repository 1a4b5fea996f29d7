package e.f.b.a.a;

/**
 * Stand-in for the ad SDK's interstitial: it reports loaded when asked to load, and closed on show().
 */
public class InterstitialAd {
    private b_2 listener;
    private boolean loaded;

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        listener.d();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.a();
    }
}

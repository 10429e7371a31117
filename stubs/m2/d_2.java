// Stand-in for the Mobile Ads AdListener.
package m2;

public abstract class d_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(m_2 error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}

// Stand-in for the Mobile Ads InterstitialAdLoadCallback.
package z2;

import m2.m_2;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(m_2 error) {
    }
}

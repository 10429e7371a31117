package com.welvirix.football;

import t2.c_2;

/**
 * Registered by initMobileAds as the initialization listener; its callback does no work.
 */
public final class InitCompletionListener implements c_2 {
    // Nothing to do once initialization completes
    @Override
    public final void a() {
    }
}

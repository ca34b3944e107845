// Stand-in for the ads library's OnInitializationCompleteListener, which no registry here serves.
package com.google.android.gms.ads.initialization;

/** Called by MobileAds.initialize when the ads service has started. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

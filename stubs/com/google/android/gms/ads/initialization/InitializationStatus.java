// Stand-in for the ads library's InitializationStatus, which no registry here serves.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports; the fragments read none of it. */
public interface InitializationStatus {
}

// Stand-in for the ads library's AdRequest, which no registry here serves: only what the fragments call.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in's request carries nothing. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

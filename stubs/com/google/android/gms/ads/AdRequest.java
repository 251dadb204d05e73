// Stand-in for the ad SDK's ad request: it carries nothing, since no ad service is asked here.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

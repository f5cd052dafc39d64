// Stand-in for the consent SDK's ConsentInformation: there is no consent server here, so every
// update reports that it failed and the status stays UNKNOWN.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static final ConsentInformation instance = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onFailedToUpdateConsentInfo("no consent server");
    }

    /**
     * Fixed true; the SDK's answer depends on the last update.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}

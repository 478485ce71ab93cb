// Stand-in for the Huawei AppGallery install-referrer SDK's listener type (not served), test classpath only.
package com.huawei.hms.ads.installreferrer.api;

/**
 * Branch's Huawei referrer reader implements this type. Android's runtime tolerates the missing
 * SDK, but the JVM under Robolectric must load the type to verify Branch's classes; Branch then
 * finds no Huawei client and skips that store.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

/*
 * Hands out a new AdData builder on every call, so no builder is ever shared.
 */
package unnamed;

import android.adservices.common.AdData;

public abstract class AdDataFactory {
    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}

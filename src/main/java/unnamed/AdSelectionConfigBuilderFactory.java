/*
 * Returns a new ad selection config builder on each call, so callers never share state.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigBuilderFactory {
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}

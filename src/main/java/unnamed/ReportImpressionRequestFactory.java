/*
 * Builds an impression report request by passing an ad selection id and its selection config
 * straight to the constructor.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequestFactory {
    public static ReportImpressionRequest create(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }
}

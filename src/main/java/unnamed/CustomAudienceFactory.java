/*
 * Returns a fresh custom audience builder each time it is called.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceFactory {
    public static CustomAudience.Builder newBuilder() {
        return new CustomAudience.Builder();
    }
}

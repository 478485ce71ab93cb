/*
 * Starts a web trigger registration builder from a raw list of trigger params and the destination
 * uri, passed straight through.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRegistrationRequestFactory {
    public static WebTriggerRegistrationRequest.Builder newBuilder(List list,
            Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}

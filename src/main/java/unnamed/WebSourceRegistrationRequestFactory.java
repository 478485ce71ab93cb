/*
 * Starts a web source registration builder from a raw list of source params and the top-origin
 * uri, passed straight through.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationRequestFactory {
    public static WebSourceRegistrationRequest.Builder newBuilder(
            List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }
}

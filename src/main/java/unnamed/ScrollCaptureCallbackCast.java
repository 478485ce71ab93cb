/*
 * Casts an untyped object to the scroll capture callback type.
 */
package unnamed;

import android.view.ScrollCaptureCallback;

public abstract class ScrollCaptureCallbackCast {
    public static ScrollCaptureCallback cast(Object obj) {
        return (ScrollCaptureCallback) obj;
    }
}

/*
 * Casts an untyped object to the back-invoked callback type.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbackCast {
    public static OnBackInvokedCallback cast(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}

/*
 * Casts an untyped object to the view translation callback type.
 */
package unnamed;

import android.view.translation.ViewTranslationCallback;

public abstract class ViewTranslationCallbackCast {
    public static ViewTranslationCallback cast(Object obj) {
        return (ViewTranslationCallback) obj;
    }
}

/*
 * Casts an untyped object to the accessibility services state-change listener type; a null stays
 * null and a mismatched object throws ClassCastException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityServicesListenerCast {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener cast(Object obj) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }
}

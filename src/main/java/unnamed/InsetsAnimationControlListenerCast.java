/*
 * Casts an object to the window insets animation control listener type.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;

public abstract class InsetsAnimationControlListenerCast {
    public static WindowInsetsAnimationControlListener cast(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }
}

/*
 * Returns a new editor bounds info builder on each call.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoFactory {
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}

/*
 * Creates a BoringLayout by passing all eleven arguments unchanged to its constructor and
 * returning the new layout.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout create(CharSequence charSequence, TextPaint textPaint, int outerWidth,
            Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
            boolean includePad, TextUtils.TruncateAt truncateAt,
            int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Arguments must keep the constructor's order exactly, because the two floats and several
        // int pairs would still compile if swapped.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics,
                includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
}

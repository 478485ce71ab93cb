/*
 * Builds a segment finder over the given text that uses the paint to measure grapheme cluster
 * boundaries.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class GraphemeClusterSegmentFinderFactory {
    public static GraphemeClusterSegmentFinder create(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}

/*
 * Casts an untyped object to the text segment finder type.
 */
package unnamed;

import android.text.SegmentFinder;

public abstract class SegmentFinderCast {
    public static SegmentFinder cast(Object obj) {
        return (SegmentFinder) obj;
    }
}

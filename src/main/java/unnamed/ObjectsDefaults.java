/*
 * Returns obj when it is non-null and otherwise defaultObj, throwing NullPointerException if both
 * are null.
 */
package unnamed;

import java.util.Objects;

public abstract class ObjectsDefaults {

    public static Object requireNonNullElse(Object obj, Object defaultObj) {
        return obj != null ? obj : Objects.requireNonNull(defaultObj, "defaultObj");
    }
}

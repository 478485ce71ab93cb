/*
 * Callable object that ignores its argument and always returns null.
 */
package com.cynevo.localdeal

object NullItemKey {
    operator fun invoke(it: Any?): Nothing? {
        return null
    }
}

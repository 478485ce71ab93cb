/*
 * A function that ignores its argument and always returns null.
 */
package com.cynevo.localdeal

object SortingItemsKey1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

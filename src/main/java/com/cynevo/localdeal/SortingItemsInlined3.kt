/*
 * Maps an index to transform applied to the item at that position.
 */
package com.cynevo.localdeal

class SortingItemsInlined3(private val transform: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return getItem(index)
    }

    fun getItem(idx: Int): Any? {
        // An out-of-range index fails in items.get before transform runs.
        return this.transform.invoke(this.items.get(idx))
    }
}

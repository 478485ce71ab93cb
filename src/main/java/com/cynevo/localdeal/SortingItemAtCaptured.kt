/*
 * Returns items[h] passed through the item function supplied with the list at construction.
 */
package com.cynevo.localdeal

class SortingItemAtCaptured(
    private val item : (Any?) -> Any?,
    private val items : List<Any?>
) {
    fun itemAt(h:Int) = item(items[h])
}

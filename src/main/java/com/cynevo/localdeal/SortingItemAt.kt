/*
 * Applies the item function to items[index]; both lateinit properties must be assigned before
 * itemAt is called.
 */
package com.cynevo.localdeal

class SortingItemAt{

    lateinit var items: List<Any?>
    lateinit var item: (Any?) -> Any?

    fun itemAt(index: Int) = item(items[index])

}

/*
 * Turns a key function into a positional lookup: invoking with an index returns the key of that
 * list element.
 */
package com.cynevo.localdeal

import kotlin.jvm.functions.Function1

class ItemKeyAtLookup(private val keyFunction: Function1<Any, Any>, items: MutableList<Any>): Function1<Int, Any>{
    private val items=items
    override fun invoke(p1: Int): Any {
        return itemKeyAt(p1)
    }
    private fun itemKeyAt(index: Int): Any {
        return keyFunction.invoke(items[index])
    }

}

/*
 * Maps an index to a key by applying the stored function to the element at that position in the
 * list.
 */
package com.cynevo.localdeal

import kotlin.jvm.functions.Function1

class  KeyAtLookup(private val keyFunction: Function1<Any, Any>, items: MutableList<Any>): Function1<Int, Any>{

   private val items=items
    override fun invoke(p1: Int): Any {
        return keyAt(p1)
    }


    private fun keyAt(index: Int): Any {
        return keyFunction.invoke(items[index])
    }

}

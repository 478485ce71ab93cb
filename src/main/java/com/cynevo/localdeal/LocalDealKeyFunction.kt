/*
 * Turns a per-item key function into an index-based one: invoking with i returns
 * keyFunction(items[i]).
 */
package com.cynevo.localdeal

class LocalDealKeyFunction(
    private val keyFunction: Function1<Any?, Any?>,
    private val items: List<Any?>
):Function1<Int, Any?> {

    fun keyAt(i: Int): Any? {
        return keyFunction.invoke(items[i])
    }

    override fun invoke(p1: Int): Any? {
        return keyAt(p1)
    }
}

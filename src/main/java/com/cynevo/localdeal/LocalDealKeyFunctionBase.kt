/*
 * Maps an index to keyFunction(items[i]), like an index-based key lookup, but keeps both values in
 * lateinit fields. An instance made through the protected no-argument constructor throws on keyAt
 * until they are set.
 */
package com.cynevo.localdeal

class LocalDealKeyFunctionBase protected constructor() : Function1<Int, Any?> {
    private lateinit var keyFunction: Function1<Any?, Any?>

    private lateinit var items: List<Any?>

    constructor(keyFunction: Function1<Any?, Any?>, items: List<Any?>) : this() {
        this.keyFunction = keyFunction
        this.items = items
    }

    fun keyAt(i: Int): Any? {
        return keyFunction(items[i])
    }

    override fun invoke(p1: Int): Any? {
        return keyAt(p1)
    }
}

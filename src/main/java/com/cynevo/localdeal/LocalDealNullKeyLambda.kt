/*
 * Key function that ignores its argument, null included, and always returns null.
 */
package com.cynevo.localdeal

object LocalDealNullKeyLambda:Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}

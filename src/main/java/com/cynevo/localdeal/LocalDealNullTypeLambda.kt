/*
 * Same constant-null result, but the declared parameter type is non-null Any.
 */
package com.cynevo.localdeal

object LocalDealNullTypeLambda:Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return null
    }
}

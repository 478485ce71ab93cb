/*
 * Shared function object that ignores its argument and always returns null.
 */
package com.cynevo.fragment

import kotlin.jvm.functions.Function1

object TopOffersNullKey:  Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}

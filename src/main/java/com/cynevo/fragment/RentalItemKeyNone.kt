/*
 * Function object that ignores its argument and always returns null.
 */
package com.cynevo.fragment

internal object RentalItemKeyNone : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? = null

}

/*
 * Same index-to-value mapping as the lateinit variant, with the transform and the list fixed at
 * construction.
 */
package com.cynevo.fragment

internal class RentalItemMapper(
  private val transform: Function1<Any?, Any?>,
  private val items: List<Any>
) : Function1<Int, Any?> {
  fun mapItem(index: Int): Any? {
    return transform.invoke(items[index])
  }

  override fun invoke(index: Int): Any? = mapItem(index)
}

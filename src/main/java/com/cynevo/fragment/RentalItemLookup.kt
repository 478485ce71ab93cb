/*
 * Maps an index to transform(items[index]). Both lateinit fields must be assigned before the first
 * call, or it throws.
 */
package com.cynevo.fragment

internal class RentalItemLookup protected constructor()
  : Function1<Int, Any?> {
  lateinit var transform: Function1<Any?, Any?>

  lateinit var items: List<Any>

  fun mapItem(index: Int): Any? {
    return transform.invoke(items[index])
  }

  override fun invoke(index: Int): Any? = mapItem(index)
}

package com.cynevo.fragment

// Looks up the item at the given index and always yields null.
class HotelSectionItemAtNull(
  private val items: List<*>
) : (Int) -> Any? {
  fun itemAt(index: Int): Any? {
    // Read only for the bounds check: an out-of-range index throws IndexOutOfBoundsException
    // instead of returning null.
    items[index]
    return null
  }

  override fun invoke(p1: Int) = itemAt(p1)
}

package com.cynevo.fragment

// Maps a lazy-list index to the block's result for that index and its item.
class HotelSectionItemAtIndexed<T>(
  private val block: (Int, T) -> Any?,
  private val items: List<T>
) : (Int) -> Any? {
  /**
   * index must be within items; the block receives both the index and the item there.
   */
  fun itemAt(index: Int): Any? = block(index, items[index])

  override fun invoke(p1: Int) = itemAt(p1)
}

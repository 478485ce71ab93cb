package com.cynevo.fragment

// Maps a lazy-list index to the block's result for the item at that index.
class FamilyFunItemAt<T>(
  private val block: (T) -> Any?,
  private val items: List<T>
) : (Int) -> Any? {
  fun itemAt(i: Int): Any? {
    // i must be within items; an out-of-range index throws IndexOutOfBoundsException.
    return block(items[i])
  }

  override fun invoke(p1: Int) = itemAt(p1)
}

package com.cynevo.localdeal

/** Maps an item index to the result of [function] for that list item. */
class LocalDealsListItemsDefault11 constructor(
  private val function: (Any?) -> Any?,
  private val list: List<Any?>,
) : (Int) -> Any? {
  /**
   * Throws IndexOutOfBoundsException for an index outside the list.
   */
  public override fun invoke(index: Int): Any? = function(list.`get`(index))
}

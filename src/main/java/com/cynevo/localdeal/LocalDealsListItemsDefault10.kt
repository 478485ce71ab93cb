package com.cynevo.localdeal

/** Maps an item index to the result of [function] for that list item. */
class LocalDealsListItemsDefault10 protected constructor() : (Int) -> Any? {
  /**
   * Both lateinit fields must be set before the first call, or it throws.
   */
  lateinit var list: List<Any?>

  lateinit var function: (Any?) -> Any?

  public override fun invoke(index: Int): Any? = function(list.`get`(index))
}

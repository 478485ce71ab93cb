package com.cynevo.localdeal

/** Default item key/content-type provider: always null. */
object LocalDealsListItemsDefault1 : (Any?) -> Nothing? {
  /**
   * Lazy lists key an item with a null key by its position.
   */
  public override fun invoke(it: Any?): Nothing? = null
}

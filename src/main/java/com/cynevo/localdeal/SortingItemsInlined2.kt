package com.cynevo.localdeal

class SortingItemsInlined2 protected constructor() : Function1<Int, Any?> {
    // Both are left unset here; callers in this module assign them
    internal var transform: Function1<Any?, Any?>? = null
    internal var items: List<Any?>? = null

    override fun invoke(index: Int): Any? {
        return getItem(index)
    }

    fun getItem(idx: Int): Any? {
        // If transform or items is still null, this throws NullPointerException. An idx outside
        // items also fails in List.get.
        return this.transform!!.invoke(this.items!!.get(idx))
    }
}

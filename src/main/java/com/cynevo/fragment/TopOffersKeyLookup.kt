/*
 * Index-to-key lookup that works like TopOffersItemLookup, except the function and the list are
 * set as properties after construction.
 */
package com.cynevo.fragment

import com.cynevo.model.PublicPlacements
import kotlin.jvm.functions.Function1

class TopOffersKeyLookup protected constructor() :
    Function1<Int, Any?> {
    /**
     * Both properties must be assigned before invoke, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var function: (PublicPlacements.ResponseDataBean.PublicPlacementsBean) -> Any?
    lateinit var list: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>
    fun getItem(index: Int): Any? {
        return function.invoke(list.get(index))
    }

    override fun invoke(index: Int): Any? {
        return getItem(index)
    }
}

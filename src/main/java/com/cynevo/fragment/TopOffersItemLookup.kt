/*
 * Turns a per-item function into an index-based one: invoking it with an index fetches that
 * placement from the list and returns the wrapped function's result, annotated as a key.
 */
package com.cynevo.fragment

import com.cynevo.model.PublicPlacements
import kotlin.jvm.functions.Function1

class TopOffersItemLookup(
    private val  function: Function1<@ParameterName(name = "item") Any?, Any?>,
    private val list: List<PublicPlacements.ResponseDataBean.PublicPlacementsBean>
) :
    Function1<@ParameterName(name = "index") Int, @ParameterName(name = "key") Any?> {
    fun getItem(index: Int): @ParameterName(name = "key") Any? {
        return function.invoke(list.get(index))
    }


    override fun invoke(index: Int): Any? {
        return getItem(index)
    }
}
